/*
 * Fills StatisticChartCategoryActivity with pie slices, the summed amount and the category list,
 * and makes each row open the detail screen. setUp() needs the activity's binding to already
 * exist. The row click reads classify, startTime and endTime when the click happens, not during
 * setup.
 */
package app.observer

import android.os.Bundle
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.mvvm.view.activity.StatisticChartCategoryActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticChartCategoryDetailActivity
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartCategoryAdapter
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView
import navigation.ActivityNavigator

/**
 * 饼图及分类列表的设置
 */
class PieChartSetup(
    private val activity: StatisticChartCategoryActivity,
    private val pieItems: List<PieChartView.PieSlice>,
    private val sumMoney: String,
    private val adapter: StatisticChartCategoryAdapter,
    private val adapterItems: List<StatisticChartCategoryAdapter.CategoryItem>
) {
    fun setUp() {
        // 设置饼图数据
        activity.binding.pcvCategory.setItems(pieItems)
        activity.binding.tvCategorySumMoney.text = sumMoney
        activity.binding.rvCategory.adapter = adapter
        //点击事件
        adapter.setOnItemClick { view, binding, item, position ->
            val bundle = Bundle()
            // The bundle carries the clicked tag's id and the activity's current range, so the
            // detail screen shows the same category and period.
            bundle.putLong("tagId", item.tag.id)
            bundle.putInt("classify", activity.classify)
            bundle.putLong("startTime", activity.startTime)
            bundle.putLong("endTime", activity.endTime)
            // Starts from whichever activity is current and skips navigation if there is none. The
            // click sound plays either way.
            ActivityUtils.getCurrentActivity()?.let {
                ActivityNavigator.start(
                    it,
                    StatisticChartCategoryDetailActivity::class.java,
                    bundle
                )
            }
            SoundPoolUtils.playClick(activity.activity)
        }
        // The items are set last, after the click listener is attached.
        adapter.set(adapterItems)
    }
}
