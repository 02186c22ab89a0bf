/*
 * Previews one scene theme passed in the intent extras and lets the user save it as the home
 * theme. init draws the theme icon into the scene view and sets up the save button according to
 * whether the theme id equals the cached user's homeTheme. Tapping save calls onSceneStep with pay
 * type 0 on the scene view model, and the outcome arrives in onSceneError. On success,
 * onSceneError updates the cached user's homeTheme, posts event 10001 and closes the screen. On
 * failure, it shows a dialog chosen by the error style, and the style 2 dialog sends the step
 * again with the error's payType when it is dismissed.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivitySceneThemeBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.SceneThemeBean
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import com.bravivan.chacha.mvvm.viewmodel.SceneViewModel
import globals.AppGlobals
import repository.SceneCallback

/**
 * 场景主题
 */
class SceneThemeActivity : BaseActivity<ActivitySceneThemeBinding>(), SceneCallback {

    companion object {
        const val DEFAULT_POS = 0
    }

    override val inflate: (LayoutInflater) -> ActivitySceneThemeBinding = ActivitySceneThemeBinding::inflate

    private val sceneViewModel: SceneViewModel by lazy {
        ViewModelProvider(this).get(SceneViewModel::class.java).apply { build(this@SceneThemeActivity) }
    }

    /**
     * This is null when the activity was started without a "bean" parcelable; in that case init
     * sets up nothing and save does nothing.
     */
    private val themeBean: SceneThemeBean? by lazy { intent.extras?.getParcelable<SceneThemeBean>("bean") }

    override fun init() {
        themeBean?.let {
            binding.scene.set(
                SceneObject(null, it.iconWidth, it.iconHeight, 0f, 0f, it.icon, 0, 1, null, null)
            )
            binding.tvSave.apply {
                // If no user data is cached, curId is null, so the button stays enabled unless the
                // theme id is itself null.
                val curId = AppGlobals.userLiveData.value?.data?.homeTheme
                if (it.id != curId) {
                    setBackgroundResource(2131034183)
                    with(BaseExtension) {
                        setMShadowColor(2131034160.getColor())
                        setTextColor(2131034216.getColor())
                    }
                    // A theme with gained 1 can be saved directly; any other value shows the
                    // unlock-and-save text.
                    text = if (it.gained == 1) "保存" else "解锁并保存"
                    isEnabled = true
                } else {
                    setBackgroundResource(2131034176)
                    with(BaseExtension) {
                        setMShadowColor(2131034157.getColor())
                        setTextColor(2131034120.getColor())
                    }
                    text = "当前使用"
                    isEnabled = false
                }
            }
        }
    }

    override fun onSceneObjectStatuses(bean: Bean<List<SceneObjectStatus>>) {
    }

    override fun onSceneObject(bean: Bean<SceneObject>) {
    }

    /**
     * Code 0 is success: the theme id is written into the cached user in AppGlobals, so a later
     * init treats this theme as current. Event 10001 is then posted before the activity finishes.
     */
    override fun onSceneError(bean: Bean<ErrorCodeBean<*>>) {
        if (bean.code == 0) {
            themeBean?.let {
                AppGlobals.userLiveData.value?.data?.homeTheme = it.id
            }
            EventUtils.post(BaseEvent<Any>(10001))
            finish()
        } else {
            // Without errorData, only the message is toasted; styles other than 1 and 2 show
            // nothing.
            val errorData = bean.data?.errorData
            if (errorData != null) {
                when (errorData.style) {
                    1 -> {//弹窗提示
                        val dialog = ErrorStyle1Dialog()
                        dialog.arguments = Bundle().apply {
                            putParcelable("bean", bean.data?.errorData)
                        }
                        dialog.show(supportFragmentManager)
                    }

                    2 -> {
                        val dialog = ErrorStyle2Dialog()
                        dialog.arguments = Bundle().apply {
                            putParcelable("bean", bean.data?.errorData)
                        }
                        // On dismiss, the step is sent again for the same theme, using the payType
                        // from this response's errorData instead of 0.
                        dialog.dismissCallback = {
                            themeBean?.let { safeThemeBean ->
                                sceneViewModel.onSceneStep(safeThemeBean.id, errorData.payType)
                            }
                        }
                        dialog.show(supportFragmentManager)
                    }
                }
            } else {
                //接口有返回信息
                toast(bean.message)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {//返回键
                finish()
            }
            R.id.tv_save -> {//保存
                themeBean?.let {
                    BuryingPointUtils.page_click("click_type", "场景编辑弹窗-保存")
                    // The first attempt always uses pay type 0; view cannot be null here because
                    // its id matched.
                    sceneViewModel.onSceneStep(it.id, 0)
                    ViewUtils.delay(view!!)
                }
            }
        }
        // The click sound plays for every view, whether or not its id matched a branch.
        SoundPoolUtils.playClick(activity)
    }

    override fun setListeners() {
        binding.apply {
            ivBack.setOnClickListener(this@SceneThemeActivity)
            tvSave.setOnClickListener(this@SceneThemeActivity)
        }
    }
}
