/*
 * One click listener shared by several dialogs, fragments and views: the flag picks the action,
 * and self is cast to the type that flag expects. Six flags just dismiss a dialog; the others step
 * through a dialog's text, open a ranking detail screen, mark a list model checked, or fire a
 * callback. If self does not match its flag, the cast throws ClassCastException at click time, and
 * a flag outside 0 to 10 does nothing.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogGalgameBinding
import com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity
import com.bravivan.chacha.mvvm.view.dialog.AdRouteDialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.view.dialog.GalGameDialog
import com.bravivan.chacha.mvvm.view.dialog.LedgerStartDayDialog
import com.bravivan.chacha.mvvm.view.dialog.MissionCenterAdRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.NpcRewardDialog
import com.bravivan.chacha.mvvm.view.fragment.InviteFriendsWagesFragment
import com.bravivan.chacha.mvvm.view.fragment.StatisticChartFragment
import com.bravivan.chacha.mvvm.view.widget.StatisticCalendarView
import kotlinx.coroutines.launch
import navigation.startActivity

class DialogClickListener(
    private val self: Any,
    private val flag: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                (self as AdRouteDialog).dismiss()
            }

            1 -> {
                (self as ErrorStyle1Dialog).dismiss()
            }

            2 -> {
                (self as ErrorStyle2Dialog).dismiss()
            }

            3 -> {
                val vb = self as GalGameDialog
                val ggtv = (vb.binding as DialogGalgameBinding).ggtv
                // A tap during the text animation only ends it; the next tap shows the next line,
                // or at the end dismisses or opens the options.
                if (ggtv.isAnimating) {
                    ggtv.cancelAnimation()
                } else {
                    // An index equal to the contents size counts as the end of the text.
                    if (vb.currentIndex == vb.contents.size) {
                        val bean = vb.bean
                        if (bean?.options.isNullOrEmpty()) {
                            vb.dismiss()
                        } else {
                            // The != true check also covers a null optionDialog, and a repeated
                            // tap opens no second option dialog while one is showing.
                            if (vb.optionDialog?.isShowing != true) {
                                // Launched in the dialog's lifecycleScope, so the work is tied to
                                // the dialog's lifecycle.
                                vb.lifecycleScope.launch {
                                    vb.showOptionDialog()
                                }
                            }
                        }
                    } else {
                        vb.showNextLine()
                    }
                }
            }

            4 -> {
                (self as LedgerStartDayDialog).dismiss()
            }

            5 -> {
                (self as MissionCenterAdRewardDialog).dismiss()
            }

            6 -> {
                (self as NpcRewardDialog).dismiss()
            }

            // Flag 7 only invokes onInitialized when the fragment has one set.
            7 -> {
                (self as InviteFriendsWagesFragment).onInitialized?.invoke()
            }

            8 -> {
                val fragment = self as StatisticChartFragment
                // The detail screen gets the fragment's tab type under "classify" plus its start
                // and end times.
                val args = Bundle()
                args.putInt("classify", fragment.tabType)
                args.putLong("startTime", fragment.startTime)
                args.putLong("endTime", fragment.endTime)
                // With no current activity no screen opens, but the click sound still plays.
                ActivityUtils.currentActivity?.startActivity<StatisticChartRankingDetailActivity>(
                    args
                )
                SoundPoolUtils.playClick(fragment.requireContext)
            }

            9 -> {
                (self as BaseMultipleModel<*, *>).isChecked = true
            }

            10 -> {
                (self as StatisticCalendarView).onUnlock?.invoke(1)
                // The view argument is nullable, so the delay helper runs only when a view is
                // given.
                if (view != null) {
                    ViewUtils.delay(view)
                }
            }
        }
    }
}
