/*
 * Handles confirm clicks for VIP-privilege, agreement and ad-route dialogs, with action choosing
 * which pair of types host and extra are cast to. Actions 1 and 2 open a PayVipDialog over the
 * given VIP activity and then dismiss the privilege dialog. Action 0 records that the agreement
 * was accepted and hands control back to the launcher. Any other value treats host as an
 * AdRouteDialog and extra as its Route.
 */
package app.observer

import android.os.Bundle
import android.view.View
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.mvvm.model.bean.Route
import com.bravivan.chacha.mvvm.view.activity.LauncherActivity
import com.bravivan.chacha.mvvm.view.activity.NewVipActivity
import com.bravivan.chacha.mvvm.view.activity.VipActivity2
import com.bravivan.chacha.mvvm.view.activity.VipPaymentGuardBeta
import com.bravivan.chacha.mvvm.view.activity.VipSelectionCallback
import com.bravivan.chacha.mvvm.view.dialog.AdRouteDialog
import com.bravivan.chacha.mvvm.view.dialog.PayVipDialog
import com.bravivan.chacha.mvvm.view.dialog.VipPrivilegeDialog

class DialogChoiceListener(
    @JvmField val host: Any,
    @JvmField val extra: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                val activity = host as NewVipActivity
                val dialog = extra as VipPrivilegeDialog
                PayVipDialog().apply {
                    arguments = Bundle().apply {
                        putInt(
                            "type",
                            if (activity.selectIndex == 0) 0 else 2
                        )
                    }
                    // Differs from the similar flow in DialogActionListener only in the payment
                    // callback, VipPaymentGuardBeta.
                    onPayListener = VipPaymentGuardBeta(activity)
                }.show(activity.supportFragmentManager)
                SoundPoolUtils.playClick(dialog.requireContext)
                //取消dialog
                dialog.dismiss()
                //埋点
                BuryingPointUtils.page_click("click_type", "vip_open_rights")
            }
            2 -> {
                val activity = host as VipActivity2
                val dialog = extra as VipPrivilegeDialog
                PayVipDialog().apply {
                    arguments = Bundle().apply {
                        val type = if (activity.selectIndex == 0) 0
                        else 2
                        putInt("type", type)
                        // VipActivity2 also forwards its vipEnable flag, so the payment dialog
                        // receives both the type and that flag.
                        putBoolean("vipEnable", activity.vipEnable)
                    }
                    // VipSelectionCallback wraps the activity, so payment selections are reported
                    // back to VipActivity2.
                    onPayListener = VipSelectionCallback(activity)
                }.show(activity.supportFragmentManager)
                SoundPoolUtils.playClick(dialog.requireContext)
                //取消dialog
                dialog.dismiss()
                //埋点
                BuryingPointUtils.page_click("click_type", "vip_open_rights")
            }
            0 -> {
                // Here the roles are reversed: host is the dialog and extra is the launcher
                // activity.
                val dialog = host as FastDialogFragment<*>
                val activity = extra as LauncherActivity
                //取消dialog
                dialog.dismiss()
                //不再申明
                SharedPreferencesUtils.put("agreement2", true)
                // The flag is written before onAgreementAccepted runs, so anything that callback
                // reads from preferences already sees the acceptance.
                activity.onAgreementAccepted()
            }
            else -> {
                val dialog = host as AdRouteDialog
                val route = extra as Route
                // A null route string is replaced by an empty one before RouteUtils receives it.
                RouteUtils.startActivity(dialog.requireContext, route.action, route.route ?: "")
                // delay runs only if the dialog still has a root view.
                ViewUtils.run { dialog.view?.delay() }
            }
        }
    }
}
