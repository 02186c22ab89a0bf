/*
 * Shows the options of an NPC dialogue, read from the "bean" argument, as a tappable list and
 * reports the chosen option through onResult. Tapping an option stores its optionId, plays a click
 * sound and dismisses. The dismiss listener then hands that id to onResult. Dismissing by tapping
 * the background leaves the id null, so callers receive null for "no choice".
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogGalgameOptionBinding
import com.bravivan.chacha.databinding.ItemDialogGalgameOptionBinding
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean

/**
 * @des galgame 选择项弹窗
 */
class GalGameOptionDialog : BaseDialogFragment<DialogGalgameOptionBinding>(), View.OnClickListener {

    override val inflate: (layoutInflater: LayoutInflater) -> DialogGalgameOptionBinding
        get() = DialogGalgameOptionBinding::inflate

    /**
     * Null when the fragment has no arguments or no parcelable under "bean"; the list then stays
     * empty.
     */
    private val npcBean: NpcDialogBean? by lazy {
        arguments?.getParcelable<NpcDialogBean>("bean")
    }

    private val adapter by lazy {
        Adapter(requireContext)
    }

    /**
     * Must be set before dismiss() runs, because the dismiss listener reads it; it stays null
     * unless an option row was tapped.
     */
    var selectedOptionId: Long? = null

    companion object {
        const val DEFAULT_OPTION = 0
    }

    var onResult: ((Long?) -> Unit)? = null

    override fun init() {
        setDimAmount(0.8f)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Without a bean or options the RecyclerView gets no adapter at all, so the dialog shows
        // only its dimmed background.
        npcBean?.options?.let {
            binding.run {
                rv.adapter = adapter
                adapter.set(it)
            }
        }
    }

    override fun setListeners() {
        // Fires on every dismissal path, both an option tap and a background tap, so onResult is
        // invoked exactly once per dismissal.
        setOnDismiss { onResult?.invoke(selectedOptionId) }
        binding.root.setOnClickListener { dismiss() }
        adapter.setOnItemClick { _, _: ItemDialogGalgameOptionBinding, item: NpcDialogBean.Options, _ ->
            selectedOptionId = item.optionId
            SoundPoolUtils.playClick(requireContext)
            // Dismissing after the id is stored ensures the dismiss callback passes the tapped
            // option rather than null.
            dismiss()
        }
    }

    override fun onClick(v: View?) {
    }

    class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemDialogGalgameOptionBinding, NpcDialogBean.Options>(context) {

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemDialogGalgameOptionBinding {
            return ItemDialogGalgameOptionBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun onBind(binding: ItemDialogGalgameOptionBinding, data: NpcDialogBean.Options, position: Int) {
            binding.run {
                tv.text = data.content
                onClick(root, this, data, position)
            }
        }

    }

}
