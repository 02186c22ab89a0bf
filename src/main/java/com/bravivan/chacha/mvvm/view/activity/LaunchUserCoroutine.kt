/*
 * Starts the user-info fetch in the receiver scope through FlowLauncher.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.base.FlowLauncher
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.LaunchUserCoroutine() {
    FlowLauncher(this) { LaunchUserFlow() }.launch()
}
