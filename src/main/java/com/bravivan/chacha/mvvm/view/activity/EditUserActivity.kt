/*
 * Drives the user profile screen. init reports a page view and subscribes to the global user
 * LiveData for as long as this activity lives. setListeners sends the clicks of eight views to
 * onClick, which opens dialogs, copies the account text, starts a third-party login or a rebind
 * prompt, or opens LogoffActivity. Server work goes through a lazily built UserViewModel that
 * calls back into this activity through UserCallback. Its results arrive in onUserActionDone,
 * onAvatarsLoaded and onPasswordChanged, and a successful bind or password change triggers
 * refreshUser.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.observer.DialogActionListener
import app.observer.DialogClickListener
import app.observer.DispatchingObserver
import app.observer.EditNickNameBindingAction
import app.observer.LogoutDialogBinder
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.UserUtils
import com.bravivan.chacha.databinding.ActivityEditUserBinding
import com.bravivan.chacha.databinding.DialogEditNickNameBinding
import com.bravivan.chacha.databinding.DialogSimple2bBinding
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.dialog.SelectAvatarDialog
import com.bravivan.chacha.mvvm.viewmodel.UserViewModel
import repository.StringActionCallback
import repository.UserCallback
import globals.AppGlobals

class EditUserActivity : BaseActivity<ActivityEditUserBinding>(), UserCallback {

    private val inflater: (LayoutInflater) -> ActivityEditUserBinding = ActivityEditUserBinding::inflate
    /**
     * Lazy, so the ViewModel is only fetched and given this activity as its callback on first use,
     * once the activity exists; callers see it only as StringActionCallback.
     */
    private val userViewModel: StringActionCallback by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java).apply { build(this@EditUserActivity) }
    }
    /**
     * While this is null, both third-party checks in onClick treat the account as unbound and go
     * to the login flow.
     */
    var userBean: UserBean? = null

    override val inflate: (LayoutInflater) -> ActivityEditUserBinding
        get() = inflater

    override fun init() {
        BuryingPointUtils.page_show("show_type", "personal_information")
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        AppGlobals.userLiveData.observe(this, DispatchingObserver(this, 6))
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivCoverMask.setOnClickListener(this)
        binding.bgNickName.setOnClickListener(this)
        binding.bgAccount.setOnClickListener(this)
        binding.bgWechat.setOnClickListener(this)
        binding.bgQq.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.tvLogoff.setOnClickListener(this)
    }

    /**
     * Each branch ends with ViewUtils.delay on a view; a null view or an unlisted id matches
     * nothing and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish() //返回键
            R.id.ivCoverMask -> { //头像
                getViewModel().onStart()
                ViewUtils.delay(v)
            }
            //昵称点击事件
            R.id.bgNickName -> {
                // The dialog gets its content from the nickname binding, and
                // EditNickNameBindingAction receives both the dialog and this activity before the
                // dialog is shown.
                val fragment = dialog(DialogEditNickNameBinding::inflate)
                fragment.onBinding(EditNickNameBindingAction(fragment, this))
                fragment.show(supportFragmentManager)
                ViewUtils.delay(binding.bgNickName)
            }
            R.id.bgAccount -> {
                BaseExtension.copyToClipboard(this, binding.tvAccount.text.toString())
                toast("已复制到剪切板")
                ViewUtils.delay(binding.tvAccount)
            }
            R.id.bgWechat -> {
                // If userBean, its third field or the wechat value is null or empty, a fresh login
                // is started to bind the account; otherwise the user is asked to confirm a rebind.
                if (userBean?.third?.wechat.isNullOrEmpty())
                    UserUtils.wxLogin() else showRebindDialog("微信")
                ViewUtils.delay(binding.wechat)
            }
            R.id.bgQq -> {
                if (userBean?.third?.qq.isNullOrEmpty())
                    UserUtils.qqLogin() else showRebindDialog("QQ")
                ViewUtils.delay(binding.bgQq)
            }
            //退出登录
            R.id.tvLogout -> {
                val fragment = dialog(DialogSimple2bBinding::inflate)
                fragment.onBinding(LogoutDialogBinder(fragment, this))
                fragment.show(supportFragmentManager)
                ViewUtils.delay(binding.tvLogout)
            }
            R.id.tvLogoff -> {
                // The activity is started from ActivityUtils.currentActivity; if that is null
                // nothing opens, but the delay still runs.
                ActivityUtils.currentActivity?.let {
                    it.startActivity(Intent(it, LogoffActivity::class.java))
                }
                ViewUtils.delay(binding.tvLogoff)
            }
        }
    }

    /**
     * @param accountType 示例：QQ、微信
     */
    fun showRebindDialog(accountType: String) {
        // All the text comes from accountType. For "QQ" the title reads 换绑QQ. The left button
        // confirms by passing accountType, the dialog and 0 to DialogActionListener, and the right
        // button cancels.
        val fragment = dialog(DialogSimple2bBinding::inflate)
        fragment.onBinding {
            it.apply {
                title.text = "换绑$accountType"
                tvContent.text = "换绑后将无法继续使用之前${accountType}登录的该茶茶账号"
                leftGrey.text = "确认"
                rightLight.text = "取消"
                leftGrey.setOnClickListener(DialogActionListener(accountType, fragment, 0))
                rightLight.setOnClickListener(DialogClickListener(fragment, 5))
            }
        }
        fragment.show(supportFragmentManager)
    }

    fun getViewModel(): StringActionCallback = userViewModel

    override fun onUserActionDone(bean: Bean<Any>) {
        super.onUserActionDone(bean)
        // On success the user is reloaded so the new binding shows; otherwise the server's message
        // is shown as it is.
        if (bean.code == SUCCESS_CODE) {
            toast("绑定成功")
            getViewModel().refreshUser()
        } else {
            toast(bean.message)
        }
    }

    /**
     * 更换头像
     */
    override fun onAvatarsLoaded(bean: Bean<MutableList<UserAvatarBean>>) {
        if (bean.code == SUCCESS_CODE) {
            // A successful response with null data shows no dialog. The list is copied into an
            // ArrayList because putParcelableArrayList requires one, and it is stored under the
            // key "bean".
            bean.data?.let {
                val dialog = SelectAvatarDialog()
                val bundle = Bundle()
                bundle.putParcelableArrayList("bean", ArrayList(it))
                dialog.arguments = bundle
                dialog.show(supportFragmentManager)
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onPasswordChanged(bean: Bean<Any>) {
        super.onPasswordChanged(bean)
        // Only a success reloads the user; failures are left to the superclass handler.
        if (bean.code == SUCCESS_CODE) {
            getViewModel().refreshUser()
        }
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1018 -> {
                // event.data is cast to String, so null or non-String data throws here; codes
                // other than 1018 and 1019 are ignored.
                getViewModel().handleTextPairA("2", event.data as String)
            }
            1019 -> {
                getViewModel().handleTextPairA("1", event.data as String)
            }
        }
    }

    companion object {
        const val SUCCESS_CODE = 0
    }

}
