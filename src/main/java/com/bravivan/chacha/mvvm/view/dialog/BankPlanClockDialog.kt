/*
 * Confirms a check-in on one saving-plan entry: it shows the entry's amount and a description
 * field, and can also record a transfer between two accounts. The from and to accounts are picked
 * through AccountDialog and can be swapped with an animation. On confirm, onClick writes the
 * amount, description and transfer id into planSubs and passes it to
 * bankViewModel.onPlanSubscribe. The view model reports back through onBankDone, which saves the
 * pending transfer and then dismisses. fromAccount, toAccount and transfer are state shared by the
 * click handlers, the swap animation and that callback.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBankPlanClockBinding
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel
import repository.BankCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.UUID

/**
 * 打卡弹窗
 */
class BankPlanClockDialog : BaseDialogFragment<DialogBankPlanClockBinding>(),
    BankCallback {

    override val inflate: (LayoutInflater) -> DialogBankPlanClockBinding =
        DialogBankPlanClockBinding::inflate

    /**
     * build registers this dialog as the BankCallback, so onBankDone receives the result of
     * onPlanSubscribe.
     */
    private val bankViewModel by lazy {
        ViewModelProvider(this).get(BankViewModel::class.java).apply {
            build(this@BankPlanClockDialog)
        }
    }

    /**
     * getInt gives 0 when the key is absent; the value is null only when there are no arguments at
     * all.
     */
    private val planModeType by lazy { arguments?.getInt("planModeType") }
    private val planName by lazy { arguments?.getString("planName") }
    val planSubs by lazy { arguments?.getParcelable<BankPlanBean.PlanSubs>("bean") }

    /**
     * 转出账户
     */
    private var fromAccount: AccountBean? = null

    /**
     * 转入账户
     */
    private var toAccount: AccountBean? = null

    /**
     * 记账
     */
    private var transfer: AccountTransferBean? = null

    override fun init() {
        setDimAmount(0.8f)
        //是否操作账户
        val account = SharedPreferencesUtils.getBoolean("bankPlanClockDialogAccount", true)
        binding.svAccount.setChecked(account)
        binding.clAccount.visibility = if (account) View.VISIBLE else View.GONE
        //判断总额是否增加
        val inBank = planModeType in 1..4
        binding.ivMoneyEdit.visibility = if (inBank) View.GONE else View.VISIBLE
        binding.etMoney.isEnabled = !inBank
        planSubs?.let {
            // The sign and trailing zeros are dropped, so a stored "-50.00" shows as "50". A
            // string that is not a number makes the BigDecimal constructor throw.
            binding.etMoney.setText(
                BigDecimal(it.money).abs().stripTrailingZeros().toPlainString()
            )
        }
    }

    override fun setListeners() {
        // Tapping outside the card dismisses the dialog. The empty listener on cl keeps taps
        // inside the card from reaching root.
        binding.root.setOnClickListener {
            dismiss()
        }
        //消费点击事件
        binding.cl.setOnClickListener { }
        binding.clMoney.setOnClickListener(this)
        binding.clDesc.setOnClickListener(this)
        binding.svAccount.setOnCheckedChangeListener {
            SharedPreferencesUtils.put("bankPlanClockDialogAccount", it)
            binding.clAccount.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.rlOut.setOnClickListener(this)
        binding.rlIn.setOnClickListener(this)
        binding.ivExchange.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            //方案金额编辑
            R.id.clMoney -> {
                binding.etMoney.requestFocus()
                binding.etMoney.setSelection(binding.etMoney.length())
                ViewUtils.showKeyboard(binding.etMoney)
            }
            //描述编辑
            R.id.clDesc -> {
                binding.etDesc.requestFocus()
                binding.etDesc.setSelection(binding.etDesc.length())
                ViewUtils.showKeyboard(binding.etDesc)
            }
            //转出账户更换
            R.id.rlOut -> {
                AccountDialog().apply {
                    // The new account is rejected if it has the same id as the opposite side. When
                    // toAccount is null the comparison is false, so any account is accepted. An
                    // item with id 0 clears this side to null.
                    onItemSelected = { bean ->
                        if (bean.id == toAccount?.id) {
                            toast("转账账户不能选择同一个")
                        } else {
                            fromAccount = bean.takeIf { it.id != 0L }
                            refreshAccountViews()
                        }
                    }
                    onBinding {
                        it.clManage.visibility = View.GONE
                    }
                }.show(parentFragmentManager)
            }
            //转入账户更换
            R.id.rlIn -> {
                AccountDialog().apply {
                    onItemSelected = { bean ->
                        if (bean.id == fromAccount?.id) {
                            toast("转账账户不能选择同一个")
                        } else {
                            toAccount = bean.takeIf { it.id != 0L }
                            refreshAccountViews()
                        }
                    }
                    onBinding {
                        it.clManage.visibility = View.GONE
                    }
                }.show(parentFragmentManager)
            }
            //交换
            R.id.ivExchange -> {
                // Only rlIn slides up by the gap between the two rows. The accounts are swapped
                // only at the end of the animation, and both translations are then reset. Each row
                // is back in place but shows the other account.
                val translationDistance = binding.rlIn.top - binding.rlOut.top
                binding.rlIn.animate().translationY(-translationDistance.toFloat())
                    .setInterpolator(DecelerateInterpolator())
                    .setUpdateListener {
                        refreshAccountViews()
                    }.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            val bean = fromAccount
                            fromAccount = toAccount
                            toAccount = bean
                            refreshAccountViews()
                            binding.rlOut.translationY = 0f
                            binding.rlIn.translationY = 0f
                        }
                    }).start()
            }
            //确定
            R.id.tvOk -> {
                val money = binding.etMoney.money
                val desc = binding.etDesc.text.trim().toString()
                // There are three outcomes. "" means no transfer: the switch is off or neither
                // account is chosen. null means only one account was chosen; a toast is shown and
                // nothing is submitted. Otherwise it is the UUID of the new transfer.
                var transferId: String? = ""
                if (binding.svAccount.checked) {
                    // For example, with only fromAccount set, the else branch shows the "choose
                    // the in-account" toast and transferId becomes null.
                    if (fromAccount != null || toAccount != null) {
                        if (fromAccount == null) {
                            toast("请选择转出账户")
                            transferId = null
                        } else if (toAccount != null) {
                            // The transfer carries the formatted amount, a zero second amount, the
                            // plan name (or "" when missing) and the current time.
                            transfer = AccountTransferBean(
                                UUID.randomUUID().toString(),
                                fromAccount?.id ?: 0L,
                                toAccount?.id ?: 0L,
                                DecimalUtils.format00(money),
                                DecimalUtils.format00(BigDecimal.ZERO),
                                planName ?: "",
                                System.currentTimeMillis()
                            )
                            transferId = transfer?.id
                        } else {
                            toast("请选择转入账户")
                            transferId = null
                        }
                    }
                }
                // The plan is submitted with transferId either "" or the new UUID. This is done
                // only when planSubs is present.
                if (transferId != null) {
                    //正常记账，不管是联动账户，还是没有账户，都是正常转账
                    planSubs?.also {
                        it.money = DecimalUtils.format00(money)
                        it.desc = desc
                        it.transferId = transferId
                        bankViewModel.onPlanSubscribe(it)
                        ViewUtils.delay(view)
                    }
                } else {
                    //账户数据错误
                    transfer = null
                    // Clearing both the transfer and the entry's link means an earlier transfer
                    // cannot be saved by onBankDone after a failed selection.
                    planSubs?.let {
                        it.transferId = ""
                    }
                }
            }
        }
        // The click sound plays for every click routed here, including the account rows and the
        // swap button.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * 刷新账户布局
     */
    private fun refreshAccountViews() {
        // A null account gives a null icon, so the null-account drawable is used as placeholder
        // and error image.
        binding.ivOut.load(fromAccount?.icon) {
            placeholder(R.drawable.ic_bank_account_null)
            error(R.drawable.ic_bank_account_null)
        }
        binding.tvOut.text = fromAccount?.name
        binding.ivIn.load(toAccount?.icon) {
            placeholder(R.drawable.ic_bank_account_null)
            error(R.drawable.ic_bank_account_null)
        }
        binding.tvIn.text = toAccount?.name
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Code 0 means the subscribe call succeeded. Any other code only shows its message, and the
     * dialog stays open.
     */
    override fun onBankDone(bean: Bean<Any>) {
        if (bean.code == 0) {
            BuryingPointUtils.page_click("click_type", "存钱块打卡弹窗-确定")
            EventUtils.post(BaseEvent<Any>(5004))
            // The transfer is written on the IO dispatcher, and only when its id still equals
            // planSubs.transferId. For example, suppose a transfer was built earlier and the
            // switch is then turned off before confirming. The entry's id is then "", so the stale
            // transfer is not inserted.
            lifecycleScope.launch(Dispatchers.IO) {
                transfer?.let {
                    if (it.id == planSubs?.transferId) {
                        AppDatabase.db.accountTransferDao().insert(it)
                        EventUtils.post(BaseEvent<Any>(202021))
                    }
                }
                // dismiss touches the fragment, so it is posted back to the main dispatcher after
                // the database write.
                launch(Dispatchers.Main) {
                    dismiss()
                }
            }
        } else {
            toast(bean.message)
        }
    }

}
