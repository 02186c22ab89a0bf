/*
 * Runs the launch screen: it closes every other activity, then calls initData at once if the
 * stored agreement flag is true, or first shows a privacy dialog. initData sets up the client,
 * network callback, resources and SDK, and fixes the device id. A cached user goes straight to the
 * main screen; otherwise the view model is asked, and onLoginSucceeded picks the main or login
 * screen by result code.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseLauncherActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.ut.device.UTDevice
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogLauncherBinding
import com.bravivan.chacha.app.utils.LauncherLog
import com.bravivan.chacha.app.utils.LauncherUtils
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.viewmodel.UserViewModel
import app.observer.LauncherPrivacyDialogBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import globals.AppGlobals
import navigation.ActivityNavigator
import repository.UserCallback

class LauncherActivity : BaseLauncherActivity(), UserCallback {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    private val viewModel by lazy {
        val model: BaseViewModel<*, *> = ViewModelProvider(this).get(UserViewModel::class.java)
        model.build(this)
        model as UserViewModel
    }

    override fun init() {
        LauncherLog.start("启动页")
        //关闭所有页面
        ActivityUtils.closeAllExceptThis(getActivity())
        //获取前置数据
        if (SharedPreferencesUtils.getBoolean("agreement2")) {
            initData()
        } else {
            // Touching outside or cancelling cannot dismiss the dialog, so startup does not go on
            // until initData is reached, for example through onAgreementAccepted.
            val dialog = dialog(DialogLauncherBinding::inflate)
            dialog.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
                setCanceledOnTouchOutside(false)
                setDialogCancelable(false)
                onBinding(LauncherPrivacyDialogBinder(dialog, this@LauncherActivity))
                show(supportFragmentManager)
            }
        }
    }

    /**
     * Lets startup resume from outside this class with the same initData that a returning user
     * runs.
     */
    fun onAgreementAccepted() = initData()

    private fun initData() {
        LauncherUtils.apply {
            //初始化客户端
            initClient(this@LauncherActivity)
            //注册网络监听
            registerNetworkCallback(this@LauncherActivity)
            //获取资源
            resource()
            addApplicationLifecycleObserver()
            initSDK(this@LauncherActivity)
        }
        //获取utdid
        AppGlobals.utdid = SharedPreferencesUtils.getString("utdid")
            ?: UTDevice.getUtdid(getActivity()).apply {
                // A stored id wins; only when none is stored is one read from UTDevice and saved,
                // so later launches reuse it. apply returns the id itself for the assignment.
                SharedPreferencesUtils.put("utdid", this)
            }
        //获取用户信息
        val localUser = BaseExtension.get<Bean<UserBean>>("user")
        if (localUser == null) {
            viewModel.handleText(AppGlobals.utdid!!)
        } else {
            LauncherUtils.post(localUser)
            startMainActivity()
        }
    }

    private fun startMainActivity() {
        // Navigates from whichever activity is reported as current, then finishes this one; if
        // none is reported, only finish runs.
        lifecycleScope.launch(Dispatchers.Main) {
            ActivityUtils.getCurrentActivity()
                ?.let { ActivityNavigator.start(it, MainActivity::class.java) }
            finish()
        }
    }

    override fun finish() {
        LauncherLog.end("启动页")
        super.finish()
        // Called right after super.finish so that the fade replaces the default exit animation.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    override fun onLoginSucceeded(bean: Bean<UserBean>) {
        // Code 0 opens the main screen and 20408 opens login; any other code does nothing, and the
        // launch screen stays open.
        when (bean.code) {
            0 -> {
                startMainActivity()
            }
            20408 -> {
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, LoginActivity::class.java)
                }
                finish()
            }
        }
    }
}
