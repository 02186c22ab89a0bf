/*
 * Sets the ranking adapter's click handler and then fills the adapter with the given details.
 * Tapping a row's content opens the detail screen for that item. Tapping the edit icon calls hide
 * on the row's root view and shows a delete dialog for the item.
 */
package app.observer

import android.os.Bundle
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticDetailActivity
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import navigation.ActivityNavigator

class RankingDetailLoader2(
    private val activity: StatisticChartRankingDetailActivity,
    private val beans: List<KeepingDetailBean>
) {
    fun load() {
        activity.rankingAdapter.setOnItemClick { view, binding, item, _ ->
            when (view?.id) {
                R.id.llContent -> {
                    val bundle = Bundle()
                    // The item is stored under the "bean" key for the detail screen. Nothing opens
                    // if no current activity is known.
                    bundle.putParcelable("bean", item)
                    ActivityUtils.getCurrentActivity()?.let {
                        ActivityNavigator.start(it, StatisticDetailActivity::class.java, bundle)
                    }
                }
                R.id.ivEdit -> {
                    binding.root.hide()
                    DeleteDialog().apply {
                        // Confirming the dialog runs DeleteKeepingAction with this dialog and the
                        // clicked item.
                        onConfirm = DeleteKeepingAction(this, item)
                    }.show(activity.supportFragmentManager)
                }
            }
            // The click sound plays for every click the handler receives, whichever view was hit.
            SoundPoolUtils.playClick(activity.activity)
        }

        activity.rankingAdapter.set(beans)
    }
}
