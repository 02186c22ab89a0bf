/*
 * Shows a full-height dialog with an invite code and a row of five share options, and carries out
 * the option the user picks. The code and password come from the fragment arguments. The nested
 * Adapter draws each option from an integer key 0 to 4. The item-click handler in setListeners
 * maps the clicked position back to an action: send the password as text to a WeChat chat, post a
 * snapshot of the preview area to WeChat Moments, save that snapshot to the gallery, copy the
 * password, or open the system share sheet. The snapshot is taken once, lazily, on first use.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.melvitix.tools.R
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogInviteFriendsShareBinding
import com.bravivan.chacha.databinding.ItemInviteFriendsShareBinding
import globals.AppGlobals

class InviteFriendsShareDialog : BaseDialogFragment<DialogInviteFriendsShareBinding>() {

    companion object {
        /**
         * Key of the first option; the Adapter shows an item's sub-label only for this key.
         */
        private const val ZERO_INDEX = 0
    }

    override val inflate: (LayoutInflater) -> DialogInviteFriendsShareBinding =
        DialogInviteFriendsShareBinding::inflate

    /**
     * Both values are read from the arguments on first access and are null when the key is absent.
     * A null password still goes to the WeChat and share-intent actions, while the copy action
     * skips it.
     */
    private val code by lazy { arguments?.getString("code") }
    private val password by lazy { arguments?.getString("password") }
    private val adapter by lazy { Adapter(requireContext) }
    /**
     * Rendered from clPreview once, on the first use by option 1 or 2, so later changes to that
     * view are not captured. The result is nullable, and option 2 checks it.
     */
    private val previewBitmap by lazy { ViewUtils.createBitmap(binding.clPreview) }

    override fun init() {
        setDimAmount(0.8f)
        setHeight(-1)
        binding.tvCode.text = code
        binding.rv.adapter = adapter
        // The keys double as positions because the click handler switches on position. This list
        // must stay in 0..4 order for each row to trigger its own action.
        adapter.set(arrayListOf(0, 1, 2, 3, 4))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl -> dismiss()
        }
        // Runs after every click routed here, including the one that dismisses the dialog.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        // Empty listeners make these views clickable so they consume their own taps. If they sit
        // inside cl, a tap on them will not dismiss the dialog.
        binding.clPreview.setOnClickListener { }
        binding.rlShare.setOnClickListener { }
        adapter.setOnItemClick { view, _, position, _ ->
            when (position) {
                0 -> {
                    val wxTextObject = WXTextObject()
                    wxTextObject.text = password
                    val wxMediaMessage = WXMediaMessage()
                    wxMediaMessage.mediaObject = wxTextObject
                    wxMediaMessage.description = password
                    val req = SendMessageToWX.Req()
                    req.transaction = "text"
                    req.message = wxMediaMessage
                    // WXSceneSession sends to a chat, unlike option 1's WXSceneTimeline, which
                    // posts to Moments.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    AppGlobals.wxApi?.sendReq(req)
                }
                1 -> {
                    val imgObj = WXImageObject(previewBitmap)
                    val wxMediaMessage = WXMediaMessage()
                    wxMediaMessage.mediaObject = imgObj
                    val req = SendMessageToWX.Req()
                    req.transaction = "img"
                    req.message = wxMediaMessage
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    AppGlobals.wxApi?.sendReq(req)
                }
                2 -> {
                    val bitmap = previewBitmap
                    if (bitmap != null) {
                        // The 14-digit timestamp gives each saved image a title that differs from
                        // second to second.
                        val datetime = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                        val title = "chacha - share - $datetime"
                        val description = "茶茶账 - 分享 - $datetime"
                        val url = MediaStore.Images.Media.insertImage(
                            requireContext.contentResolver,
                            bitmap,
                            title,
                            description
                        )
                        // insertImage returns null when the insert fails, and then no toast is
                        // shown.
                        if (url != null) {
                            toast("已保存至相册：$url")
                        }
                    }
                }
                3 -> {
                    password?.let {
                        BaseExtension.copyToClipboard(requireContext, it)
                        toast("已复制口令到剪切板")
                        if (view != null) {
                            ViewUtils.delay(view)
                        }
                    }
                }
                4 -> {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, password)
                    // Wrapping the intent in a chooser makes the user pick a target each time
                    // instead of going straight to a default app.
                    startActivity(Intent.createChooser(shareIntent, "分享到"))
                }
            }
        }
    }

    class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemInviteFriendsShareBinding, Int>(context) {

        /**
         * Indexed by the item's key, in the same order as titles. Both lists need five entries to
         * cover keys 0..4.
         */
        private val iconResIds = arrayListOf(
            2131493052,
            2131493053,
            2131493051,
            2131493047,
            2131493046
        )

        private val titles = arrayListOf(
            "微信好友",
            "朋友圈",
            "保存到相册",
            "复制口令",
            "更多"
        )

        override fun onBind(
            binding: ItemInviteFriendsShareBinding,
            model: Int,
            itemPosition: Int
        ) {
            binding.iv.load(iconResIds[model])
            binding.tv.text = titles[model]
            binding.tvSub.visibility = if (model == ZERO_INDEX) View.VISIBLE else View.GONE
            // Passes the row's root view, binding, key and position to the base adapter's onClick.
            onClick(binding.root, binding, model, itemPosition)
        }

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean
        ): ItemInviteFriendsShareBinding =
            ItemInviteFriendsShareBinding.inflate(inflater, parent, attachToParent)
    }

}
