/*
 * Runs the user account requests for a screen and publishes each outcome through its own
 * BaseLiveData field. Each request runs through the base class's launcher chain: the model call,
 * then a success branch that posts the returned Bean, then a fail branch that only prints the
 * error message. Failures therefore never reach the live data, so observers hear only of responses
 * that came back. The login, third-party login and refresh paths also hand a response whose code
 * is 0 to LauncherUtils before posting it.
 */
package com.bravivan.chacha.mvvm.viewmodel

import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.app.utils.LauncherUtils
import com.bravivan.chacha.app.utils.UserUtils
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import repository.StringActionCallback
import repository.UserApi
import repository.UserCallback
import app.model.UserModel
import app.mvvm.observer.UserEventObserver
import app.mvvm.observer.UserStateObserver

/**
 * The StringActionCallback overrides carry the user actions: handleText logs in by sub-device id,
 * handleTextAlt renames, and handleTextPairA, B and C change the binding, log in through a third
 * party and bind a third-party account.
 */
class UserViewModel : BaseViewModel<UserCallback, UserApi>(), StringActionCallback {

    /**
     * Posted on every successful login response, whatever its code, so observers must check the
     * code themselves.
     */
    val loginResult = BaseLiveData<Bean<UserBean>>()

    val thirdLoginResult = BaseLiveData<Bean<UserBean>>()

    val bindingThirdResult = BaseLiveData<Bean<Any>>()

    val changeLoginResult = BaseLiveData<Bean<UserBean>>()

    val changeBindingResult = BaseLiveData<Bean<Any>>()

    val logoffResult = BaseLiveData<Bean<Any>>()

    val changeUserResult = BaseLiveData<Bean<Any>>()

    val refreshUserResult = BaseLiveData<Bean<UserBean>>()

    val avatarsResult = BaseLiveData<Bean<List<UserAvatarBean>>>()

    val updateAvatarResult = BaseLiveData<Bean<ErrorCodeBean<*>>>()

    /**
     * Ten observers are registered, alternating UserEventObserver and UserStateObserver, so each
     * index from 0 to 4 appears once for each observer type; the new UserModel is returned as the
     * BaseModel.
     */
    override fun init(): BaseModel {
        val userModel = UserModel()
        observe(loginResult, UserEventObserver(this, 0))
        observe(thirdLoginResult, UserStateObserver(this, 0))
        observe(bindingThirdResult, UserEventObserver(this, 1))
        observe(changeLoginResult, UserStateObserver(this, 1))
        observe(changeBindingResult, UserEventObserver(this, 2))
        observe(logoffResult, UserStateObserver(this, 2))
        observe(changeUserResult, UserEventObserver(this, 3))
        observe(refreshUserResult, UserStateObserver(this, 3))
        observe(avatarsResult, UserEventObserver(this, 4))
        observe(updateAvatarResult, UserStateObserver(this, 4))
        return userModel
    }

    /**
     * 获取头像列表
     */
    override fun onStart() {
        // Runs the avatar request; on failure avatarsResult keeps its previous value.
        launcher {
            model.getAvatars()
        }.success {
            avatarsResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 切换登录，成功后退出当前账号
     */
    override fun onRetry() {
        launcher {
            model.changeLogin()
        }.success {
            // Any nonzero code is dropped here: no logout happens and changeLoginResult receives
            // nothing.
            if (it.code == 0) {
                // The two posts sit inside the logout callback, so they happen only once
                // UserUtils.logout invokes it.
                UserUtils.logout {
                    LauncherUtils.post(it)
                    changeLoginResult.post(it)
                }
            }
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 请求注销
     */
    override fun onCancel() {
        launcher {
            model.logoff()
        }.success {
            logoffResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 刷新用户信息
     */
    override fun refreshUser() {
        launcher {
            model.refreshUser()
        }.success {
            // A code of 0 reaches LauncherUtils before observers see the result; other codes still
            // reach refreshUserResult.
            if (it.code == 0) {
                LauncherUtils.post(it)
            }
            refreshUserResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 登录
     */
    override fun handleText(subDeviceId: String) {
        launcher {
            model.login(subDeviceId)
        }.success {
            // Only a code of 0 is passed to LauncherUtils; loginResult gets the response either
            // way.
            if (it.code == 0) {
                LauncherUtils.post(it)
            }
            loginResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 修改用户名
     */
    override fun handleTextAlt(userName: String) {
        launcher {
            model.changeUser(userName)
        }.success {
            changeUserResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 更换绑定
     */
    override fun handleTextPairA(first: String, second: String) {
        launcher {
            model.changeBinding(first, second)
        }.success {
            changeBindingResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 第三方登录
     */
    override fun handleTextPairB(first: String, second: String) {
        launcher {
            model.thirdLogin(first, second)
        }.success {
            // Follows the same order as login: LauncherUtils first on a code of 0, then
            // thirdLoginResult for any code.
            if (it.code == 0) {
                LauncherUtils.post(it)
            }
            thirdLoginResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 绑定第三方账号
     */
    override fun handleTextPairC(first: String, second: String) {
        launcher {
            model.bindingThird(first, second)
        }.success {
            bindingThirdResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 更新头像
     */
    override fun handleTimedCount(id: Long, count: Int) {
        launcher {
            // Passes id and count to updateAvatar unchanged; any ErrorCodeBean in the response
            // goes to updateAvatarResult without being checked here.
            model.updateAvatar(id, count)
        }.success {
            updateAvatarResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

}
