/*
 * Dispatches clicks for several unrelated widgets by action number and casts host to the type each
 * case needs. Actions 2 to 5 only dismiss a dialog, while the others run a sign-in block, open a
 * statistics category screen, mark a list model checked, fire an unlock callback or toggle a
 * switch. Any number above 8 or below 1 is treated as a SwitchView click.
 */
package app.observer

import android.os.Bundle
import android.view.View
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.mvvm.view.activity.StatisticChartCategoryActivity
import com.bravivan.chacha.mvvm.view.adapter.model.PunchCardModel
import com.bravivan.chacha.mvvm.view.dialog.AppWidgetKeepingDialog
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDetailDialog
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDialog
import com.bravivan.chacha.mvvm.view.dialog.GalGameOptionDialog
import com.bravivan.chacha.mvvm.view.fragment.StatisticChartFragment
import com.bravivan.chacha.mvvm.view.widget.StatisticCalendarView
import com.bravivan.chacha.mvvm.view.widget.SwitchView
import navigation.start

class SettingClickListener(
    @JvmField val host: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                (host as PunchCardModel).signInData?.let { host.block(it) }
            }
            2 -> {
                (host as AppWidgetKeepingDialog).dismiss()
            }
            3 -> {
                (host as BankPlanClockDetailDialog).dismiss()
            }
            4 -> {
                (host as BankPlanClockDialog).dismiss()
            }
            5 -> {
                (host as GalGameOptionDialog).dismiss()
            }
            6 -> {
                host as StatisticChartFragment
                // Copies the fragment's tab type and its start and end timestamps into the extras
                // that the category activity reads.
                val args = Bundle().apply {
                    putInt("classify", host.tabType)
                    putLong("startTime", host.startTime)
                    putLong("endTime", host.endTime)
                }
                // When there is no current activity nothing is started, but the click sound still
                // plays.
                ActivityUtils.getCurrentActivity()?.start(StatisticChartCategoryActivity::class.java, args)
                SoundPoolUtils.playClick(host.requireContext)
            }
            7 -> {
                (host as BaseMultipleModel<*, *>).isChecked = true
            }
            8 -> {
                host as StatisticCalendarView
                // Passes 2 to the unlock callback when one is set; a null callback still reaches
                // the delay call.
                host.onUnlock?.invoke(2)
                ViewUtils.run { view?.delay() }
            }
            else -> {
                host as SwitchView
                // The toggle happens only while fromUser is false, and it is set to true before
                // checked flips; with fromUser already true the click just plays the sound.
                if (!host.fromUser) {
                    host.fromUser = true
                    host.checked = !host.checked
                    host.startAnimation()
                }
                SoundPoolUtils.playClick(host.context)
            }
        }
    }
}
