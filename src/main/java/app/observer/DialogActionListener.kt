/*
 * Routes clicks from several dialogs and screens through one listener, with the integer action
 * choosing both the branch and the types that host and payload are cast to. Each branch mostly
 * dismisses the dialog it was given and does one thing on the host: finishing the launcher,
 * opening a VIP payment dialog, checking a payment row, clearing cache, retrying login, starting a
 * third-party login or firing an ad callback. Action values with no case of their own fall to the
 * final branch, and a host or payload of the wrong type throws ClassCastException.
 */
package app.observer

import android.os.Bundle
import android.view.View
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.FastDialogFragment
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.CacheUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.app.utils.UserUtils
import com.bravivan.chacha.mvvm.view.activity.LauncherActivity
import com.bravivan.chacha.mvvm.view.activity.LoginActivity
import com.bravivan.chacha.mvvm.view.activity.NewVipActivity
import com.bravivan.chacha.mvvm.view.activity.SettingActivity
import com.bravivan.chacha.mvvm.view.activity.VipActivity
import com.bravivan.chacha.mvvm.view.activity.VipPaymentGuard
import com.bravivan.chacha.mvvm.view.dialog.PayBettingDialog
import com.bravivan.chacha.mvvm.view.dialog.PayVipDialog
import com.bravivan.chacha.mvvm.view.dialog.PetTravelAreaDetailDialog
import com.bravivan.chacha.mvvm.view.dialog.VipPrivilegeDialog

class DialogActionListener(
    @JvmField val host: Any,
    @JvmField val payload: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    /**
     * Takes the dialog first and the activity second, and swaps them into host and payload with
     * action fixed at 1, so the click dismisses the dialog and then finishes the launcher.
     */
    constructor(payload: FastDialogFragment<*>, host: LauncherActivity) : this(host, payload, 1)

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                (payload as FastDialogFragment<*>).dismiss()
                (host as LauncherActivity).finish()
            }
            3 -> {
                val activity = host as NewVipActivity
                val dialog = payload as VipPrivilegeDialog
                // The payment dialog is shown on top before the privilege dialog is dismissed.
                PayVipDialog().apply {
                        arguments = Bundle().apply {
                            putInt(
                                "type",
                                if (activity.selectIndex == 0) 0 else 2
                            )
                        }
                        // Payment results from this dialog go to a VipPaymentGuard built around
                        // the same activity.
                        onPayListener = VipPaymentGuard(activity)
                    }.show(activity.supportFragmentManager)
                SoundPoolUtils.playClick(dialog.requireContext)
                //取消dialog
                dialog.dismiss()
                //埋点
                BuryingPointUtils.page_click("click_type", "vip_open_rights")
            }
            5 -> {
                val activity = host as VipActivity
                val dialog = payload as VipPrivilegeDialog
                PayVipDialog().apply {
                        arguments = Bundle().apply {
                            // This branch always sends type 1, whatever the activity's selection.
                            putInt("type", 1)
                        }
                        // The lambda passes the chosen tag index and month count straight to the
                        // activity's pay view model.
                        onPayListener = { tagIndex, month ->
                            activity.payViewModel.onRangeSelected(tagIndex, month)
                        }
                    }.show(activity.supportFragmentManager)
                SoundPoolUtils.playClick(dialog.requireContext)
                //取消dialog
                dialog.dismiss()
                //埋点
                BuryingPointUtils.page_click("click_type", "vip_open_rights")
            }
            6 -> {
                val activity = host as PayBettingDialog
                val model = payload as BaseMultipleModel<*, *>
                // The host here is the betting dialog itself, and the payload is an adapter row
                // model whose position becomes the checked payment option.
                activity.paymentAdapter.check(model.position)
                SoundPoolUtils.playClick(model.context)
            }
            4 -> {
                val activity = host as SettingActivity
                val dialog = payload as FastDialogFragment<*>
                CacheUtils.clearAllCache(activity)
                // The size is read after clearCache returns, so the label shows what is left after
                // clearing.
                activity.binding.tvClearCache.text = CacheUtils.getTotalSize(activity)
                dialog.dismiss()
            }
            2 -> {
                val activity = host as LoginActivity
                val dialog = payload as FastDialogFragment<*>
                activity.viewModel.onRetry()
                dialog.dismiss()
            }
            0 -> {
                val type = host as String
                val dialog = payload as FastDialogFragment<*>
                // Only the two literal strings start a login, through wxLogin or qqLogin; any
                // other string just dismisses the dialog.
                when (type) {
                    "微信" -> UserUtils.wxLogin()
                    "QQ" -> UserUtils.qqLogin()
                }
                dialog.dismiss()
            }
            else -> {
                val activity = host as PetTravelAreaDetailDialog
                val dialog = payload as FastDialogFragment<*>
                // The ad callback is optional, so a null callback still dismisses the dialog and
                // plays the click.
                activity.adCallback?.invoke()
                dialog.dismiss()
                SoundPoolUtils.playClick(dialog.requireContext)
            }
        }
    }
}
