/*
 * Shows a bottom-anchored dialog that lists the avatars passed in its arguments under "bean" and
 * highlights the one matching the user's current avatar. Item clicks move the adapter's single
 * selection, and updateSaveButton then recomputes isChanged and the save text color. A save tap
 * with a changed selection calls UserViewModel.handleTimedCount with the avatar id and 0. The view
 * model answers through onErrorCodeReceived, which either posts event 8088 and closes, or shows a
 * style-specific error dialog or a toast.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogSelectAvatarBinding
import com.bravivan.chacha.databinding.ItemDialogSelectAvatarBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean
import com.bravivan.chacha.mvvm.viewmodel.UserViewModel
import globals.AppGlobals
import repository.UserCallback

class SelectAvatarDialog : BaseDialogFragment<DialogSelectAvatarBinding>(), UserCallback {
    override val inflate: (LayoutInflater) -> DialogSelectAvatarBinding =
        DialogSelectAvatarBinding::inflate

    /**
     * The view model is scoped to this dialog and built with it as its UserCallback, so results
     * come back in onErrorCodeReceived.
     */
    private val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java).apply { build(this@SelectAvatarDialog) }
    }
    private val adapter by lazy { Adapter(requireContext) }

    /**
     * Read once on first access, so later changes to userLiveData do not affect the comparison in
     * updateSaveButton.
     */
    private val currentAvatarIcon: String? by lazy { AppGlobals.userLiveData.value?.data?.avatar }

    private val avatarList by lazy {
        arguments?.getParcelableArrayList<UserAvatarBean>("bean")?.toList()
    }

    /**
     * Maps the adapter's selected position to its item, giving null when nothing is selected; it
     * relies on adapter.data still holding the list set in init.
     */
    private fun getSelectedBean(): UserAvatarBean? {
        val i = adapter.selected?.toInt()
        return if (i == null) null else adapter.data[i] as UserAvatarBean
    }

    // True when a different avatar than the current one is selected
    private var isChanged = false

    private fun updateSaveButton() {
        val bean = getSelectedBean()
        // Example: if the current icon is "a", selecting the bean with icon "a" gives false and
        // grey text, and selecting any other icon gives true and the highlight color.
        isChanged = if (bean == null) false else bean.icon != currentAvatarIcon
        binding.tvSave.setTextColor(
            if (isChanged) BaseExtension.getColor(R.color.highlightColor) else BaseExtension.getColor(R.color.grey)
        )
    }

    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        binding.rv.itemAnimator = null
        binding.rv.adapter = adapter
        // Without the argument list, the adapter stays empty, nothing is selected and the save
        // text keeps its layout color.
        avatarList?.let { avatars ->
            adapter.set(avatars)
            val index = avatars.indexOfFirst { bean ->
                bean?.icon == currentAvatarIcon
            }
            // indexOfFirst returns -1 when no avatar matches, so this check leaves the selection
            // empty rather than selecting an invalid position.
            if (index in 0 until adapter.itemCount) {
                adapter.select(index)
            }
            updateSaveButton()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                // An unchanged selection closes the dialog without sending any request.
                if (isChanged) {
                    getSelectedBean()?.run {
                        userViewModel.handleTimedCount(id, 0)
                        ViewUtils.delay(v)
                    }
                } else {
                    dismiss()
                }
            }
        }
        // Runs for every click routed here, whether or not the save branch matched.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        // Clicking the row that is already selected changes nothing, because select ignores an
        // equal position.
        adapter.setOnItemClick { _, _, _, index ->
            adapter.select(index)
            updateSaveButton()
            SoundPoolUtils.playClick(requireContext)
        }
        binding.tvSave.setOnClickListener(this)
    }

    // Code 0 means the avatar was saved; otherwise the error dialog is chosen by its style
    override fun onErrorCodeReceived(bean: Bean<ErrorCodeBean<*>>) {
        // Code 0 is treated as success: event 8088 is posted and the dialog closes.
        if (bean.code == 0) {
            EventUtils.post(BaseEvent<Any>(8088))
            dismiss()
        } else {
            BuryingPointUtils.page_show("show_type", "\u66f4\u6362\u5934\u50cf-\u9a73\u56de\u63d0\u793a")
            val errorData = bean.data?.errorData
            if (errorData != null) {
                // A style other than 1 or 2 shows nothing beyond the page_show call above.
                when (errorData.style) {
                    1 -> {
                        val dialog = ErrorStyle1Dialog()
                        dialog.arguments = Bundle().apply {
                            putParcelable("bean", bean.data?.errorData)
                        }
                        dialog.show(parentFragmentManager)
                    }
                    2 -> {
                        val dialog = ErrorStyle2Dialog()
                        dialog.arguments = Bundle().apply {
                            putParcelable("bean", bean.data?.errorData)
                        }
                        // Runs when the style 2 dialog is dismissed, reads the selection at that
                        // moment, and sends errorData.payType where the save button sends 0.
                        dialog.dismissCallback = {
                            val selectedBean = getSelectedBean()
                            if (selectedBean != null) {
                                userViewModel.handleTimedCount(selectedBean.id, errorData.payType)
                            }
                        }
                        dialog.show(parentFragmentManager)
                    }
                }
            } else {
                toast(bean.message)
            }
        }
    }

    /**
     * Keeps single-selection state as a nullable position, which onBind reads to choose each row's
     * border color.
     */
    inner class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemDialogSelectAvatarBinding, UserAvatarBean>(context) {
        var selected: Int? = null
            private set

        /**
         * Only the old and new positions are redrawn, so just those two rows rebind with new
         * border colors; passing null clears the selection.
         */
        fun select(position: Int?) {
            if (selected != position) {
                val previous = selected
                selected = position
                if (previous != null) {
                    notifyItemChanged(previous)
                }
                if (selected != null) {
                    notifyItemChanged(selected!!)
                }
            }
        }

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachRoot: Boolean
        ) = ItemDialogSelectAvatarBinding.inflate(inflater, parent, attachRoot)

        override fun onBind(
            binding: ItemDialogSelectAvatarBinding,
            data: UserAvatarBean,
            position: Int
        ) {
            binding.iv.run {
                setBorderColor(
                    BaseExtension.getColor(if (selected == position) R.color.highlightColor else R.color.halfWhite)
                )
                load(data.icon)
            }
            binding.tvVip.visibility = if (data.vip == 1) View.VISIBLE else View.GONE
            // The price row appears only for non-VIP items with a positive unlockType; for
            // example, vip=0 with unlockType=2 shows it, and vip=1 always hides it.
            binding.clPrice.visibility = if (data.vip == 1 || data.unlockType <= 0) View.GONE else View.VISIBLE
            binding.ivPrice.load(data.unlockIcon)
            binding.tvPrice.text = data.unlockValue.toString()
            onClick(binding.root, binding, data, position)
        }
    }
}
