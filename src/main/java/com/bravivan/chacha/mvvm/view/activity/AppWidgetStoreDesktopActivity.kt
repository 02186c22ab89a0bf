/*
 * Shows the same widget-card grid as the store screen, but keeps only styles whose specs equal the
 * AppWidgetSpecsBean passed in the launching intent under "specs". Style beans and card models are
 * built lazily in the same way, and the span lookup again reads the adapter's list, so init must
 * attach the adapter before setting models. Taps open AppWidgetEditActivity; 22 cards send isAuto
 * false, while 223 and 441 cards send true. Only the back view is wired to onClick, and an event
 * with code 3020 also closes the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAppWidgetStoreDesktopBinding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean
import com.bravivan.chacha.mvvm.model.bean.AppWidgetSpecsBean
import com.bravivan.chacha.mvvm.model.bean.AppWidgetStyleBean
import app.home.cards.AppWidgetStore22Model
import app.home.cards.AppWidgetStore223Model
import app.home.cards.AppWidgetStore441Model
import widget.WidgetStyleRepository
import navigation.ActivityNavigator

class AppWidgetStoreDesktopActivity : BaseActivity<ActivityAppWidgetStoreDesktopBinding>() {
    override val inflate: (LayoutInflater) -> ActivityAppWidgetStoreDesktopBinding =
        ActivityAppWidgetStoreDesktopBinding::inflate

    private val adapter by lazy {
        object : BaseMultipleRecyclerViewAdapter(activity){}
    }

    /**
     * Null when the intent carries no extras or no "specs" entry.
     */
    private val specs by lazy {
        intent.extras?.getParcelable<AppWidgetSpecsBean>("specs")
    }

    private val models by lazy {
        // Compares specs strings by equality, so a passed specs of "2_2" keeps only 2_2 styles. If
        // the specs bean is null, the comparison is against null and keeps only styles whose specs
        // is null.
        WidgetStyleRepository.styleMap.values.filter { it.specs == specs?.specs }
            .map { style ->
                AppWidgetBean(
                    specs = style.specs,
                    storeId = style.storeId,
                    title = style.title,
                    color = (style.backgroundList[style.backgroundPosition] as AppWidgetStyleBean.BackgroundData).color,
                    style = (style.styleList[style.stylePosition] as AppWidgetStyleBean.StyleData).style,
                    isVip = style.isVip
                )
            }.map {
                // As on the store screen, any storeId other than "2_2_3" or "4_4_1" becomes a 22
                // card.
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
            // Two spans per row; a size of 2 is full width and 1 is half.
            layoutManager = GridLayoutManager(activity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val model = this@AppWidgetStoreDesktopActivity.adapter.models[position]
                        return when {
                            // Only a 22 card with specs "4_2" or any 441 card spans both columns;
                            // every other card takes one.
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
            adapter = this@AppWidgetStoreDesktopActivity.adapter
        }
        // Filling the adapter after the layout manager is in place lets getSpanSize index
        // adapter.models by position.
        adapter.set(models)
        BuryingPointUtils.page_show("show_type", "widget_shop")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        // Each branch bundles the bean with an isAuto flag and starts the edit screen only when
        // ActivityUtils.currentActivity is non-null. The click is logged and the sound played
        // either way.
        adapter.setOnItemClick { _, model ->
            when (model) {
                is AppWidgetStore22Model -> {
                    Bundle().apply {
                        // 22 cards here send isAuto false, unlike the 223 and 441 branches below
                        // and unlike the store screen, which sends true for all three.
                        putBoolean("isAuto", false)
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
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back view is the only view given this listener in setListeners, so it is the
            // only id handled.
            R.id.iv_back -> finish()
        }
        SoundPoolUtils.playClick(activity)
    }

    /**
     * Event code 3020 finishes this screen; every other event code is ignored.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            3020 -> {
                finish()
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
