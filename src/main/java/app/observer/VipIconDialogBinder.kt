/*
 * When invoked as a function, fills the VIP icon dialog's binding with a fixed title and subtitle,
 * a demo icon, and a button whose click goes to DialogClickListener with type 2.
 */
package app.observer

import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.melvitix.tools.base.FastDialogFragment
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogLaunchIconVipBinding

class VipIconDialogBinder(private val fragment: FastDialogFragment<DialogLaunchIconVipBinding>) :
    (DialogLaunchIconVipBinding) -> Unit {
    private val title: String = "该图标为会员专属"
    private val subtitle: String = "开通会员，获得更多个性化图标"

    override fun invoke(binding: DialogLaunchIconVipBinding) {
        binding.apply {
            tvTitle.text = title
            tvSubtitle.text = subtitle
            val params = ivIcon.layoutParams as ConstraintLayout.LayoutParams
            // The 252:126 ratio makes the icon twice as wide as it is tall.
            params.dimensionRatio = "252:126"
            ivIcon.load(R.drawable.ic_vip_icon_demo)
            tv.text = "开通会员"
            tv.setOnClickListener(DialogClickListener(fragment, 2))
        }
    }
}
