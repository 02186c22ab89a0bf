/*
 * Reveals the view's primaryText one character at a time, every 64 ms, starting from the view's
 * own index and advancing it.
 */
package app.ui.galgame

import com.bravivan.chacha.mvvm.view.widget.GalGameTextView
import kotlinx.coroutines.delay

/**
 * 播放文字动画协程
 */
suspend fun playTextCoroutine(galGameTextView: GalGameTextView) {
    // Returns before any delay if nothing remains to be shown.
    if (galGameTextView.index >= galGameTextView.primaryText.length) return
    delay(64L)
    // 每隔 64 毫秒多显示一个字符
    while (true) {
        // The substring includes the character at index, so index + 1 characters are shown.
        galGameTextView.secondaryText = galGameTextView.primaryText.substring(0, galGameTextView.index + 1)
        galGameTextView.text = galGameTextView.secondaryText
        // onCompleted fires once, when the last character is shown.
        if (galGameTextView.index == galGameTextView.primaryText.length - 1) {
            galGameTextView.onCompleted?.invoke()
        }
        // The index is persisted on the view, so a later call resumes from here.
        galGameTextView.index++
        if (galGameTextView.index >= galGameTextView.primaryText.length) {
            break
        }
        delay(64L)
    }
}
