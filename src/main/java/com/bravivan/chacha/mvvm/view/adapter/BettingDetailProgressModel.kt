/*
 * Renders the progress section of a betting detail as one row of a multi-type list. onBind casts
 * the binding to the progress layout, fills the title and highlighted subtitle from bettingSub,
 * and passes its schedule to a nested adapter that colours each day by its status code.
 * getViewType returns the same layout that onBindViewBinding binds. Nothing is filled in when data
 * or bettingSub is null.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bravivan.chacha.R
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.databinding.ItemBettingDetailProgressBinding
import com.bravivan.chacha.databinding.ItemBettingProgressBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean

class BettingDetailProgressModel(bean: BettingDetailBean) : BaseMultipleModel<ViewBinding, BettingDetailBean>(bean) {

    class BettingProgressAdapter(context: Context):
        BaseRecyclerViewAdapter<ItemBettingProgressBinding, BettingDetailBean.Progress.Content>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ) = ItemBettingProgressBinding.inflate(inflater, parent, attachToRoot)
        /**
         * Status 1 and 2 both get white text on a filled background and differ only in the
         * background. Any other value falls back to a transparent background with grey text.
         */
        override fun onBind(binding: ItemBettingProgressBinding, data: BettingDetailBean.Progress.Content, i: Int) {
            data.apply {
                binding.root.setBackgroundResource(
                    when (status) {
                        1 -> R.color.purplePrimary
                        2 -> 2131034196
                        else -> com.melvitix.tools.R.color.transparent
                    }
                )
                binding.tvTitle.setTextColor(
                    when (status) {
                        1, 2 -> BaseExtension.getColor(R.color.white)
                        else -> BaseExtension.getColor(R.color.greyDark)
                    }
                )
                binding.tvSubtitle.setTextColor(
                    when (status) {
                        1, 2 -> BaseExtension.getColor(R.color.white)
                        else -> BaseExtension.getColor(R.color.greyPrimary)
                    }
                )
                binding.tvTitle.text = date
                // Status 1 shows the checked-in label, 2 the missed label, and any other value the
                // pending label, matching the colour branches above.
                binding.tvSubtitle.text = when (status) {
                    1 -> "·已打卡·"
                    2 -> "·漏打卡·"
                    else -> "·待打卡·"
                }
            }
        }

    }

    override fun onBindViewBinding(view: View): ViewBinding {
        return ItemBettingDetailProgressBinding.bind(view)
    }

    override fun getViewType(): Int {
        return R.layout.item_betting_detail_progress
    }

    override fun onBind() {
        // This unchecked cast holds only because onBindViewBinding binds the same layout that
        // getViewType names.
        val binding = binding as ItemBettingDetailProgressBinding
        data?.apply {
            bettingSub?.let {
                binding.tvTitle.text = it.title
                SpanUtils.setText(
                    binding.tvSubtitle,
                    it.subtitle,
                    it.subtitleHighlight,
                    BaseExtension.getColor(R.color.purplePrimary)
                )
                // A new adapter is created on every bind. set is called only when schedule is
                // non-null, so a null schedule leaves the list empty.
                BettingProgressAdapter(context).apply {
                    binding.rv.adapter = this
                    it.schedule?.let { schedule ->
                        set(schedule)
                    }
                }
                // The check-in button is only shown while the bet is still in progress
                binding.clButton.visibility = if (status == 0) View.VISIBLE else View.GONE
                binding.tvTip.text = "打卡需要联网才成功，建议每日确认打卡状态"
                binding.tvBank.setOnClickListener { }
                binding.tvBill.setOnClickListener { }
            }
        }
    }

}
