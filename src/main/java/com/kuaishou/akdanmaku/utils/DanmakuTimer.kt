/*
 * Keeps a playback clock in nanoseconds that moves only on step: start sets the position and speed
 * factor, and each step adds elapsed time scaled by factor.
 */
package com.kuaishou.akdanmaku.utils

class DanmakuTimer {
    var lastFrameTime: Long = 0
        private set
    private var currentNanoTime: Long = 0
    var factor: Float = 1f
    var paused: Boolean = true
    var deltaTimeSeconds = 0f

    fun getCurrentTimeMs(): Long = currentNanoTime / 1_000_000

    fun start(timeMs: Long = getCurrentTimeMs(), factor: Float = this.factor) {
        paused = false
        currentNanoTime = timeMs * 1_000_000
        this.factor = factor
        lastFrameTime = getSystemTime()
    }

    fun step(deltaTime: Float? = null) {
        val currentTime = getSystemTime()
        val delta = if (paused) {
            0L
        } else {
            // A supplied deltaTime is in seconds, e.g. 0.016 becomes 16,000,000 ns.
            deltaTime?.let { (it * 1_000_000_000).toLong() } ?: (currentTime - lastFrameTime)
        }
        val scaledDelta = (delta * factor).toLong()
        currentNanoTime += scaledDelta
        deltaTimeSeconds = scaledDelta / 1_000_000_000f
        // Updated even while paused, so unpausing adds no paused span.
        lastFrameTime = currentTime
    }

    companion object {
        private fun getSystemTime(): Long {
            return System.nanoTime()
        }
    }
}
