/*
 * Lets the user edit the widget bean passed in the intent: pick a background and a style from two
 * grids, watch a live preview, and save it. init sizes the preview, fills both adapters from
 * WidgetStyleRepository.styleMap, preselects the entries matching the bean and draws the first
 * preview. Item clicks write the chosen color or style back into the same bean instance and redraw
 * the preview, which also recomputes the bean's isVip flag. Saving checks membership, then inserts
 * or updates the bean off the main thread. For a new widget it may also ask the launcher to pin
 * it, and in that case onResume closes the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import globals.AppGlobals
import widget.WidgetStyleRepository
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension.getColor
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.AppWidgetUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAppWidgetEditBinding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean
import com.bravivan.chacha.mvvm.view.adapter.AppWidgetEditBackgroundAdapter
import com.bravivan.chacha.mvvm.view.adapter.AppWidgetEditStyleAdapter
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_2_2_2
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_4_4_1
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 小组件编辑界面
 */
class AppWidgetEditActivity : BaseActivity<ActivityAppWidgetEditBinding>() {

    override val inflate: (LayoutInflater) -> ActivityAppWidgetEditBinding
        get() = ActivityAppWidgetEditBinding::inflate

    private val backgroundAdapter by lazy { AppWidgetEditBackgroundAdapter(activity) }

    private val styleAdapter by lazy { AppWidgetEditStyleAdapter(activity) }

    /**
     * Read once from the "bean" extra; when it is absent, every bean?.let block is skipped, so the
     * screen shows no preview and saving does nothing. The same object is mutated by item clicks
     * and later persisted as is.
     */
    private val bean by lazy {
        intent.extras?.getParcelable<AppWidgetBean>("bean")
    }

    /** 系统是否支持 Pin 添加小部件 */
    private val pinSupported by lazy { AppWidgetUtils.isRequestPinAppWidgetSupported(activity) }

    /** 是否在保存后自动触发 Pin 添加 */
    private val autoAdd by lazy { intent.extras?.getBoolean("isAuto") ?: true }

    /** 是否已发起过 Pin 请求，用于 onResume 时关闭页面 */
    private var pinRequested = false

    /**
     * The branch is chosen by storeId, which the screen never changes, so views are only ever made
     * visible, never hidden again. Afterwards isVip is 1 when either selected item has isVip == 1;
     * for example, background 0 and style 1 gives 1, while no selection on either side counts as
     * 0.
     */
    private fun refreshPreview() {
        bean?.let {
            when (it.storeId) {
                "2_2_2" -> {
                    binding.ivPreview.visibility = View.VISIBLE
                    binding.ivPreview.setImageResource(it.getImage(activity))
                    binding.ivPreview.setBackgroundColor(it.getBackgroundColor(activity))
                    // A new frame animation is built and started on every refresh, so a background
                    // or style change restarts it.
                    val frameFactory = RemoteViewsService_2_2_2.frameFactory.createAnimation(activity)
                    binding.ivPreview.setImageDrawable(frameFactory)
                    frameFactory.start()
                }

                "2_2_3" -> {
                    binding.clPreview223.visibility = View.VISIBLE
                    // This layout takes its color, icons and text from AppWidgetUtils rather than
                    // from the bean; if that call returns null, only the container's visibility
                    // changes.
                    AppWidgetUtils.getAppWidgetBean_2_2_3(binding.clPreview223.context)
                        ?.let { bean223 ->
                            if (it.color == "00000000") {
                                // When the bean's color equals this literal, the background is
                                // removed instead of being set from bean223.color.
                                binding.iv.background = null
                            } else {
                                binding.iv.setBackgroundResource(bean223.color)
                            }
                            binding.iv.setImageResource(bean223.chaIcon)
                            binding.ivDays.setImageResource(bean223.daysIcon)
                            binding.tvDays.setTextColor(
                                bean223.daysTextColor.getColor()
                            )
                            // Shows nothing while the user data or its day count is not loaded.
                            binding.tvDays.text =
                                AppGlobals.userLiveData.value?.data?.bookkeepingDays?.toString()
                            binding.tvText.text = bean223.text
                        }
                }

                "4_4_1" -> {
                    binding.clPreview441.visibility = View.VISIBLE
                    binding.clPreview441.setBackgroundResource(it.getImage(activity))
                    val frameFactory = RemoteViewsService_4_4_1.frameFactory.createAnimation(activity)
                    binding.ivAnim.setImageDrawable(frameFactory)
                    frameFactory.start()
                }

                else -> {
                    binding.ivPreview.visibility = View.VISIBLE
                    binding.ivPreview.setImageResource(it.getImage(activity))
                    binding.ivPreview.setBackgroundColor(it.getBackgroundColor(activity))
                }
            }
            // The stored position and style id are both used directly as indexes into each
            // adapter's data.
            val backgroundVip = backgroundAdapter.selectedPosition?.let { position ->
                backgroundAdapter.data[position].isVip
            } ?: 0
            val styleVip = styleAdapter.selectedStyleId?.let { id ->
                styleAdapter.data[id].isVip
            } ?: 0
            it.isVip = if (backgroundVip == 1 || styleVip == 1) {
                1
            } else {
                0
            }
        }
    }

