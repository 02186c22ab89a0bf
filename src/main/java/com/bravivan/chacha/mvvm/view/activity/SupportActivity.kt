/*
 * Help and feedback screen: the support row opens FeedbackActivity and the back arrow closes the
 * screen. User changes are observed for the activity's lifetime and handed to a ChangeObserver
 * built with this activity and code 15.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import app.observer.ChangeObserver
import com.melvitix.tools.base.BaseActivity
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivitySupportBinding
import com.bravivan.chacha.mvvm.model.bean.UserBean
import globals.AppGlobals
import navigation.ActivityNavigator

/**
 * 帮助与反馈：反馈入口，以及记过账的用户才看到的 QQ/微信帮助（见 ChangeObserver 15）
 */
class SupportActivity : BaseActivity<ActivitySupportBinding>() {

    override val inflate: (LayoutInflater) -> ActivitySupportBinding = ActivitySupportBinding::inflate

    var user: UserBean? = null

    override fun init() {
        // With this activity as the lifecycle owner, LiveData delivers updates only while the
        // activity is active and drops the observer on destroy.
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 15))
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.clSupport.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.cl_support -> ActivityNavigator.start(activity, FeedbackActivity::class.java)
        }
        // Plays for every click, even for ids that match neither branch.
        SoundPoolUtils.playClick(activity)
    }
}
