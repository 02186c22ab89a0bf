/*
 * Shows a list of withdrawal details, one WagesDetailsModel row per entry, each row holding its
 * own progress list with a timeline decoration. details can be set before or after the view
 * exists. The setter refreshes only after init has attached the adapter and set initialized, and
 * init refreshes on its own, so a value set early is shown then.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.base.adapter
import com.bravivan.chacha.databinding.FragmentWagesDetailsBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawDetails
import items.WagesDetailsProgressItem

class WagesDetailsFragment : BaseFragment<FragmentWagesDetailsBinding>() {

    val adapter: BaseMultipleRecyclerViewAdapter by lazy { adapter(requireContext) }
    var initialized = false

    var details: List<InviteFriendsWagesWithdrawDetails>? = null
        set(value) {
            field = value
            if (initialized) refreshDetails()
        }

    override fun getInflate(): (LayoutInflater) -> FragmentWagesDetailsBinding =
        FragmentWagesDetailsBinding::inflate

    override fun init() {
        binding.rv.adapter = adapter
        initialized = true
        refreshDetails()
    }

    override fun setListeners() {

    }

    override fun onClick(view: View?) {

    }

    /**
     * 刷新明细数据
     */
    fun refreshDetails() {
        // A null details leaves both the adapter and the empty-state view as they are.
        details?.let { details ->
            adapter.set(details.map {
                // This block runs on every bind of a row, with the model as receiver, and reads
                // the entry back from data.
                WagesDetailsModel(it) {
                    (data as InviteFriendsWagesWithdrawDetails?)?.let { wages ->
                        binding.tvTime.text = wages.createdAt
                        binding.tvMoney.text = wages.withdrawalAmount
                        binding.tvBalance.text = wages.userBalance
                        // A new inner adapter is made on each bind, so a recycled row never shows
                        // the previous entry's progress items.
                        val adapter = com.melvitix.tools.base.adapter(context)
                        binding.rv.adapter = adapter
                        // The timeline decoration is added only once per inner list.
                        if ((0 until binding.rv.itemDecorationCount).none { i -> binding.rv.getItemDecorationAt(i) is TimelineItemDecoration }) {
                            binding.rv.addItemDecoration(TimelineItemDecoration())
                        }
                        // With no scheduleList, the fresh inner adapter stays empty.
                        wages.scheduleList?.let { list ->
                            adapter.set(list.map { progress ->
                                WagesDetailsProgressItem(progress, WagesProgressBinder.INSTANCE)
                            })
                        }
                    }
                }
            })
            // gNull is shown only when the mapped list is empty.
            binding.gNull.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

}
