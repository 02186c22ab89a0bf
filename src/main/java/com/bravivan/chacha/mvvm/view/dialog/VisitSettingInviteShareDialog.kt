/*
 * Shows a bottom sheet that shares the "password" string from the arguments. It uses a
 * three-column grid of three entries. Each entry is an Int from 0 to 2 that indexes both the icon
 * list and the label list, so its adapter position matches its value. The item-click handler
 * switches on that position. Position 0 sends the text to WeChat through AppGlobals.wxApi,
 * position 1 copies it to the clipboard, and position 2 opens the system share chooser.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogVisitSettingInviteShareBinding
import com.bravivan.chacha.databinding.ItemVisitSettingInviteShareBinding
import globals.AppGlobals

class VisitSettingInviteShareDialog : BaseDialogFragment<DialogVisitSettingInviteShareBinding>() {

    override val inflate: (LayoutInflater) -> DialogVisitSettingInviteShareBinding = { inflater ->
        DialogVisitSettingInviteShareBinding.inflate(inflater)
    }

    private val password by lazy {
        arguments?.getString("password")
    }

    /**
     * This is first created in init, so requireContext must already be available by then.
     */
    private val adapter by lazy { Adapter(requireContext) }
    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        binding.rv.layoutManager = GridLayoutManager(requireContext, 3)
        binding.rv.adapter = adapter
        // The order must stay 0, 1, 2, because setListeners chooses the action by position and not
        // by item value.
        adapter.set(arrayListOf(0, 1, 2))
    }

    override fun onClick(view: View?) {
        // Only the view with the library's cl id dismisses the dialog. The click sound plays for
        // every view sent here.
        if (view?.id == com.melvitix.tools.R.id.cl) dismiss()
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        // The empty listener makes the share panel clickable, so taps on it are consumed there
        // instead of reaching the views beneath it.
        binding.rlShare.setOnClickListener { }
        adapter.setOnItemClick { view, _, position, _ ->
            when (position) {
                0 -> {
                    //微信
                    val textObject = WXTextObject()
                    // The password can be null, and the same value serves as both the message text
                    // and its description.
                    textObject.text = password
                    val message = WXMediaMessage()
                    message.mediaObject = textObject
                    message.description = password
                    val req = SendMessageToWX.Req()
                    req.transaction = "text"
                    req.message = message
                    req.scene = 0
                    // If wxApi is null, the request is skipped and no feedback is shown.
                    AppGlobals.wxApi?.sendReq(req)
                }
                1 -> {
                    //复制口令
                    password?.let {
                        BaseExtension.copyToClipboard(requireContext, it)
                        toast("已复制口令到剪切板")
                        // The tapped view gets ViewUtils.delay only after a copy. With a null
                        // password, there is no copy, toast or delay.
                        with(ViewUtils) { view?.delay() }
                    }
                }

                2 -> {
                    //更多
                    // 创建分享Intent
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        // With a null password, the chooser still opens, but the EXTRA_TEXT holds
                        // null.
                        putExtra(Intent.EXTRA_TEXT, password)
                    }

                    // 启动选择器
                    val shareIntent = Intent.createChooser(sendIntent, "分享到")
                    // The activity is started from this fragment, using the chooser intent titled
                    // "分享到".
                    startActivity(shareIntent)
                }
            }
        }
    }

    /**
     * The adapter uses each item's Int value as an index into iconIds and labels. A value outside
     * 0 to 2 throws IndexOutOfBoundsException in onBind.
     */
    private class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemVisitSettingInviteShareBinding, Int>(context) {

        private val iconIds = arrayListOf(
            R.mipmap.ic_command_we, R.mipmap.ic_share_command,
            R.mipmap.ic_more,
        )

        private val labels = arrayListOf("微信", "分享口令", "更多")

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean,
        ): ItemVisitSettingInviteShareBinding {
            return ItemVisitSettingInviteShareBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun onBind(binding: ItemVisitSettingInviteShareBinding, item: Int, position: Int) {
            binding.iv.load(iconIds[item])
            binding.tv.text = labels[item]
            // Each time a row binds, its root view, binding, item and position are passed to the
            // base adapter's onClick.
            onClick(binding.root, binding, item, position)
        }
    }
}
