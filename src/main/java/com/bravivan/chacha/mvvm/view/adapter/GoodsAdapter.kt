/*
 * Lists pay-VIP products with single selection and a per-row countdown for discounted offers.
 * selectPosition records the chosen index, asks the adapter to rebind the old and new rows, and
 * reports the choice. onBind then reads selectedPosition to colour the border, the background and
 * the price. A row with a running countdown owns a PayVipCountdownTimer in timers, keyed by its
 * binding.
 */
package com.bravivan.chacha.mvvm.view.adapter

import app.betting.detail.PayVipCountdownTimer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemDialogPayVipGoodsBinding
import com.bravivan.chacha.mvvm.model.bean.Product

class GoodsAdapter(context: Context) : BaseRecyclerViewAdapter<ItemDialogPayVipGoodsBinding, Product<*>>(context) {

    /**
     * Fired only from selectPosition, with the chosen product and its index.
     */
    var onItemSelected: ((Product<*>, Int) -> Unit)? = null

    /**
     * Keyed by binding rather than position because a binding is reused across positions, which
     * lets a rebind find and cancel the timer it started earlier.
     */
    private val timers = HashMap<ItemDialogPayVipGoodsBinding, PayVipCountdownTimer>()

    /**
     * Null means nothing is selected. Once set, it can't go back to null, because selectPosition
     * ignores any value outside data.indices, null included.
     */
    var selectedPosition: Int? = null
        private set

    override fun onBind(
        binding: ItemDialogPayVipGoodsBinding,
        data: Product<*>,
        position: Int
    ) {
        binding.run {
            cl.setBorderColor(ContextCompat.getColor(context, if (selectedPosition == position) R.color.zy1 else R.color.zy7))
            cl.setBackgroundColor(if (selectedPosition == position) BaseExtension.getColor(R.color.bg14) else BaseExtension.getColor(R.color.white))
            tvTitle.text = data.title
            with(SpanUtils) {
                val price = ("¥ " + data.money).toSpannableString()
                price.setFontStyle(data.money.toString(), size = SizeUtils.getPx(26f))
                price.load(tvPrice)
                tvPrice.setTextColor(if (selectedPosition == position) BaseExtension.getColor(R.color.zy1) else BaseExtension.getColor(R.color.zy3))
                // Without a preferential offer, the struck-through sub_title_b is shown, and
                // sub_title_a too if it is non-empty. With an offer, both are hidden and the tag
                // and button appear instead, with the tag reusing sub_title_a.
                tvSubtitleB.visibility = if (data.preferential == null) View.VISIBLE else View.GONE
                val subtitleB = data.sub_title_b.toString().toSpannableString()
                subtitleB.setSpan(data.sub_title_b.toString(), span = StrikethroughSpan())
                subtitleB.load(tvSubtitleB)
                tvSubtitleA.visibility = if (data.preferential == null && !data.sub_title_a.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvSubtitleA.text = data.sub_title_a
                clPreferentialTag.visibility = if (data.preferential != null) View.VISIBLE else View.GONE
                tvPreferentialTag.text = data.sub_title_a
                clPreferentialButton.visibility = if (data.preferential != null) View.VISIBLE else View.GONE
                tvPreferentialButton.setText(
                    data.preferential?.title,
                    data.preferential?.titleHighlight,
                    BaseExtension.getColor(R.color.colorAccent)
                )
            }
            // Cancel any timer this binding started for an earlier item before deciding whether
            // this item needs one.
            timers.remove(binding)?.cancel()
            data.preferential?.let { preferential ->
                preferential.remainingTime.takeIf {
                    it > 0
                }?.let {
                    tvPreferentialButton.text = TimeUtils.countDown(it)
                    PayVipCountdownTimer(it, binding).also { timer -> timers[binding] = timer }
                }?.start()
            }
            onClick(root, binding, data, position)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemDialogPayVipGoodsBinding {
        return ItemDialogPayVipGoodsBinding.inflate(inflater, parent, attachToRoot)
    }

    fun selectPosition(position: Int?) {
        // Reselecting the current position or passing an out-of-range one does nothing: no rebind
        // and no callback.
        if (selectedPosition != position) {
            if (position in data.indices) {
                val oldPosition = selectedPosition
                this.selectedPosition = position
                oldPosition?.let {
                    notifyItemChanged(it)
                }
                this.selectedPosition?.let {
                    notifyItemChanged(it)
                    onItemSelected?.invoke(data[it], it)
                }
            }
        }
    }

}
