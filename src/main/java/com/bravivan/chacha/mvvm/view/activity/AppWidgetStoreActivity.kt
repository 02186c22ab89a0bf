/*
 * Shows every widget style held in WidgetStyleRepository.styleMap as a two-column grid and opens
 * the edit screen for the tapped one. The lazy models list turns each style into an AppWidgetBean,
 * using the currently selected background colour and style, and wraps it in one of three card
 * models chosen by storeId. init installs a GridLayoutManager whose span lookup reads back the
 * adapter's own list, then fills the adapter with models. Item taps send the bean to
 * AppWidgetEditActivity with isAuto true, while the back, tutorial and "my" views share onClick.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAppWidgetStoreBinding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean
import com.bravivan.chacha.mvvm.model.bean.AppWidgetStyleBean
import app.home.cards.AppWidgetStore22Model
import app.home.cards.AppWidgetStore223Model
import app.home.cards.AppWidgetStore441Model
import globals.AppGlobals
import widget.WidgetStyleRepository
import navigation.ActivityNavigator

class AppWidgetStoreActivity : BaseActivity<ActivityAppWidgetStoreBinding>() {
    override val inflate: (LayoutInflater) -> ActivityAppWidgetStoreBinding =
        ActivityAppWidgetStoreBinding::inflate

    /**
     * Created on first access; the span lookup in init and the item click handler both use this
     * single instance, so they see the same models list.
     */
    private val adapter by lazy {
        object : BaseMultipleRecyclerViewAdapter(activity){}
    }

    private val models by lazy {
        // Colour and style are read at backgroundPosition and stylePosition, so a position out of
        // range throws IndexOutOfBoundsException, and an element of another type fails the cast
        // with ClassCastException. Card order follows the iteration order of styleMap.values.
        WidgetStyleRepository.styleMap.values.map { style ->
            AppWidgetBean(
                specs = style.specs,
                storeId = style.storeId,
                title = style.title,
                color = (style.backgroundList[style.backgroundPosition] as AppWidgetStyleBean.BackgroundData).color,
                style = (style.styleList[style.stylePosition] as AppWidgetStyleBean.StyleData).style,
                isVip = style.isVip
            )
        }.map {
            // Only "2_2_3" and "4_4_1" get their own card models; any other storeId, including
            // unknown ones, falls back to AppWidgetStore22Model.
            when (it.storeId) {
                "2_2_3" -> {
                    AppWidgetStore223Model(it)
                }
                "4_4_1" -> {
                    AppWidgetStore441Model(it)
                }
                else -> {
                    AppWidgetStore22Model(it)
                }
            }
        }
    }

    override fun init() {
        binding.rv.run {
            // The grid has two spans per row, so a span size of 2 fills the row and 1 takes half
            // of it.
            layoutManager = GridLayoutManager(activity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Looks the model up by adapter position, so widths are only right once
                        // adapter.set(models) has filled the list in grid order.
                        val model = this@AppWidgetStoreActivity.adapter.models[position]
                        return when {
                            // A 22 card whose bean specs is "4_2" spans both columns; a 22 card
                            // with specs "2_2" gets 1. A 223 card never matches this branch, so it
                            // takes one column whatever its specs.
                            model is AppWidgetStore22Model && model.data?.specs == "4_2" -> {
                                2
                            }
                            model is AppWidgetStore441Model -> {
                                // 4_4_1 占全屏宽度
                                2
                            }
                            else -> {
                                // 其他小组件占半屏宽度
                                1
                            }
                        }
                    }
                }
            }
            adapter = this@AppWidgetStoreActivity.adapter
        }
        adapter.set(models)
        // Logs the page view with type widget_shop each time init runs.
        BuryingPointUtils.page_show("show_type", "widget_shop")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvTutorial.setOnClickListener(this)
        // All three branches put isAuto true and the bean under "bean", then start
        // AppWidgetEditActivity from ActivityUtils.currentActivity. If that is null, nothing
        // opens, but the click is still logged and the sound still plays. A model of any other
        // type only plays the sound.
        adapter.setOnItemClick { _, model ->
            when (model) {
                is AppWidgetStore22Model -> {
                    Bundle().apply {
                        putBoolean("isAuto", true)
                        putParcelable("bean", model.data)
                    }.also {
                        ActivityUtils.currentActivity?.let { activity ->
                            ActivityNavigator.start(activity, AppWidgetEditActivity::class.java, it)
                        }
                    }
                    BuryingPointUtils.page_click("click_type", "小组件首页-${model.data?.title}")
                }
                is AppWidgetStore223Model -> {
                    Bundle().apply {
                        putBoolean("isAuto", true)
                        putParcelable("bean", model.data)
                    }.also {
                        ActivityUtils.currentActivity?.let { activity ->
                            ActivityNavigator.start(activity, AppWidgetEditActivity::class.java, it)
                        }
                    }
                    BuryingPointUtils.page_click("click_type", "小组件首页-${model.data?.title}")
                }
                is AppWidgetStore441Model -> {
                    Bundle().apply {
                        putBoolean("isAuto", true)
                        putParcelable("bean", model.data)
                    }.also {
                        ActivityUtils.currentActivity?.let { activity ->
                            ActivityNavigator.start(activity, AppWidgetEditActivity::class.java, it)
                        }
                    }
                    BuryingPointUtils.page_click("click_type", "小组件首页-${model.data?.title}")
                }
            }
            SoundPoolUtils.playClick(activity)
        }
        binding.tvMy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_my -> {
                ActivityUtils.currentActivity?.let {
                    ActivityNavigator.start(it, AppWidgetMyActivity::class.java)
                }
            }
            R.id.tv_tutorial -> {
                Bundle().apply {
                    // The tutorial bean is looked up in AppGlobals.webBeans under the key 小组件教程.
                    // If that key is absent, the bundle holds null under "bean".
                    putParcelable("bean", AppGlobals.webBeans["小组件教程"])
                }.also {
                    ActivityUtils.currentActivity?.let { activity ->
                        ActivityNavigator.start(activity, AgreementActivity::class.java, it)
                    }
                }
            }
        }
        // Plays for every click routed here, including ids that match no branch.
        SoundPoolUtils.playClick(activity)
    }

    companion object {
        const val initialIndex = 0
    }
}
