/*
 * Waits one second, then shows the overspend dialog on whichever activity is current.
 */
package com.bravivan.chacha.mvvm.view.activity

import androidx.fragment.app.FragmentActivity
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.app.utils.BudgetUtils
import kotlinx.coroutines.delay

suspend fun OverspendDialogCoroutine() {
    delay(1000)
    // No dialog appears if there is no current activity.
    ActivityUtils.getCurrentActivity()?.let {
        BudgetUtils.showOverspendDialog(it)
    }
}
