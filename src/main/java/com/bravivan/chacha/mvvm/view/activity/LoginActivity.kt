/*
 * Login screen that offers QQ and WeChat login, gated by an agreement checkbox; while it is
 * unticked, tapping a login option opens the agreement dialog instead. UserViewModel is built with
 * this activity as its UserCallback, and its results come back through onLoginSucceeded,
 * onUserActionDone and onTokenUpdated. Third-party results arrive as bus events 1018 (QQ) and 1019
 * (WeChat). Their text is passed to the view model with the platform code "2" or "1", and userBean
 * decides which of the two handlers receives it. LauncherLog is started in init and ended in
 * finish.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import globals.AppGlobals
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.LauncherLog
import com.bravivan.chacha.app.utils.UserUtils
import com.bravivan.chacha.databinding.ActivityLoginBinding
import com.bravivan.chacha.databinding.DialogChangeBindBinding
import com.bravivan.chacha.databinding.DialogLoginAgreementBinding
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.viewmodel.UserViewModel
import app.observer.ChangeBindInit
import app.observer.DispatchingObserver
import app.observer.LoginAgreementInit
import repository.StringActionCallback
import repository.UserCallback
import navigation.ActivityNavigator

/**
 * 登录页面
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), UserCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val inflate: (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate

    /**
     * Held as StringActionCallback but built as UserViewModel; build registers this activity
     * before any call, and the lazy delegate defers creation until first use.
     */
    val viewModel: StringActionCallback by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java).apply { build(this@LoginActivity) }
    }

    /**
     * Null sends third-party results to handleTextPairB, non-null to handleTextPairC.
     */
    internal var userBean: UserBean? = null

    /**
     * 协议是否通过
     */
    var acceptState: Boolean = false
        set(value) {
            // Every assignment redraws the checkbox icon, so it always matches the state; the
            // initial false skips the setter, so the layout's own image shows until the first
            // toggle.
            field = value
            binding.ivAccept.setImageResource(
                if (value) 2131493084
                else 2131493085
            )
        }

    override fun init() {
        LauncherLog.start("登录页")
        BuryingPointUtils.page_show("show_type", "login_select_page")
        /**
         * 设置LiveData消息通知
         */
        setMessageObservers()
        //返回键
        binding.ivBack.visibility = View.GONE
        //协议文案
        val appBlue = ContextCompat.getColor(activity, 2131034129)
        with(SpanUtils) {
            "勾选即代表您同意《用户协议》和《隐私政策》".toSpannableString {
                setFontStyle("《用户协议》", 0, false, false, appBlue)
                setOnClick("《用户协议》", 0, false, false, OpenUserAgreementAction.instance)
                setFontStyle("《隐私政策》", 0, false, false, appBlue)
                setOnClick("《隐私政策》", 0, false, false, OpenPrivacyPolicyAction.instance)
            }.load(binding.tvAgreement)
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this@LoginActivity)
        binding.ivAccept.setOnClickListener(this@LoginActivity)
        binding.tvAgreement.setOnClickListener(this@LoginActivity)
        binding.tvPhone.setOnClickListener(this@LoginActivity)
        binding.tvQq.setOnClickListener(this@LoginActivity)
        binding.tvWechat.setOnClickListener(this@LoginActivity)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            // The checkbox and the agreement text both toggle the same state.
            R.id.iv_accept, R.id.tv_agreement ->
                //点击切换协议
                acceptState = acceptState.not()

            R.id.tv_phone -> {
                val tvPhone = binding.tvPhone
                if (!acceptState) {
                    showAgreementDialog()
                }
                // The delay runs whether or not the agreement dialog was shown.
                with(ViewUtils) { tvPhone.delay() }
            }

            R.id.tv_qq -> {
                val tvQq = binding.tvQq
                if (!acceptState) {
                    showAgreementDialog()
                } else {
                    UserUtils.qqLogin()
                }
                with(ViewUtils) { tvQq.delay() }
            }

            R.id.tv_wechat -> {
                val tvWechat = binding.tvWechat
                if (!acceptState) {
                    showAgreementDialog()
                } else {
                    UserUtils.wxLogin()
                }
                with(ViewUtils) { tvWechat.delay() }
            }

        }
    }

    /**
     * 显示登录协议弹窗
     */
    private fun showAgreementDialog() {
        val fragment = dialog(DialogLoginAgreementBinding::inflate)
        // The dialog's setup gets both the dialog and this activity, so it can act on either.
        fragment.onBinding(LoginAgreementInit(fragment, this))
        fragment.show(supportFragmentManager)
    }

    /**
     * APP消息通知
     */
    private fun setMessageObservers() {
        // Observation is tied to this activity's lifecycle through DispatchingObserver.
        AppGlobals.userLiveData.observe(this, DispatchingObserver(this, 8))
    }


    /**
     * 用于接收总线订阅的消息
     */
    override fun onEvent(event: BaseEvent<Any>) {
        // Other event codes are ignored; event data is cast to String, so non-string data for 1018
        // or 1019 throws.
        when (event.code) {
            1018 -> getQQUserSuccess(event.data as String)
            1019 -> getWeChatUserSuccess(event.data as String)
        }
    }

    private fun getQQUserSuccess(data: String) {
        if (userBean == null) {
            // "2" marks QQ here, while the WeChat handler below passes "1".
            viewModel.handleTextPairB("2", data)
        } else {
            viewModel.handleTextPairC("2", data)
        }
    }

    private fun getWeChatUserSuccess(data: String) {
        if (userBean == null) {
            viewModel.handleTextPairB("1", data)
        } else {
            viewModel.handleTextPairC("1", data)
        }
    }

    override fun onLoginSucceeded(bean: Bean<UserBean>) {
        // Event 1060 is posted before the screen closes.
        EventUtils.post(BaseEvent<Any>(1060))
        finish()
    }

    override fun onUserActionDone(bean: Bean<Any>) {
        super.onUserActionDone(bean)
        // Code 0 refreshes the user and closes the screen; any other code keeps it open and shows
        // the change-bind dialog.
        if (bean.code == 0) {
            viewModel.refreshUser()
            finish()
        } else {
            val fastDialog = dialog(DialogChangeBindBinding::inflate)
            fastDialog.onBinding(
                ChangeBindInit(
                    fastDialog,
                    this
                )
            ).show(supportFragmentManager)
        }
    }

    override fun onTokenUpdated(bean: Bean<UserBean>) {
        super.onTokenUpdated(bean)
        when (bean.code) {
            0 -> {
                // MainActivity is started only when ActivityUtils reports none; this screen
                // finishes either way.
                if (!ActivityUtils.exist(MainActivity::class.java)) {
                    //打开主页面
                    ActivityUtils.currentActivity?.let {
                        ActivityNavigator.start(it, MainActivity::class.java)
                    }
                }
                finish()
            }

            // For 20407 only the message is shown; any other non-zero code shows code and message
            // together, e.g. "500 failed", and the screen stays open.
            20407 -> {
                toast(bean.message.toString())
            }
            //其它
            else -> {
                toast("${bean.code} ${bean.message}")
            }
        }
    }

    override fun finish() {
        // Pairs with LauncherLog.start in init, so the timing closes however the screen is left.
        LauncherLog.end("登录页")
        super.finish()
    }

}
