/*
 * Collects feedback text and contact details from two input fields and submits them through a
 * lazily built SettingViewModel that reports back through ResultCallback. onResult closes the
 * screen when the code is 0 and otherwise shows the returned message.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityFeedbackBinding
import com.bravivan.chacha.mvvm.viewmodel.SettingViewModel
import repository.EventCallback
import repository.ResultCallback

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(), ResultCallback {

    private val inflater: (LayoutInflater) -> ActivityFeedbackBinding = ActivityFeedbackBinding::inflate
    private val settingViewModel: EventCallback by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java).apply { build(this@FeedbackActivity) }
    }

    override val inflate: (LayoutInflater) -> ActivityFeedbackBinding
        get() = inflater

    override fun init() {

    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tv3.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivBack->finish()
            R.id.tv3->{
                // 获取Edit1/2的文本内容
                val content1 = binding.et1.text.toString()
                val content2 = binding.et2.text.toString()
                // The fields are checked in order, so if both are blank only the content message
                // appears; text made only of whitespace counts as blank, and nothing is sent
                // unless both fields pass.
                when {
                    content1.isBlank() -> toast("反馈内容不能为空")
                    content2.isBlank() -> toast("联系方式不能为空")
                    else -> settingViewModel.onEventRecorded(content1,content2)
                }
            }
        }
        // The click sound plays after every click, including back and failed validation.
        SoundPoolUtils.playClick(activity)
    }

    override fun onResult(bean: Bean<Any>) {
        // Only code 0 closes the screen, and any other code keeps the form open with what the user
        // typed.
        if (bean.code == 0) {
            finish()
        }else{
            toast(bean.message)
        }
    }

}
