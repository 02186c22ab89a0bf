/*
 * Reads the first text item of the clipboard after a one-second pause and, if the text is new,
 * sends it to three password lookups: two invite queries through bannerHelper and a visit query
 * through cacheHelper. Each lookup that succeeds with code 0 and data shows its own dialog over
 * the current activity, passing the data under the key "bean". The text is kept in the activity's
 * pendingRoute, so repeated checks skip it until a failure or a password hit releases it.
 * checkClipboardInvite must be called from a coroutine, and all three lookups are launched on the
 * scope passed in.
 */
package app.observer

import android.content.ClipboardManager
import android.os.Bundle
import app.model.InviteFriendsPasswordQuery
import app.model.queryPasswordV2
import app.model.VisitModel
import app.model.VisitPasswordQuery2
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.FlowLauncher
import com.melvitix.tools.base.flow
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.mvvm.view.activity.MainActivity
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog
import com.bravivan.chacha.mvvm.view.dialog.VisitSettingInvitePasswordDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClipboardInviteHandler(
    private val clipboardManager: ClipboardManager?,
    private val activity: MainActivity
) {
    suspend fun checkClipboardInvite(scope: CoroutineScope) {
        // Suspends the calling coroutine for one second before the clipboard is read; the thread
        // itself is not blocked.
        delay(1000)
        // This is null when the manager is missing, there is no primary clip, the clip has no
        // items, or item 0 has no text; only item 0 is ever read.
        val dataNow = clipboardManager?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        // Skips blank text and text equal to pendingRoute, so the same clipboard content is not
        // queried again while a query is still running, nor after it proved to be no password.
        if (!dataNow.isNullOrBlank() && dataNow != activity.pendingRoute) {
            // The text is stored before any lookup starts, so a check that arrives while these
            // lookups are running sees the same text and returns.
            activity.pendingRoute = dataNow
            // A query that finds a password clears the clipboard and the remembered text; a failed
            // query lets go of the remembered text only
            FlowLauncher(scope) {
                val bannerBean = activity.bannerHelper
                flow(InviteFriendsPasswordQuery(dataNow, bannerBean)::invoke)
            }.success {
                // Code 0 with null data shows nothing and gives no toast; any other code toasts
                // the server message.
                if (it.code == 0) {
                    if (it.data != null) {
                        // If no activity is current, the dialog is skipped, but the clipboard is
                        // still cleared below.
                        ActivityUtils.getCurrentActivity()?.let { a ->
                            val inviteQueryDialog = InviteFriendsQueryDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", it.data)
                                }
                                onBinding = InviteQueryBindingAction()
                                onKnowClick = InviteFriendsArgsAction(it)
                            }
                            inviteQueryDialog.show(a.supportFragmentManager)
                        }
                    }
                } else {
                    it.message.toast()
                }
                // Clearing the clipboard and pendingRoute lets later clipboard text be checked
                // again; only the query that finds a password does this, other text stays.
                if (it.code == 0 && it.data != null) {
                    BaseExtension.copyToClipboard(activity, "")
                    activity.pendingRoute = null
                }
            }.fail {
                // Resetting pendingRoute lets the same clipboard text be looked up again on the
                // next check.
                println(it.message)
                activity.pendingRoute = null
            }.launch()

            // The second lookup calls queryPasswordV2 on bannerHelper directly, and its dialog
            // gets the binding and wages click actions instead of the friends ones.
            FlowLauncher(scope) {
                val bannerBean = activity.bannerHelper
                bannerBean.queryPasswordV2(dataNow)
            }.success {
                if (it.code == 0) {
                    if (it.data != null) {
                        ActivityUtils.getCurrentActivity()?.let { a ->
                            val inviteQueryDialog = InviteFriendsQueryDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", it.data)
                                }
                                onBinding = InviteBindingAction()
                                onKnowClick = InviteWagesArgsAction(it)
                            }
                            inviteQueryDialog.show(a.supportFragmentManager)
                        }
                    }
                } else {
                    it.message.toast()
                }
                if (it.code == 0 && it.data != null) {
                    BaseExtension.copyToClipboard(activity, "")
                    activity.pendingRoute = null
                }
            }.fail {
                println(it.message)
                activity.pendingRoute = null
            }.launch()

            // The third lookup goes through cacheHelper, and its dialog gets only the bean
            // argument, with no click actions.
            FlowLauncher(scope) {
                val visitBean = activity.cacheHelper
                flow(VisitPasswordQuery2(dataNow, visitBean)::invoke)
            }.success {
                if (it.code == 0) {
                    if (it.data != null) {
                        ActivityUtils.getCurrentActivity()?.let { a ->
                            val inviteQueryDialog = VisitSettingInvitePasswordDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", it.data)
                                }
                            }
                            inviteQueryDialog.show(a.supportFragmentManager)
                        }
                    }
                } else {
                    it.message.toast()
                }
                if (it.code == 0 && it.data != null) {
                    BaseExtension.copyToClipboard(activity, "")
                    activity.pendingRoute = null
                }
            }.fail {
                println(it.message)
                activity.pendingRoute = null
            }.launch()
        }
    }
}
