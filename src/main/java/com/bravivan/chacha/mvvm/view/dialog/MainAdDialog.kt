/*
 * Shows a home-page promotional image described by an InnerAdBean passed in the arguments under
 * "bean". init sizes the cover to the ad's width-to-height ratio, loads the cover image with Coil
 * and records a show event. A tap on the cover hands the bean to AdUtils.click and records a click
 * event, while the backdrop and close button dismiss. The bean is read once and shared by init and
 * onClick.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.databinding.DialogMainAdBinding
import com.bravivan.chacha.databinding.ItemBankWishBinding
import com.bravivan.chacha.mvvm.model.bean.BankWishBean
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean

/**
 * 首页广告弹框
 */
class MainAdDialog : BaseDialogFragment<DialogMainAdBinding>() {

    override val inflate: (LayoutInflater) -> DialogMainAdBinding = DialogMainAdBinding::inflate

    /**
     * Null when the arguments or the "bean" entry are missing; init then draws nothing and cover
     * taps do nothing.
     */
    private val adBean by lazy { arguments?.getParcelable<InnerAdBean>("bean") }

    override fun init() {
        setDimAmount(0.8f)
        adBean?.let {
            val ad = it.ad
            // Returns from init itself, since let is inline, so a bean without an ad skips sizing,
            // loading and the show event.
            if(ad == null) return

            //背景
            (binding.ivCover.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${ad.width}:${ad.height}"
            //加载封面图
            val ivCover = binding.ivCover
            val cover = ad.cover
            val imageLoader = coil.Coil.imageLoader(ivCover.context)
            val request = coil.request.ImageRequest.Builder(ivCover.context)
            request.data(cover)
            // The request is queued and loads in the background, so the image appears in ivCover
            // after init has returned.
            imageLoader.enqueue(request.target(ivCover).build())

            //埋点
            BuryingPointUtils.page_show("show_type", "首页弹框-[${ad.id}]")
        }
    }

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        binding.ivCover.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            com.melvitix.tools.R.id.cl -> {
                dismiss()
            }
            R.id.iv_cover -> {
                adBean?.let{
                    // The dialog stays open after the ad is opened; only the backdrop and close
                    // button dismiss it.
                    AdUtils.click(requireContext, it)
                    BuryingPointUtils.page_click("click_type", "首页弹框点击-[${it.ad?.id}]")
                }
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * Renders each BankWishBean as its name in the wish_text color.
     */
    inner class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemBankWishBinding, BankWishBean>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemBankWishBinding = ItemBankWishBinding.inflate(inflater, parent, attachToRoot)

        override fun onBind(binding: ItemBankWishBinding, itemBean: BankWishBean, position: Int) {
            binding.tv.text = itemBean.name
            binding.tv.setTextColor(ContextCompat.getColor(context, R.color.wish_text))
            onClick(binding.root, binding, itemBean, position)
        }
    }

}
