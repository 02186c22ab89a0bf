/*
 * Handles clicks on the visit-home screen. The follow button flips the visited user's follow
 * status through the follow view model and records a click event. The heat explanation icon opens
 * a dialog inflated from its binding.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.View
import com.melvitix.tools.base.dialog
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.databinding.DialogVisitHomeHeatBinding

class VisitHomeFollowClickListener(
    private val visitHomeActivity: VisitHomeActivity
) : (View?) -> Unit {

    override fun invoke(v: View?) {
        when (v?.id) {
            R.id.tv_follow -> {
                val visitBean = visitHomeActivity.visitBean
                val userInfo = visitBean?.userInfo
                // Until both the visit bean and its user info are loaded, a follow click does
                // nothing.
                if (visitBean != null && userInfo != null) {
                    // Status 0 becomes 1, and any other value, not only 1, becomes 0.
                    val newFollowStatus = if (userInfo.followStatus == 0) 1 else 0
                    visitHomeActivity.followViewModel.onScoreUpdated(newFollowStatus, userInfo.id)
                    BuryingPointUtils.page_click("click_type", "TA家点关注")
                    with(ViewUtils) { v?.delay() }
                }
            }
            R.id.iv_heat_count_explain -> {
                val dialog = dialog(DialogVisitHomeHeatBinding::inflate)
                val fragmentManager = visitHomeActivity.supportFragmentManager
                dialog.show(fragmentManager)
            }
        }
    }
}
