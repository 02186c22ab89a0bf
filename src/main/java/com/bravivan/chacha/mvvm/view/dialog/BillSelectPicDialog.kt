/*
 * A bottom dialog that lets the user pick up to three bill pictures from the camera or the
 * gallery, compresses each with Luban and shows them in a list whose last cell is an empty add
 * slot while fewer than three are chosen. Starting paths come from the "bean" string-list
 * argument, and on dismiss the non-null paths go to picksCallback. Tapping the add slot opens
 * SelectPicDialog only when the observed user has billNoteImgStatus 1; otherwise it asks
 * KeepingViewModel to unlock upload, whose result arrives in onKeepingErrorCode. The adapter's
 * list of String? is the shared state: null marks the add slot, and compressed pictures are
 * inserted just before it.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import globals.AppGlobals
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBillSelectPicBinding
import com.bravivan.chacha.databinding.ItemDialogBillSelectPicBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.viewmodel.KeepingViewModel
import java.io.File
import repository.KeepingCallback
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class BillSelectPicDialog : BaseDialogFragment<DialogBillSelectPicBinding>(), KeepingCallback {
    
    companion object {
        /**
         * Index of the single file taken from the camera result array.
         */
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * Receives the real picture paths, in adapter order, when the dialog is dismissed.
     */
    var picksCallback: ((List<String>) -> Unit)? = null
    
    /**
     * Set from AppGlobals.userLiveData in init; while it is null, tapping the add slot calls
     * unlockPicUpload(0) instead of opening the picker.
     */
    var user: UserBean? = null
    
    /**
     * Passes this dialog, which implements KeepingCallback, to build, so the overridden callbacks
     * below receive the view model's results.
     */
    private val viewModel: KeepingViewModel by lazy {
        ViewModelProvider(this).get(KeepingViewModel::class.java).apply {
            build(this@BillSelectPicDialog)
        }
    }
    
    val adapter: Adapter by lazy {
        Adapter(requireContext)
    }
    
    /**
     * Null when there are no arguments or no "bean" key, in which case init starts with a lone add
     * slot.
     */
    private val beanArgs: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("bean")
    }
    
    override fun onKeepingSynced(bean: Bean<SyncBaseBean<ResultBean>>) {
        super.onKeepingSynced(bean)
    }
    
    override fun onKeepingDeleted(bean: Bean<SyncBaseBean<Any?>>) {
        super.onKeepingDeleted(bean)
    }
    
    override fun onKeepingSyncDone(bean: Bean<SyncBaseBean<Any?>>) {
        super.onKeepingSyncDone(bean)
    }
    
    override fun onBillPullLoaded(bean: Bean<SyncBaseBean<SyncBillPullBean>>) {
        super.onBillPullLoaded(bean)
    }
    
    override fun onKeepingErrorCode(bean: Bean<ErrorCodeBean<*>>) {
        // A zero code posts BaseEvent 8088; any other code opens a dialog chosen by
        // errorData.style, or shows a toast with the message when errorData is null. Style values
        // other than 1 and 2 do nothing.
        if (bean.code == 0) {
            EventUtils.post(BaseEvent<Any>(8088))
        } else {
            bean.data?.errorData?.let {
                when (it.style) {
                    1 -> {
                        ErrorStyle1Dialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                        }.show(parentFragmentManager)
                    }
                    
                    2 -> {
                        ErrorStyle2Dialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                            // Closing the style-2 dialog calls unlockPicUpload again with the
                            // error's payType.
                            dismissCallback = {
                                viewModel.unlockPicUpload(it.payType)
                            }
                        }.show(parentFragmentManager)
                    }
                    
                    else -> {}
                }
            } ?: kotlin.run {
                toast(bean.message)
            }
        }
    }
    
    override fun onTagIconsLoaded(bean: Bean<List<KeepingTagIconBean>>) {
    
    }
    
    override fun onKeepingTagActionDone(bean: Bean<Any?>) {
    
    }
    
    override fun onKeepingTagSaved(bean: Bean<Any?>) {
    
    }
    
    override val inflate: (LayoutInflater) -> DialogBillSelectPicBinding = DialogBillSelectPicBinding::inflate
    
    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        binding.rv.itemAnimator = null
        binding.rv.adapter = adapter
        AppGlobals.userLiveData.observe(this) {
            user = it?.data
        }
        // Keep an empty slot for adding while fewer than 3 pictures are selected
        adapter.set(beanArgs?.let {
            it.toCollection(ArrayList<String?>()).apply {
                if (size < 3) add(null)
            }
        } ?: mutableListOf(null))
        BuryingPointUtils.page_show("show_type", "添加记账图片弹窗")
    }
    
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_finish) {
            dismiss()
        }
        SoundPoolUtils.playClick(requireContext)
    }
    
    override fun setListeners() {
        // Null slots are dropped, so the callback may receive an empty list but never a null
        // entry.
        setOnDismiss {
            val picks = mutableListOf<String>().also {
                adapter.data.forEach { path ->
                    path?.let { _path -> it.add(_path) }
                }
            }
            picksCallback?.invoke(picks)
        }
        binding.tvFinish.setOnClickListener(this)
        // A single handler serves both the picture cell and its remove button, told apart by view
        // id.
        adapter.setOnItemClick { v, binding, item, position ->
            when (v?.id) {
                R.id.iv_remove -> {
                    // For [a,b,c], removing b gives [a,c]; its last item is not null, so an add
                    // slot is appended, giving [a,c,null]. For [a,b,null], removing a gives
                    // [b,null] and nothing is added.
                    adapter.del(position)
                    if (adapter.data.lastOrNull() != null) {
                        adapter.add(null)
                    }
                }
                
                R.id.rl -> {
                    // Only the empty slot reacts to taps; tapping an existing picture does
                    // nothing.
                    if (item == null) {
                        val _user = user
                        if (_user != null && _user.billNoteImgStatus == 1) {
                            SelectPicDialog().apply {
                                clickListener = { view ->
                                    when (view?.id) {
                                        R.id.tvCamera -> {
                                            // The camera writes into cameraFile through photoUri.
                                            takePhotoLauncher.launch(photoUri)
                                            dismiss()
                                        }
                                        R.id.tvAlbum -> {
                                            pickImageLauncher.launch(null)
                                            dismiss()
                                        }
                                    }
                                    SoundPoolUtils.playClick(requireContext)
                                }
                            }.show(parentFragmentManager)
                        } else {
                            viewModel.unlockPicUpload(0)
                        }
                    }
                }
            }
            SoundPoolUtils.playClick(requireContext)
        }
    }
    
    /**
     * Fixed names in the cache directory, so each new picture overwrites the previous temporary
     * file of the same kind.
     */
    private val cameraFile: File by lazy { File(requireContext.cacheDir, "fileForCamera") }
    private val photoFile: File by lazy { File(requireContext.cacheDir, "fileForPhoto") }
    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    val pickImageLauncher = registerForActivityResult(object : ActivityResultContract<Unit, Uri?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(Intent.ACTION_PICK).setType("image/*")
        }
        
        // A cancelled pick or a missing intent yields null, which the callback ignores.
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
    }) { uri: Uri? ->
        uri?.let { _uri ->
            val inputStream = requireContext.contentResolver.openInputStream(_uri)
            // The chosen picture is copied into photoFile and compressed from there.
            inputStream?.let { it1 ->
                photoFile.outputStream().use { fileOutputStream ->
                    it1.copyTo(fileOutputStream)
                    compressImages(photoFile)
                }
            }
        }
    }
    val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // cameraFile itself is treated as the captured picture; nothing happens when it does not
        // exist.
        val files = cameraFile.takeIf { it.exists() }?.let { arrayOf(it) }
        if (files.isNullOrEmpty()) {
            return@registerForActivityResult
        }
        val file: File = files[DEFAULT_INDEX]
        // The same entry is rebuilt from cameraFile's directory and its name and checked again
        // before compressing.
        val fileOld: File = File(cameraFile.parentFile, file.name)
        if (!fileOld.exists()) {
            return@registerForActivityResult
        }
        // The source picture is deleted once compression has finished.
        compressImages(fileOld, deleteSource = true)
    }
    /**
     * Must match the authority under which the app's FileProvider is declared, or getUriForFile
     * throws.
     */
    private val authority: String by lazy { requireContext.packageName + ".fileprovider" }
    val photoUri: Uri by lazy { FileProvider.getUriForFile(requireContext, authority, cameraFile) }
    
    /**
     * Luban runs asynchronously, and results arrive in the listener below. With deleteSource set,
     * the input file is removed after success or failure.
     */
    private fun compressImages(photo: File, deleteSource: Boolean = false) {
        Luban.with(requireContext).load(photo)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }
                
                override fun onSuccess(file: File?) {
                    // The path check keeps the source when Luban returned that same file as its
                    // result.
                    if (deleteSource && file?.absolutePath != photo.absolutePath) photo.delete()
                    file?.let {
                        // The new path goes in at itemCount - 1, just before the add slot.
                        // Example: [a,b,null] becomes [a,b,c,null]; the size is then 4, so del(3)
                        // removes the slot and three pictures remain. From [a,null] the result is
                        // [a,c,null] and nothing is removed.
                        adapter.add(adapter.itemCount - 1, it.absolutePath)
                        if (adapter.data.size == 4) {
                            adapter.del(3)
                        }
                    }
                }
                
                override fun onError(e: Throwable?) {
                    // The camera file is removed on failure too, so a later capture does not find
                    // a stale picture.
                    if (deleteSource) photo.delete()
                }
            }).launch()
    }
    
    /**
     * Items are picture paths; a null item is the add slot.
     */
    inner class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemDialogBillSelectPicBinding, String?>(context) {
        override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean)
                : ItemDialogBillSelectPicBinding {
            return ItemDialogBillSelectPicBinding.inflate(inflater, parent, attachToRoot)
        }
        
        override fun onBind(binding: ItemDialogBillSelectPicBinding, item: String?, position: Int) {
            // A null item shows only the add icon; a path shows the picture and its remove button.
            binding.ivAdd.isVisible = item == null
            binding.iv.isVisible = item != null
            binding.ivRemove.isVisible = item != null
            binding.iv.load(item)
            // Each position gets its own transition name.
            binding.iv.transitionName = "photo$position"
            // Both views are passed to the base adapter's onClick with this item and position,
            // which feeds the handler set in setListeners.
            onClick(binding.rl, binding, item, position)
            onClick(binding.ivRemove, binding, item, position)
        }
    }
}
