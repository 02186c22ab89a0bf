/*
 * Edits an existing account that arrives in the intent extras under "bean", fills the form from it
 * and sends save or delete requests through AccountViewModel. Results come back through the
 * AccountCallback methods this activity implements. Credit accounts (assetType 1) keep their
 * balance as a negative number, so the amount is negated when loaded for display and again before
 * saving. A delete first records the dialog's checkbox choice in deleteWithRecords. When
 * onAccountActionDone reports success, it uses that choice to clean up the local database tables
 * off the main thread, posts event 2022 and closes the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import globals.AppGlobals
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAccountEditBinding
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.view.dialog.DeleteCheckBoxDialog
import com.bravivan.chacha.mvvm.viewmodel.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.AccountCallback
import java.math.BigDecimal

/**
 * 编辑账户信息
 */
class AccountEditActivity : BaseActivity<ActivityAccountEditBinding>(), AccountCallback {

    /**
     * build receives this activity, which is the same object that implements AccountCallback.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java).apply { build(this@AccountEditActivity) }
    }
    /**
     * Null when the extra is missing; init then leaves the fields empty, and both save and delete
     * do nothing.
     */
    private val accountBean by lazy { intent.extras?.getParcelable<AccountBean>("bean") }
    /**
     * Kept because the checkbox choice is only known in the dialog, while the local cleanup runs
     * later in onAccountActionDone when the server result arrives.
     */
    private var deleteWithRecords = false

    override val inflate: (LayoutInflater) -> ActivityAccountEditBinding
        get() = ActivityAccountEditBinding::inflate

    override fun init() {
        val bean = accountBean
        if (bean != null) {
            val icon = bean.icon
            binding.iv.load(icon) {
                placeholder(2131493380)
                error(2131493380)
            }
            binding.tv.text = bean.accountTypeName
            binding.etName.setText(bean.name)
            // stripTrailingZeros and toPlainString work together: "100.00" strips to 1E+2, which
            // toPlainString prints as "100", and "100.50" shows as "100.5".
            var money = BigDecimal(bean.money).stripTrailingZeros()
            // 信用账户以负数存储，显示为正的欠款
            if (bean.assetType == 1) {
                money = money.negate()
            }
            binding.etMoney.setText(money.toPlainString())
            binding.etDesc.setText(bean.desc)
        }
        // These read accountBean with ?., so a missing bean falls back to the plain account labels
        // with the tip hidden.
        binding.tvTitle.text = if (accountBean?.assetType == 1) "编辑信用账户" else "编辑账户"
        binding.tvMoney.text = if (accountBean?.assetType == 1) "欠款" else "金额"
        binding.tvTips.visibility = if (accountBean?.assetType == 1) View.VISIBLE else View.GONE
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tvDelete -> {
                // 删除账户
                DeleteCheckBoxDialog().apply {
                    onConfirm = { checked ->
                        val bean = accountBean
                        if (bean != null) {
                            deleteWithRecords = checked
                            // The delete flag sent to the view model is 1 when records should go
                            // with the account and 0 otherwise.
                            viewModel.onAccountDeleted(bean.id, if (checked) 1 else 0)
                        }
                    }
                }.show(supportFragmentManager)
            }
            R.id.tvSave -> {
                // 保存
                val name = binding.etName.text.toString()
                if (name.isEmpty()) {
                    toast("请输入账户名称")
                } else {
                    val bean = accountBean
                    if (bean != null) {
                        // The old balance must be read before bean.money is overwritten below.
                        // Example for a credit account stored as -200: the user enters 150,
                        // newMoney becomes -150, and offsetMoney is -150 - (-200) = 50.
                        val oldMoney = BigDecimal(bean.money)
                        var newMoney = binding.etMoney.getMoney()
                        if (bean.assetType == 1) {
                            newMoney = newMoney.negate()
                        }
                        val desc = binding.etDesc.text.toString()
                        // The Parcelable bean is changed in place, so the edited values are what
                        // onAccountSelected receives.
                        bean.name = name
                        bean.money = DecimalUtils.format00(newMoney)
                        bean.offsetMoney = DecimalUtils.format00(newMoney.subtract(oldMoney))
                        bean.desc = desc
                        viewModel.onAccountSelected(bean, 0)
                        ViewUtils.delay(v)
                    }
                }
            }
        }
        // Runs after every click, including back, delete and save.
        SoundPoolUtils.playClick(activity)
    }

    override fun onAccountTypesLoaded(bean: Bean<List<AccountTypeBean>?>) {
    }

    override fun onBankPlanSubmitted(bean: Bean<ErrorCodeBean<BankPlanBean>>) {
        // Code 0 is treated as success; anything else shows the server's message and keeps the
        // screen open.
        if (bean.code==0) {
            EventUtils.post(BaseEvent<Any>(2021))
            finish()
        }else{
            toast(bean.message)
        }
    }

    override fun onAccountActionDone(bean: Bean<Any>) {
        if (bean.code==0) {
            // 删除账户
            accountBean?.let {
                val id = it.id
                // The Room DAO calls below run on Dispatchers.IO rather than on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    val db = AppDatabase.db
                    // If the deleted account is the current one, the stored "account" preference
                    // is removed.
                    if (id == AppGlobals.currentAccount.value?.id) {
                        SharedPreferencesUtils.remove("account")
                    }
                    // The account's records are deleted with it when asked, otherwise only
                    // unlinked.
                    if (deleteWithRecords) {
                        db.keepingDao().deleteByAccountId(id)
                    } else {
                        db.keepingDao().clearAccountId(id)
                    }
                    // Change and transfer rows for the account are deleted whichever checkbox
                    // choice was made.
                    db.accountChangeDao().deleteByAccountId(id)
                    db.accountTransferDao().deleteByAccountId(id)
                    EventUtils.post(BaseEvent<Any>(2022))
                    finish()
                }
            }
        }else{
            toast(bean.message)
        }
    }

}
