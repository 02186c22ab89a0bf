/*
 * Account logoff screen that requires a risk-acceptance tick before anything is sent. Tapping
 * tv_logoff with the tick set calls the view model's onCancel. The result comes back through
 * onDeviceDeleted, since this activity is the view model's UserCallback. On code 0 the user is
 * logged out, the launcher screen is opened and this screen closes; otherwise the returned message
 * is shown.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.UserUtils
import com.bravivan.chacha.databinding.ActivityLogoffBinding
import com.bravivan.chacha.mvvm.viewmodel.UserViewModel
import repository.StringActionCallback
import repository.UserCallback
import navigation.ActivityNavigator

/**
 * 注销APP
 */
class LogoffActivity : BaseActivity<ActivityLogoffBinding>(), UserCallback {

    override val inflate: (LayoutInflater) -> ActivityLogoffBinding = ActivityLogoffBinding::inflate

    private val viewModel: StringActionCallback by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java).apply { build(this@LogoffActivity) }
    }

    /**
     * Starts unticked; onClick flips it and redraws the checkbox icon by hand.
     */
    private var acceptState: Boolean = false

    override fun init() {}

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this@LogoffActivity)
        binding.ivAccept.setOnClickListener(this@LogoffActivity)
        binding.tvLogoff.setOnClickListener(this@LogoffActivity)
        binding.tvAgreement.setOnClickListener(this@LogoffActivity)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_accept, R.id.tv_agreement ->
                //点击切换协议
                {
                    acceptState = !acceptState
                    // Uses the same two icons as the login screen's agreement checkbox.
                    binding.ivAccept.setImageResource(if (acceptState) 2131493084 else 2131493085)
                }

            R.id.tv_logoff -> {
                // Without the tick only a toast is shown and nothing reaches the view model.
                if (!acceptState) {
                    toast("请勾选同意以上风险")
                } else {
                    viewModel.onCancel()
                }
            }
        }
    }

    override fun onDeviceDeleted(bean: Bean<Any>) {
        super.onDeviceDeleted(bean)

        if (bean.code == 0) {
            //退出登录成功
            UserUtils.logout()
            toast("注销成功")
            //打开启动页
            ActivityUtils.currentActivity?.let {
                ActivityNavigator.start(it, LauncherActivity::class.java)
            }
            finish()
        } else {
            toast(bean.message)
        }
    }
}
