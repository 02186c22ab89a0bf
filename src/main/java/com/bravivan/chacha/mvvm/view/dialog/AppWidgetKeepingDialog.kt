/*
 * Shows a dimmed prompt that suggests setting up home-screen widgets, with two phrases in the
 * subtitle highlighted and a "don't remind again" toggle beside two buttons. init styles the
 * subtitle, syncs the check icon to noReminder and reports the show. setListeners sends tv0, tv1
 * and ivCheck to onClick, dismisses on taps on the root, and swallows taps on cl. Either button,
 * when the toggle is on, stores the current time under AppWidgetKeepingDialogStop and 0 under
 * AppWidgetKeepingDialogShow before dismissing. tv1 also opens the widget store from the current
 * activity, and each click is reported to BuryingPointUtils.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.databinding.DialogAppWidgetKeepingBinding
import com.bravivan.chacha.mvvm.view.activity.AppWidgetStoreActivity
import navigation.ActivityNavigator

/**
 * 桌面小组件提示弹窗
 */
class AppWidgetKeepingDialog : BaseDialogFragment<DialogAppWidgetKeepingBinding>() {

    // 是否不再提醒
    private var noReminder = false

    override val inflate: (LayoutInflater) -> DialogAppWidgetKeepingBinding
        get() = DialogAppWidgetKeepingBinding::inflate

    override fun init() {
        setDimAmount(0.8f)

        with(SpanUtils) {
            "设置桌面小组件，让茶茶提醒你记账，快捷记账、收支统计……更多小组件等你来选".toSpannableString {
                // Each call highlights the given phrase inside the sentence above in color v1, so
                // the phrase must appear in the text verbatim.
                setFontStyle("快捷记账", color = BaseExtension.getColor(R.color.v1))
                setFontStyle("收支统计", color = BaseExtension.getColor(R.color.v1))
            }.load(binding.tvSubtitle)
        }

        // The icon has to be set here because noReminder starts false and the layout's own image
        // is not assumed to match it.
        updateCheckState()
        BuryingPointUtils.page_show("show_type", "小组件提示弹窗")
    }

    override fun setListeners() {
        binding.root.setOnClickListener { dismiss() }
        // 拦截内容区域的点击，避免触发根布局的关闭
        binding.cl.setOnClickListener { }
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
        binding.ivCheck.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCheck -> {
                // The toggle lives only in memory until tv0 or tv1 is pressed, so closing the
                // dialog by tapping outside loses the choice.
                noReminder = !noReminder
                updateCheckState()
                BuryingPointUtils.page_click("click_type", "小组件提示-不再提醒")
            }

            R.id.tv1 -> {
                if (noReminder) {
                    SharedPreferencesUtils.put("AppWidgetKeepingDialogStop", System.currentTimeMillis())
                    SharedPreferencesUtils.put("AppWidgetKeepingDialogShow", 0)
                }
                // With no current activity the store is not opened, but the dialog is still
                // dismissed.
                ActivityUtils.currentActivity?.let {
                    ActivityNavigator.start(it, AppWidgetStoreActivity::class.java)
                }
                dismiss()
                BuryingPointUtils.page_click("click_type", "小组件提示-去挑选")
            }

            R.id.tv0 -> {
                if (noReminder) {
                    SharedPreferencesUtils.put("AppWidgetKeepingDialogStop", System.currentTimeMillis())
                    SharedPreferencesUtils.put("AppWidgetKeepingDialogShow", 0)
                }
                dismiss()
                BuryingPointUtils.page_click("click_type", "小组件提示-稍后设置")
            }
        }
    }

    /**
     * Called from init and after every toggle, so the icon always reflects noReminder.
     */
    private fun updateCheckState() {
        binding.ivCheck.setImageResource(
            if (noReminder) R.drawable.class_bid_bind_check_p else R.drawable.class_bid_bind_check_n
        )
    }
}
