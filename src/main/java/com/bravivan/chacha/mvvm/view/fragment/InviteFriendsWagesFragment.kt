/*
 * Shows invite-record rows in a RecyclerView. init attaches the adapter and sends the
 * settlementStatus argument to the view model. The view model is built with this fragment as its
 * InviteFriendsCallback, so results come back through onInviteRecordListLoaded. That method wraps
 * each record in a RecordModel whose block styles the row, and adds a placeholder item when the
 * list is empty. onInitialized must be assigned before that placeholder's button is tapped.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.base.adapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.databinding.FragmentInviteFriendsWagesBinding
import com.bravivan.chacha.databinding.ItemInviteFriendsWagesBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel
import items.InviteFriendsWagesItem
import repository.InviteFriendsCallback
import repository.ActionListener

class InviteFriendsWagesFragment : BaseFragment<FragmentInviteFriendsWagesBinding>(),
        InviteFriendsCallback {

    /**
     * Only invoked from the empty placeholder's tap; tapping before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onInitialized: () -> Unit

    private val viewModel: ActionListener by lazy {
        // Created on first access, in init, and handed this fragment through build so the view
        // model has a callback target.
        ViewModelProvider(this)[InviteFriendsViewModel::class.java].also { it.build(this) }
    }

    private val settlementStatus by lazy {
        // Null only when no arguments bundle exists; a bundle without the key yields 0, which is
        // still sent on.
        arguments?.getInt("settlementStatus")
    }

    override fun getInflate(): ((LayoutInflater) -> FragmentInviteFriendsWagesBinding) =
            FragmentInviteFriendsWagesBinding::inflate

    override fun init() {
        binding.rvFriendsList.adapter = adapter
        // With no arguments the view model is never asked, so the list stays empty and the
        // placeholder is not shown either.
        settlementStatus?.let { viewModel.onItemSelected(it) }
    }

    override fun setListeners() {}

    override fun onClick(v: View?) {}

    override fun onInviteRecordListLoaded(result: Bean<List<InviteFriendsRecord>>) {
        // Code 0 counts as success; any other code only shows the message, leaving the current
        // items in place.
        if (result.code == 0) {
            result.data?.let { records ->
                val nameColor = BaseExtension.getColor(2131034133)
                val timeColor = BaseExtension.getColor(2131034149)
                val redColor = BaseExtension.getColor(2131034164)
                val blueColor = BaseExtension.getColor(2131034192)

                adapter.set(records.map {
                    RecordModel(it) {
                        // The block runs with the model as receiver, so data is that row's record
                        // and binding is the row's item binding.
                        data?.let { record ->
                            val avatar = record.avatar
                            val isPay = record.earningType == 2
                            val isOverdue = record.isExpired == 1
                            binding.ivAvatar.load(avatar) {
                                placeholder(2131492961)
                                error(2131492961)
                            }
                            binding.tvName.setTextColor(if (isOverdue) redColor else nameColor)
                            binding.tvName.text = record.name
                            binding.tvTime.setTextColor(if (isOverdue) redColor else timeColor)
                            binding.tvTime.text = record.time
                            // Money is blue when settlementStatus is 1 and red for any other
                            // value, independent of the overdue flag.
                            binding.tvMoney.setTextColor(if (record.settlementStatus == 1) blueColor else redColor)
                            binding.tvMoney.text = record.earnAmount
                            binding.tvIsPay.isVisible = isPay
                            binding.tvIsOverdue.isVisible = isOverdue
                            // Posted so the text is laid out first; an ellipsis count above zero
                            // on the last line means the time was cut short, so the info icon is
                            // shown and a tap removes the line limit.
                            binding.tvTime.post {
                                binding.tvTime.layout?.let { layout ->
                                    val lineCount = layout.lineCount
                                    if (lineCount > 0) {
                                        val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
                                        if (ellipsisCount > 0) {
                                            binding.ivInfo.isVisible = true
                                            binding.ivInfo.setOnClickListener {
                                                binding.tvTime.maxLines = Int.MAX_VALUE
                                            }
                                        } else {
                                            binding.ivInfo.isVisible = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // An empty record list makes set leave zero items, so exactly one placeholder is
                // appended; a list of three records skips this.
                if (adapter.itemCount == 0) adapter.add(emptyModel)
            }
        } else {
            toast(result.message)
        }
    }

    /**
     * Lazy, so the same placeholder instance is reused across loads.
     */
    private val emptyModel by lazy { InviteFriendsWagesItem { it.binding.tvInviteFriends.setOnClickListener { onInitialized() } } }

    /**
     * Needs the fragment attached, as it reads requireContext on first use.
     */
    val adapter: BaseMultipleRecyclerViewAdapter by lazy { adapter(requireContext) }

    class RecordModel<T>(
        value: T?,
        private val block: (BaseMultipleModel<ItemInviteFriendsWagesBinding, T>.() -> Unit)? = null
    ) : BaseMultipleModel<ItemInviteFriendsWagesBinding, T>(value) {

        // Fixed view type of the record item layout
        override fun getViewType(): Int = 1818222643

        /**
         * Inflates with attachToParent false because the RecyclerView attaches the row itself.
         */
        override fun onInflateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemInviteFriendsWagesBinding = ItemInviteFriendsWagesBinding::class.java
                .getDeclaredMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                )
                .invoke(null, inflater, parent, false) as ItemInviteFriendsWagesBinding

        override fun onBindViewBinding(view: View): ItemInviteFriendsWagesBinding =
                ItemInviteFriendsWagesBinding::class.java
                        .getDeclaredMethod("bind", View::class.java)
                        .invoke(null, view) as ItemInviteFriendsWagesBinding

        override fun onBind() {
            // Falls back to the adapter's registered binder, then to a no-op
            @Suppress("UNCHECKED_CAST")
            val bindBlock = block
                    ?: adapter.binders[ItemInviteFriendsWagesBinding::class.java]?.block
                            as (BaseMultipleModel<ItemInviteFriendsWagesBinding, T>.() -> Unit)?
                    ?: {}
            // Runs with this model as receiver, so a fallback binder sees the same data and
            // binding as a per-record block.
            bindBlock(this)
        }
    }
}