    override fun init() {
        bean?.let {
            binding.tvTitle.text = it.title

            // 预览大小
            val layoutParams = binding.ivPreview.layoutParams as ConstraintLayout.LayoutParams
            // Only the shared preview image is resized; "4_2" and "4_4" set no maximum width, and
            // any other spec is capped at SizeUtils.getPx(158f) pixels.
            when (it.specs) {
                "4_2" -> {
                    layoutParams.dimensionRatio = "343:158"
                    layoutParams.matchConstraintMaxWidth = 0
                }

                "4_4" -> {
                    layoutParams.dimensionRatio = "1:1"
                    layoutParams.matchConstraintMaxWidth = 0
                }

                else -> {
                    layoutParams.dimensionRatio = "1:1"
                    layoutParams.matchConstraintMaxWidth = SizeUtils.getPx(158f).toInt()
                }
            }

            // With no style entry for this storeId, both pickers stay unfilled, and refreshPreview
            // then finds no selections and sets isVip to 0.
            val style = WidgetStyleRepository.styleMap.get(it.storeId)
            if (style != null) {
                // A picker with only one option is hidden, since there is nothing to choose.
                binding.tvBackground.visibility =
                    if (style.backgroundList.size > 1) View.VISIBLE else View.GONE
                binding.rvBackground.visibility =
                    if (style.backgroundList.size > 1) View.VISIBLE else View.GONE
                binding.rvBackground.itemAnimator = null
                binding.rvBackground.adapter = backgroundAdapter
                backgroundAdapter.set(style.backgroundList)
                // Defaults to the first item when no color matches; if several match, the last
                // match wins because every match overwrites the index.
                var backgroundPosition = 0
                style.backgroundList.forEachIndexed { index, item ->
                    if (item.color == it.color) {
                        backgroundPosition = index
                    }
                }
                backgroundAdapter.setSelectedPosition(backgroundPosition)

                binding.tvStyle.visibility =
                    if (style.styleList.size > 1) View.VISIBLE else View.GONE
                binding.rvStyle.visibility =
                    if (style.styleList.size > 1) View.VISIBLE else View.GONE
                // The column count follows style.specs: "2_2" gives 4 columns, "4_2" and "4_4"
                // give 2, and anything else gives 1.
                binding.rvStyle.layoutManager = GridLayoutManager(
                    activity, when (style.specs) {
                        "2_2" -> 4
                        "4_2" -> 2
                        "4_4" -> 2
                        else -> 1
                    }
                )
                binding.rvStyle.itemAnimator = null
                binding.rvStyle.adapter = styleAdapter
                // Set before the list is loaded so the style cells are first drawn on the bean's
                // current background.
                styleAdapter.backgroundColor = it.getBackgroundColor(activity)
                styleAdapter.set(style.styleList)
                var stylePosition = 0
                style.styleList.forEachIndexed { index, item ->
                    if (item.style == it.style) {
                        stylePosition = index
                    }
                }
                styleAdapter.setSelectedStyle(stylePosition)
            }

            refreshPreview()

            // 保存按钮文字：自动添加、新建且 Pin 支持 → "保存并添加到桌面"；否则 → "保存"
            binding.tvSave.text = if (autoAdd && it.id == 0L && pinSupported) {
                "保存并添加到桌面"
            } else {
                "保存"
            }
        }

        //打点：小组件详情页显示
        BuryingPointUtils.page_show("show_type", "widget_detail")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()

            R.id.tvSave -> {
                bean?.let {
                    // Missing user data counts as type 0 and state 0, so a paid widget is then
                    // blocked as if the user had no membership.
                    val vipType = AppGlobals.userLiveData.value?.data?.vip?.type ?: 0
                    val vipState = AppGlobals.userLiveData.value?.data?.vip?.state ?: 0
                    //非会员不能使用会员组件
                    if (it.isVip != 0 && (vipType <= 0 || vipState != 1)) {
                        PetShowNotVipDialog().apply {
                            arguments = Bundle().apply { putInt("code", 30001) }
                        }.show(supportFragmentManager)
                    } else {
                        // The database work runs on Dispatchers.IO, and the bean is mutated on
                        // that thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val appWidgetDao = AppDatabase.db.appWidgetDao()
                            val curTime = System.currentTimeMillis()
                            // An id of 0 marks a widget that was never stored. The id returned by
                            // insert is written back, so a later save of the same bean takes the
                            // update branch.
                            if (it.id == 0L) {
                                it.createTime = curTime
                                it.updateTime = curTime
                                it.id = appWidgetDao.insert(it)
                                EventUtils.post(BaseEvent<Any>(3020))

                                // 新建场景：自动添加 + Pin 支持 → 自动请求添加到桌面
                                if (autoAdd && pinSupported) {
                                    // If no specs are found for the bean's spec string, no pin
                                    // request is made, pinRequested stays false and the page
                                    // closes right after saving.
                                    val specs = WidgetStyleRepository.findSpecs(it.specs)
                                    if (specs != null) {
                                        // This is set before the request so that the next
                                        // onResume, when the user comes back from the launcher's
                                        // pin prompt, finishes the page.
                                        pinRequested = true
                                        // 缓存待添加到桌面的小组件
                                        WidgetStyleRepository.currentWidget = it
                                        AppWidgetUtils.requestPinAppWidget(activity, specs, it)
                                        BuryingPointUtils.widget_desktop(
                                            "auto_add_ask", "widget_detail_save"
                                        )
                                    }
                                }
                            } else {
                                it.updateTime = curTime
                                appWidgetDao.update(it)
                                EventUtils.post(BaseEvent<Any>(3021))
                            }

                            // UI calls are moved back to the main thread from the IO coroutine.
                            launch(Dispatchers.Main) {
                                toast("保存到我的小组件成功")
                            }

                            // 未请求 Pin 则直接关闭；已请求则在 onResume 时关闭
                            if (!pinRequested) {
                                launch(Dispatchers.Main) {
                                    finish()
                                }
                            }
                        }
                    }
                    // Called after either branch, including the one that only shows the membership
                    // dialog.
                    v?.let { view -> ViewUtils.delay(view) }

                    //打点：小组件详情页点击
                    BuryingPointUtils.page_click("click_type", "widget_detail_save")
                    // A second click event is logged with the widget title embedded, so each
                    // widget can be counted separately.
                    BuryingPointUtils.page_click("click_type", "小组件详情保存-${it.title}")
                }
            }
        }
        // Runs for every click routed here, including back and a blocked save.
        SoundPoolUtils.playClick(activity)
    }

    /**
     * This also runs when the page first appears, but pinRequested is still false then, so only a
     * return after a pin request closes the page.
     */
    override fun onResume() {
        super.onResume()
        // 已发起 Pin 请求后回到页面时关闭编辑页
        if (pinRequested) {
            finish()
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)

        // A new background changes the color of every style cell, so the whole style list is
        // redrawn with notifyDataSetChanged, not just one item.
        backgroundAdapter.setOnItemClick { view, binding, data, position ->
            backgroundAdapter.setSelectedPosition(position)
            bean?.color = data.color
            styleAdapter.backgroundColor = data.getBackgroundColor()
            styleAdapter.notifyDataSetChanged()

            refreshPreview()

            SoundPoolUtils.playClick(activity)
        }

        // Only the bean's style changes here; refreshPreview then recomputes isVip from the new
        // selection.
        styleAdapter.setOnItemClick { view, binding, data, position ->
            styleAdapter.setSelectedStyle(position)
            bean?.style = data.style
            refreshPreview()

            SoundPoolUtils.playClick(activity)
        }

        binding.tvSave.setOnClickListener(this)
    }
}
