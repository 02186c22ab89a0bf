package com.bravivan.chacha.mvvm.view.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPayVipBinding
import com.bravivan.chacha.mvvm.model.bean.PayBean
import com.bravivan.chacha.mvvm.model.bean.PayProductBean
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean
import com.bravivan.chacha.mvvm.model.bean.Product
import com.bravivan.chacha.mvvm.view.adapter.GoodsAdapter
import com.bravivan.chacha.mvvm.view.adapter.PaymentMethodAdapter
import com.bravivan.chacha.mvvm.viewmodel.PayViewModel
import repository.PayCallback

/**
 * Bottom sheet for choosing a VIP product and a payment method; the actual payment is left to
 * whoever sets onPayListener.
 */
class PayVipDialog : BaseDialogFragment<DialogPayVipBinding>(), PayCallback {

    override val inflate: (LayoutInflater) -> DialogPayVipBinding = DialogPayVipBinding::inflate

    /**
     * Falls back to 1 when no arguments are given; passed to onTagSelected once payment methods
     * arrive.
     */
    private val type by lazy { arguments?.getInt("type") ?: 1 }
    /**
     * Null when there are no arguments, in which case the first product is preselected.
     */
    private val productId by lazy { arguments?.getLong("productId") }
    private val vipEnable by lazy { arguments?.getBoolean("vipEnable") ?: false }

    var onPayListener: ((productId: Int, payType: Int) -> Unit)? = null
    /**
     * The view model is created on first use, which happens in init, so its callbacks reach this
     * dialog only after init runs.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(PayViewModel::class.java).apply { build(this@PayVipDialog) } }
    private val goodsAdapter by lazy { GoodsAdapter(requireContext) }
    private val paymentMethodAdapter by lazy { PaymentMethodAdapter(requireContext) }

    private var paymentMethods: List<PaymentMethodBean>? = null

    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)

        binding.tvTitle.text = if (vipEnable) "续费会员" else "开通会员"
        binding.tvPay.text = if (vipEnable) "立即续费" else "立即开通"

        binding.rvGoods.itemAnimator = null
        binding.rvGoods.adapter = goodsAdapter
        binding.rvPaymentMethod.itemAnimator = null
        binding.rvPaymentMethod.adapter = paymentMethodAdapter

        viewModel.onStartEdit()

        BuryingPointUtils.page_show("show_type", "vip_object_pop")
    }

    override fun setListeners() {
        binding.tvPay.setOnClickListener(this)
        goodsAdapter.setOnItemClick { _, _, bean, position ->
            goodsAdapter.selectPosition(position)
            SoundPoolUtils.playClick(requireContext)
            val vipExplain = bean.sub_title_c
            binding.clVipExplain.visibility = if (vipExplain.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvVipExplain.text = bean.sub_title_c
        }
        // Show only the payment methods the selected product supports
        goodsAdapter.onItemSelected = { product, position ->
            val payType = product.payType
            val bean = payType?.mapNotNull {
                // Methods the product names but the loaded list lacks are dropped, so the list
                // shown can be shorter than product.payType.
                paymentMethods?.find { bean -> bean.payType == it }
            }
            val newList = bean ?: arrayListOf()
            paymentMethodAdapter.set(newList)
            val range = 0 until paymentMethodAdapter.itemCount
            // the adapter's position is a nullable Integer: none selected yet is out of range too
            val selected: Int? = paymentMethodAdapter.selectedPosition
            if (selected !in range) {
                // Keeps a selection only while it still fits the new list; an empty list still
                // asks for position 0.
                paymentMethodAdapter.setSelectedPosition(0)
            }
        }
        paymentMethodAdapter.setOnItemClick { _, _, _, position ->
            paymentMethodAdapter.setSelectedPosition(position)
            SoundPoolUtils.playClick(requireContext)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_pay -> {
                // A null selectedPosition means nothing is picked, so no payment is requested.
                val product = goodsAdapter.selectedPosition?.let { goodsAdapter.data[it] }
                val paymentMethod = paymentMethodAdapter.selectedPosition?.let { paymentMethodAdapter.data[it] }
                if (product != null && paymentMethod != null) {
                    onPayListener?.invoke(product.product, paymentMethod.payType)
                }
                // The dialog closes on pay even when product or method is missing, so nothing is
                // charged in that case.
                dismiss()
                BuryingPointUtils.page_click("click_type", "vip_pay_object")
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    //******************** 支付方式 ********************
    override fun onPaymentMethodsLoaded(bean: Bean<List<PaymentMethodBean>>) {
        // Only a successful, non-null list is stored; the product load via onTagSelected waits
        // until then so onSelect can filter against it.
        if (bean.code == 0) {
            bean.data?.apply {
                paymentMethods = this
                viewModel.onTagSelected(type)
            }
        } else toast(bean.message)
    }

    //******************** 应用的商品 ********************
    override fun onPayProductLoaded(bean: Bean<PayProductBean<*>>) {
        if (bean.code == 0) {
            val vip = bean.data?.vip
            if (!vip.isNullOrEmpty()) {
                goodsAdapter.set(vip)
                // An id that is absent from the list falls back to the first product rather than
                // leaving nothing selected.
                val targetIndex = productId?.let {
                    vip.indexOfFirst { it.id == productId }.takeIf { it >= 0 } ?: 0
                } ?: 0
                goodsAdapter.selectPosition(targetIndex)
                // Scrolls only when the target is not already the first item, which is visible by
                // default.
                if (targetIndex > 0) binding.rvGoods.scrollToPosition(targetIndex)

                // Repeats the item-click logic so the explanation matches the preselected product.
                val vipExplain = vip[targetIndex].sub_title_c
                binding.clVipExplain.visibility = if (vipExplain.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvVipExplain.text = vip[targetIndex].sub_title_c
            }
        } else toast(bean.message)
    }

    //******************** 投资应用的商品 ********************
    override fun onBettingProductsLoaded(bean: Bean<List<Product<Product.Betting>>>) = Unit

    //******************** 创建订单 ********************
    override fun onPayCreated(bean: Bean<PayBean>) = Unit

    //******************** 查询订单 ********************
    override fun onPaymentStatus(bean: Bean<PaymentResultBean>) = Unit
    /**
     * Results are not handled here; the dialog is dismissed as soon as pay is tapped.
     */
    override fun onPaymentResult(bean: Bean<PaymentResultBean>) = Unit
}
