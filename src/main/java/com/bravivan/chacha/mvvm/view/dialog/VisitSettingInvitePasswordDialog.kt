/*
 * Shows an invited user's avatar, name and VIP badge, taken from a VisitPasswordQuery passed under
 * "bean". Confirming calls the view model's onItemChanged with that user's uuid. The reply comes
 * back through this dialog's VisitCallback.onVisitUpdated. That method either opens
 * VisitHomeActivity with the returned VisitBean or shows the server message. The view model is
 * created lazily on the first confirm, with the dialog passed to its build method.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogVisitSettingInvitePasswordBinding
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitPasswordQuery
import com.bravivan.chacha.mvvm.view.activity.VisitHomeActivity
import com.bravivan.chacha.mvvm.viewmodel.VisitViewModel
import navigation.start
import repository.VisitCallback

class VisitSettingInvitePasswordDialog : BaseDialogFragment<DialogVisitSettingInvitePasswordBinding>(),
    VisitCallback {

    override val inflate: (LayoutInflater) -> DialogVisitSettingInvitePasswordBinding = { inflater ->
        DialogVisitSettingInvitePasswordBinding.inflate(inflater)
    }

    /**
     * The dialog, as the VisitCallback, is handed to build when the view model is first created.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(VisitViewModel::class.java).also { it.build(this) }
    }

    private val query by lazy {
        // This is null when there are no arguments or no "bean" entry. In that case init leaves
        // the profile views as they are and tv_1 does nothing.
        arguments?.getParcelable<VisitPasswordQuery>("bean")
    }
    override fun init() {
        setDimAmount(0.8f)
        query?.let { bean ->
            binding.rl.setBackgroundResource(if (bean.vip == 1) R.drawable.ic_bg_visit_setting_invite_password_vip else R.color.ic_bg_visit_setting_invite_password)
            binding.iv.load(bean.avatar) {
                placeholder(R.mipmap.defualt_icon)
                error(R.mipmap.defualt_icon)
            }
            binding.tvName.text = bean.name
            binding.ivVip.visibility = if (bean.vip == 1) View.VISIBLE else View.GONE
        }
        //上报埋点
        BuryingPointUtils.page_show("show_type", "首页-去串门弹窗")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_0 -> dismiss()
            R.id.tv_1 -> {
                //串门互动
                query?.let { bean ->
                    viewModel.onItemChanged(bean.uuid)
                }
            }
        }
        // The click sound plays for every click sent here, including views that match neither id.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    //接口返回
    override fun onVisitUpdated(bean: Bean<VisitBean>) {
        // Code 0 with null data does nothing and leaves the dialog open. Any other code only shows
        // the message.
        if (bean.code == 0) {
            bean.data?.let { data ->
                val args = Bundle()
                // VisitHomeActivity receives isRandom set to false and the returned VisitBean
                // under "bean".
                args.putBoolean("isRandom", false)
                args.putParcelable("bean", data)
                // The activity is started from whatever activity is current. If there is none,
                // nothing starts, but the dialog still dismisses.
                ActivityUtils.getCurrentActivity()?.start(VisitHomeActivity::class.java, args)
                dismiss()
            }
        } else {
            toast(bean.message)
        }
    }
}
