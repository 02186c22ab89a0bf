/*
 * Builds a withdrawal form with a list of payout amounts and a list of payout methods, each
 * keeping one checked item, plus account and payee-name fields and a withdraw button. The host
 * supplies config, which fills both lists once init has attached their adapters, and
 * withdrawListener, which receives the chosen values. Checking an item or typing runs the handlers
 * registered in setListeners, which recompute the details group, the account label and the button
 * state from the current checks and text. Amounts whose isAccordSecondWithdrawal equals 1 skip
 * account details: the fields are hidden, the button stays enabled and empty strings are sent.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBinding
import coil.load
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.base.adapter
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentWagesWithdrawBinding
import com.bravivan.chacha.databinding.ItemWagesWithdrawMethodBinding
import com.bravivan.chacha.databinding.ItemWagesWithdrawMoneyBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawConfig

class WagesWithdrawFragment : BaseFragment<FragmentWagesWithdrawBinding>() {

    //region Adapter
    private val moneyAdapter: BaseMultipleRecyclerViewAdapter by lazy { adapter(requireContext) }
    private val methodAdapter: BaseMultipleRecyclerViewAdapter by lazy { adapter(requireContext) }

    //endregion

    //dynamic params
    var config: InviteFriendsWagesWithdrawConfig? = null
        set(value) {
            // Setting config before init only stores it, and init fills the lists later, so the
            // host may set config before or after the view is ready.
            field = value
            if (initialized) populateAdapters()
        }
    /**
     * Set by init once both RecyclerViews have their adapters; the config setter checks it so the
     * lists are never filled before that.
     */
    var initialized = false
    /**
     * Called from onClick with the selected amount, the method's payType, and the trimmed account
     * and payee name, which are empty strings for flagged amounts.
     */
    var withdrawListener: ((wagerAmount: Float, withdrawalType: Int, withdrawalAccount: String, payeeName: String) -> Unit)? = null

    fun populateAdapters() {
        // Does nothing until config is set; a null amount list or method list leaves that adapter
        // as it was.
        val config = this.config ?: return
        config.userWithdrawalAmountList?.let { moneys ->
            moneyAdapter.set(moneys.map {
                // The block runs with the model as receiver, so binding, data and isChecked refer
                // to this item's own model.
                MoneyItemModel(it) {
                    val itemBinding = binding as ItemWagesWithdrawMoneyBinding
                    val money = data as InviteFriendsWagesWithdrawConfig.UserWithdrawalAmountList?
                    if (money != null) {
                        with(SpanUtils) {
                            "${money.amount} 元".toSpannableString(CurrencySpanStyle).load(itemBinding.tv)
                        }
                    }
                    val root = itemBinding.root
                    // Both the background and a 2px border follow isChecked, so each run of the
                    // block redraws the item from its current state.
                    root.setBackgroundResource(if (isChecked) 2131034211 else 2131034219)
                    root.borderWidth = if (isChecked) SizeUtils.getPx(2f) else 0f
                    root.postInvalidate()
                    // A tap only sets isChecked on this model and updates nothing else here.
                    itemBinding.root.setOnClickListener { isChecked = true }
                }
            })
            // Keeps the earlier checked position when the list is replaced, or checks position 0
            // when there was none, so an amount is always preselected.
            moneyAdapter.check(moneyAdapter.getCheckedPosition() ?: 0)
        }
        config.withdrawalMethod?.let { methods ->
            methodAdapter.set(methods.map {
                MethodItemModel(it) {
                    val itemBinding = binding as ItemWagesWithdrawMethodBinding
                    val method = data as InviteFriendsWagesWithdrawConfig.WithdrawalMethod?
                    if (method != null) {
                        itemBinding.iv.load(method.icon)
                        itemBinding.tv.text = method.title
                    }
                    val root = itemBinding.root
                    root.setBackgroundResource(if (isChecked) 2131034211 else 2131034219)
                    root.borderWidth = if (isChecked) SizeUtils.getPx(2f) else 0f
                    root.postInvalidate()
                    itemBinding.root.setOnClickListener { isChecked = true }
                }
            })
            // Same rule as the amounts: keep the earlier choice, otherwise check position 0.
            methodAdapter.check(methodAdapter.getCheckedPosition() ?: 0)
        }
    }

    override fun init() {
        binding.rvMoney.itemAnimator = null
        binding.rvMoney.adapter = moneyAdapter
        binding.rvMethod.itemAnimator = null
        binding.rvMethod.adapter = methodAdapter
        // initialized must be true before populateAdapters runs here, because later config
        // assignments rely on it to refill the lists directly.
        initialized = true
        populateAdapters()
    }

    override fun setListeners() {
        // Changing the amount can switch the flagged mode on or off, so both the details group and
        // the button state are recomputed.
        moneyAdapter.onChecked = { _, _, _ ->
            updateAccountLabel(this)
            updateWithdrawButton(this)
        }
        // The method choice only affects the account label text.
        methodAdapter.onChecked = { _, _, _ ->
            updateAccountLabel(this)
        }
        // Any edit to either field re-checks whether the button may be enabled.
        binding.etAccount.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            updateWithdrawButton(this)
        })
        binding.etFullName.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            updateWithdrawButton(this)
        })
        // The fragment itself handles the button click in onClick.
        binding.tvWithdraw.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvWithdraw -> {
                // Both selections are checked before the text fields, so a missing amount or
                // method is reported first and the listener is not called.
                val moneyModel = getCheckedAmount()
                val methodModel = methodAdapter.getCheckedModel()
                val method = methodModel?.data as InviteFriendsWagesWithdrawConfig.WithdrawalMethod?
                if (moneyModel == null) {
                    "请选择提现金额".toast()
                } else if (method == null) {
                    "请选择提现方式".toast()
                } else {
                    // Amounts flagged this way are paid out without account details
                    val isBonus = moneyModel.isAccordSecondWithdrawal == 1
                    // Flagged amounts send an empty account and name even if the hidden fields
                    // still hold text.
                    if (isBonus) {
                        withdrawListener?.invoke(
                            moneyModel.amount,
                            method.payType,
                            "",
                            ""
                        )
                    } else {
                        // Trimmed, so input made only of spaces counts as empty and shows a toast
                        // instead of calling the listener.
                        val account = binding.etAccount.text.toString().trim()
                        val fullName = binding.etFullName.text.toString().trim()
                        if (account.isEmpty()) {
                            "请填写收款账号".toast()
                        } else if (fullName.isEmpty()) {
                            "请填写收款人姓名".toast()
                        } else {
                            withdrawListener?.invoke(
                                moneyModel.amount,
                                method.payType,
                                account,
                                fullName
                            )
                        }
                    }
                }
                with(ViewUtils) { view.delay() }

            }

            else -> {
            }
        }
        // The click sound plays for every click this handler receives, whatever the id and whether
        // validation passed.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Null when nothing is checked or the checked model's data is null.
     */
    private fun getCheckedAmount() =
        moneyAdapter.getCheckedModel()?.data as InviteFriendsWagesWithdrawConfig.UserWithdrawalAmountList?

    private fun updateAccountLabel(withdrawFragment: WagesWithdrawFragment) {
        with(withdrawFragment) {
            // Hides the account and name group for a flagged amount and shows it otherwise,
            // including when no amount is checked.
            binding.gDetails.visibility =
                if (getCheckedAmount()?.isAccordSecondWithdrawal == 1) View.GONE else View.VISIBLE
            // The label is the checked method's title followed by a fixed suffix.
            binding.tvAccount1.text =
                (methodAdapter.getCheckedModel()?.data as InviteFriendsWagesWithdrawConfig.WithdrawalMethod?)?.title + "账号"
        }
    }

    private fun updateWithdrawButton(withdrawFragment: WagesWithdrawFragment) {
        with(withdrawFragment) {
            val account = binding.etAccount.text.toString().trim()
            val fullName = binding.etFullName.text.toString().trim()
            val isBonus =
                getCheckedAmount()?.isAccordSecondWithdrawal == 1
            // Example: flag 1 with both fields blank gives true; flag 0 with account "abc" and a
            // blank name gives false.
            val isEnabled = isBonus || (account.isNotEmpty() && fullName.isNotEmpty())
            // Background, text color and isEnabled are all switched from the same flag, so the
            // button looks the way it behaves.
            binding.tvWithdraw.setBackgroundResource(if (isEnabled) 2131034192 else 2131034185)
            binding.tvWithdraw.setTextColor(BaseExtension.getColor(if (isEnabled) 2131034214 else 2131034164))
            binding.tvWithdraw.isEnabled = isEnabled
        }
    }

    //region inflate
    override fun getInflate(): (LayoutInflater) -> FragmentWagesWithdrawBinding = FragmentWagesWithdrawBinding::inflate

    /**
     * Wraps one amount entry; its bindings are created by reflection on the generated bind and
     * inflate static methods, and binding the row runs the block passed in from populateAdapters.
     */
    private class MoneyItemModel(
        private val item: Any?,
        private val itemBinding: (BaseMultipleModel<ViewBinding, Any?>.() -> Unit)?
    ) : BaseMultipleModel<ViewBinding, Any?> (
        item
    ) {
        /**
         * Differs from the value in MethodItemModel, so the two row kinds report distinct view
         * types.
         */
        override fun getViewType(): Int = -1771273529

        override fun onBindViewBinding(view: View): ViewBinding {
            return ItemWagesWithdrawMoneyBinding::class.java
                .getDeclaredMethod("bind", View::class.java)
                .invoke(null, view) as ItemWagesWithdrawMoneyBinding
        }

        /**
         * The row is inflated without attaching it to the parent, as the false argument passes.
         */
        override fun onInflateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewBinding {
            return ItemWagesWithdrawMoneyBinding::class.java
                .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, layoutInflater, viewGroup, false) as ItemWagesWithdrawMoneyBinding
        }

        // Falls back to the binder registered on the adapter for this binding type
        override fun onBind() {
            // The constructor block wins; otherwise a block registered in the adapter's binders
            // for this binding class is cast and used, and with neither the row binds nothing.
            @Suppress("UNCHECKED_CAST")
            val block: BaseMultipleModel<ViewBinding, Any?>.() -> Unit = itemBinding
                ?: adapter.binders[ItemWagesWithdrawMoneyBinding::class.java]?.block as (BaseMultipleModel<ViewBinding, Any?>.() -> Unit)?
                ?: {}
            block()
        }
    }

    /**
     * Same structure as MoneyItemModel, but for a withdrawal method row and its own binding class.
     */
    private class MethodItemModel(
        private val item: Any?,
        private val itemBinding: (BaseMultipleModel<ViewBinding, Any?>.() -> Unit)?
    ) : BaseMultipleModel<ViewBinding, Any?> (
        item
    ) {
        override fun getViewType(): Int = 781636994

        override fun onBindViewBinding(view: View): ViewBinding {
            return ItemWagesWithdrawMethodBinding::class.java
                .getDeclaredMethod("bind", View::class.java)
                .invoke(null, view) as ItemWagesWithdrawMethodBinding
        }

        override fun onInflateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewBinding {
            return ItemWagesWithdrawMethodBinding::class.java
                .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, layoutInflater, viewGroup, false) as ItemWagesWithdrawMethodBinding
        }

        // Falls back to the binder registered on the adapter for this binding type
        override fun onBind() {
            // The same fallback order as the amount rows, looked up under the method binding
            // class.
            @Suppress("UNCHECKED_CAST")
            val block: BaseMultipleModel<ViewBinding, Any?>.() -> Unit = itemBinding
                ?: adapter.binders[ItemWagesWithdrawMethodBinding::class.java]?.block as (BaseMultipleModel<ViewBinding, Any?>.() -> Unit)?
                ?: {}
            block()
        }
    }

    //endregion

}
