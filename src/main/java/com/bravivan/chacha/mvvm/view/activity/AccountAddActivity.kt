/*
 * Creates an account of the type passed in the intent extras. Save builds an AccountBean from the
 * form, sends it through the view model with pay type 0, and keeps it in pendingAccount. The view
 * model is built with this activity, which implements AccountCallback, and onBankPlanSubmitted
 * handles the result. On success it posts event 2020 and closes. On error it shows one of two
 * dialogs or a toast, and the style-2 dialog resends the kept account when it is dismissed.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAccountAddBinding
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.viewmodel.AccountViewModel
import repository.AccountCallback

/**
 * 账户添加
 */
class AccountAddActivity : BaseActivity<ActivityAccountAddBinding>(), AccountCallback {

    /**
     * Null when the extras are missing. In that case init keeps the layout defaults and Save does
     * nothing after the name check.
     */
    private val accountType by lazy {
        intent.extras?.getParcelable<AccountTypeBean.ListData>("accountType")
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java].apply { build(this@AccountAddActivity) }
    }
    /**
     * Holds the last account sent so that a style-2 error can resend the same data.
     */
    private var pendingAccount: AccountBean? = null

    override val inflate: (LayoutInflater) -> ActivityAccountAddBinding
        get() = InflateAccountAddBinding

    override fun onBankPlanSubmitted(resultData: Bean<ErrorCodeBean<BankPlanBean>>) {
        // Code 0 means success, and the event is posted before finish so other screens can
        // refresh.
        if (resultData.code == 0) {
            EventUtils.post(BaseEvent<Any>(2020))
            finish()
            return
        }
        val errorData = resultData.data?.errorData
        if (errorData != null) {
            val errorStyle = errorData.style
            // Style 2 needs a pending account, and without one no dialog appears. Styles other
            // than 1 and 2 show nothing.
            if (errorStyle == 2) {
                val account = pendingAccount
                if (account != null) {
                    val dialog = ErrorStyle2Dialog()
                    val bundle = Bundle()
                    bundle.putParcelable("bean", resultData.data?.errorData)
                    dialog.arguments = bundle
                    // Dismissing the dialog resends the kept account with the pay type from the
                    // error instead of 0.
                    dialog.dismissCallback = {
                        viewModel.onAccountSelected(account, errorData.payType)
                    }
                    dialog.show(supportFragmentManager)
                }
            } else if (errorStyle == 1) {
                with(ErrorStyle1Dialog()) {
                    val bundle = Bundle()
                    bundle.putParcelable("bean", resultData.data?.errorData)
                    arguments = bundle
                    show(supportFragmentManager)
                }
            }
        } else {
            // Used only when the response carries no error data.
            toast(resultData.message)
        }
    }

    override fun init() {
        accountType?.let {
            binding.iv.load(it.icon) {
                placeholder(R.mipmap.default_icon)
                error(R.mipmap.default_icon)
            }
            binding.tv.text = it.name
        }

        // Asset type 1 switches the title, the amount label and the tips together.
        binding.tvTitle.text = if (accountType?.assetType == 1) "添加信用账户" else "添加账户"

        binding.tvMoney.text = if (accountType?.assetType == 1) "欠款" else "金额"

        binding.tvTips.visibility = if (accountType?.assetType == 1) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tvSave -> {
                val name = binding.etName.text.toString()
                // Only an empty name is rejected, so a name of spaces passes.
                if (name.isEmpty()) {
                    toast("请输入账户名称")
                } else {
                    accountType?.let {
                        // Credit accounts store the entered amount negated, so 500 typed as debt
                        // becomes -500 before formatting.
                        val money = binding.etMoney.money.let { res ->
                            if (it.assetType == 1) res.negate() else res
                        }
                        val moneyString = DecimalUtils.format00(money)

                        val desc = binding.etDesc.text.toString()

                        // Sent with id 0, and the formatted amount fills two fields.
                        val accountBean = AccountBean(
                            0,
                            it.id,
                            it.name,
                            it.icon,
                            name,
                            moneyString,
                            moneyString,
                            desc,
                            it.assetType,
                            System.currentTimeMillis()
                        )

                        viewModel.onAccountSelected(accountBean, 0)

                        with(ViewUtils) { v.delay() }

                        // Set after the request is sent, and each Save replaces it.
                        pendingAccount = accountBean
                    }
                }
            }
        }
        // Plays for every click, including back.
        SoundPoolUtils.playClick(activity)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    // 此页面无需处理
    override fun onAccountActionDone(bean: Bean<Any>) {
    }

    // 此页面无需处理
    override fun onAccountTypesLoaded(bean: Bean<List<AccountTypeBean>>) {
    }
}
