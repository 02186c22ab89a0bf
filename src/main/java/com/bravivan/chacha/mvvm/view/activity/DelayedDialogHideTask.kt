/*
 * Restarts the tips of the main scene's dialog box view, first waiting half a second only when the
 * flag is true, so null or false restart at once.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.bravivan.chacha.databinding.ActivityMainBinding
import kotlinx.coroutines.delay

class DelayedDialogHideTask(
    private val shouldDelay: Boolean?,
    private val mainActivity: MainActivity
) {
    suspend fun hide() {
        if (shouldDelay == true) {
            delay(500L)
        }
        val binding = mainActivity.binding as ActivityMainBinding
        val dialogBoxView = binding.scene.dialogBoxView
        dialogBoxView?.restartTips()
    }
}
