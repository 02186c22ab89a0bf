/*
 * Shows a bottom-anchored list of scene themes that the user can open. The dialog acts as the
 * SceneCallback for a SceneViewModel, which is created lazily and handed this dialog through
 * build. init attaches the adapter and calls onSceneReset. Theme lists delivered to onSceneThemes
 * fill the adapter, or show a toast with the message on a non-zero code. Tapping an item opens
 * SceneThemeActivity with that theme as the "bean" Parcelable. An event with code 10001 closes the
 * dialog.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogSceneThemeBinding
import com.bravivan.chacha.databinding.ItemDialogSceneThemeBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.SceneThemeBean
import com.bravivan.chacha.mvvm.view.activity.SceneThemeActivity
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import com.bravivan.chacha.mvvm.viewmodel.SceneViewModel
import navigation.ActivityNavigator
import globals.AppGlobals
import repository.SceneCallback

class SceneThemeDialog:BaseDialogFragment<DialogSceneThemeBinding>(),SceneCallback {

    override val inflate: (LayoutInflater) -> DialogSceneThemeBinding = DialogSceneThemeBinding::inflate
    /**
     * First touched in init, so build has registered this dialog as the callback before
     * onSceneReset is called.
     */
    private val sceneViewModel:SceneViewModel by lazy {
        ViewModelProvider(this).get(SceneViewModel::class.java).apply { build(this@SceneThemeDialog) }
    }
    private val adapter by lazy { Adapter(requireContext) }

    override fun init() {
        setDimAmount(0f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        // Attached before any data arrives, so a later adapter.set shows up in the list without
        // rebinding.
        binding.rv.adapter = this.adapter
        sceneViewModel.onSceneReset()
    }
    override fun onClick(v: View?) {

    }

    override fun setListeners() {
        this.adapter.setOnItemClick { v, binding, item, position ->
            val bundle = Bundle()
            bundle.putParcelable("bean",item)
            // With no current activity, the tap opens nothing but still plays the click sound.
            ActivityUtils.currentActivity?.let {activity->
                ActivityNavigator.start(activity,SceneThemeActivity::class.java,bundle)
            }
            SoundPoolUtils.playClick(requireContext)
        }
    }

    //SceneCallback----------------------------------------------------------------------

    override fun onSceneError(errorCode: Bean<ErrorCodeBean<*>>) {
        super.onSceneError(errorCode)
    }

    override fun onSceneObjectStatuses(objects: Bean<List<SceneObjectStatus>?>) {

    }

    override fun onSceneThemes(themes: Bean<List<SceneThemeBean>?>) {
        // A success code with null data leaves the current list unchanged.
        if(themes.code==0){
            themes.data?.let {
                adapter.set(it)
            }
        }else{
            toast(themes.message)
        }
    }

    override fun onEvent(event: BaseEvent<Any>) {
        // Every other event code is ignored.
        if(event.code == 10001){
            dismiss()
        }
    }

    override fun onSceneObject(sceneObject: Bean<SceneObject?>) {

    }

    //inner class----------------------------------------------------------
    inner class Adapter(context: Context):BaseRecyclerViewAdapter<ItemDialogSceneThemeBinding, SceneThemeBean>(context){

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemDialogSceneThemeBinding {
            return ItemDialogSceneThemeBinding.inflate(inflater,parent,attachToRoot)
        }

        override fun onBind(binding: ItemDialogSceneThemeBinding, data: SceneThemeBean, position: Int) {
            // highlight the theme currently set as the user's home theme
            val colorRes:Int = if(AppGlobals.userLiveData.value?.data?.let {
                    data.id == it.homeTheme}?:false) 2131034183
            else 2131034128
            binding.iv.setBorderColor(BaseExtension.getColor(colorRes))
            binding.iv.load(data.icon)
            binding.tvVip.isVisible = data.vip==1
            // The price icon shows only for themes not yet owned that have a positive unlockType.
            // With gained 0 and unlockType 0 it is hidden, yet tv still shows unlockValue.
            binding.ivPrice.isVisible =
                data.gained != 1 && data.unlockType>0
            binding.ivPrice.load(data.unlockIcon)
            binding.tv.text = if(data.gained==1) "已拥有" else data.unlockValue.toString()
            // Owned themes get a different text colour from the price text of locked ones.
            val colorRes1:Int = if(data.gained==1) 2131034165 else 2131034133
            binding.tv.setTextColor(BaseExtension.getColor(colorRes1))
            onClick(binding.root,binding,data,position)
        }
    }
}
