/*
 * Moves the update dialog's progress bar toward maxProgress in 0.1 steps, waiting step/10 ms
 * before each redraw. The progress is held in a FloatRef shared with the caller. At 100 the bar is
 * hidden and the update text shown, the dialog is dismissed unless bean.type is 2, and the apk
 * install starts.
 */
package app.dialog

import android.view.View
import com.melvitix.tools.utils.AppUtils
import com.bravivan.chacha.databinding.DialogUpdateBinding
import com.bravivan.chacha.mvvm.model.bean.VersionBean
import com.bravivan.chacha.mvvm.view.dialog.UpdateDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class UpdateProgressCoroutine(
    private val progress: Ref.FloatRef,
    private val maxProgress: Int,
    private val step: Float,
    private val dialog: UpdateDialog,
    private val bean: VersionBean
) {

    suspend fun execute() {
        val vb = dialog.binding as DialogUpdateBinding
        if (progress.element < maxProgress) {
            do {
                progress.element += 0.1f
                // The delay is truncated to Long, so a step of 25 gives 2 ms per increment.
                delay((step / 10).toLong())
                vb.progress.position = progress.element
                vb.progress.invalidate()
                if (progress.element >= 100f) {
                    vb.progress.position = 100f
                    vb.progress.invalidate()
                    vb.tvUpdate.visibility = View.VISIBLE
                    vb.progress.visibility = View.GONE
                    if (bean.type != 2) {
                        dialog.dismiss()
                    }
                    AppUtils.install(dialog.requireContext, dialog.apkFile)
                }
            } while (progress.element < maxProgress)
        }
    }
}
