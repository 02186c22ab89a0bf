/*
 * Fills the visit-home like dialog with the given title and subtitle, shows the VIP board image at
 * a fixed 252:126, or 2:1, aspect ratio, and wires the open button. The button click is handled by
 * DialogButtonClickListener, which receives the same dialog and action 5.
 */
package app.observer

import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.melvitix.tools.base.FastDialogFragment
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding

class VisitZanBinder(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val dialog: FastDialogFragment<DialogVisitHomeZanBinding>
) :
    Function1<DialogVisitHomeZanBinding, Unit> {

    override fun invoke(binding: DialogVisitHomeZanBinding) {
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle

        val lp = binding.ivIcon.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is set on the existing layout params before the image is loaded.
        lp.dimensionRatio = "252:126"
        binding.ivIcon.load(R.mipmap.icon_visit_vip_board) {}

        binding.tv.text = "去开通"
        binding.tv.setOnClickListener(
            DialogButtonClickListener(dialog, 5)
        )
    }
}
