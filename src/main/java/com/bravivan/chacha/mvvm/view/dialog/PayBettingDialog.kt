/*
 * Runs a bottom dialog for paying to join a challenge. It shows the products passed in the
 * arguments and the payment methods that the checked product supports. Checking a product through
 * goodsAdapter.onChecked rebuilds paymentAdapter from that product's payType ids. Each product row
 * that has remaining preferential time runs a CountDownTimer. countDownTimers keys these timers by
 * row view, so the code can cancel them when a row is rebound and in onDestroyView. The pay button
 * passes the checked product and payment type to onPaymentSelected, then dismisses the dialog.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.os.CountDownTimer
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension.getColor
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.base.adapter
import com.melvitix.tools.base.adapterModels
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.widget.span.SpanUtils.load
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.melvitix.tools.widget.span.SpanUtils.setSpan
import com.melvitix.tools.widget.span.SpanUtils.setText
import com.melvitix.tools.widget.span.SpanUtils.toSpannableString
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPayVipBinding
import com.bravivan.chacha.databinding.ItemDialogPayVipGoodsBinding
import com.bravivan.chacha.databinding.ItemDialogPayVipPaymentMethodBinding
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean
import com.bravivan.chacha.mvvm.model.bean.Product

class PayBettingDialog : BaseDialogFragment<DialogPayVipBinding>() {

    companion object {
        /**
         * The payment row that gets checked when a product switch leaves no payment method
         * checked.
         */
        const val DEFAULT_CHECKED_INDEX: Int = 0
    }

    private val goodsAdapter: BaseMultipleRecyclerViewAdapter by lazy { adapter(requireContext) }
    internal val paymentAdapter: BaseMultipleRecyclerViewAdapter by lazy { adapter(requireContext) }

    /**
     * Null when there are no arguments or the "products" key is absent, and then setListeners
     * builds no product rows.
     */
    private val products: List<Product<Product.Betting>>? by lazy { arguments?.getParcelableArrayList<Product<Product.Betting>>("products")?.toList() }
    private val paymentMethods: List<PaymentMethodBean>? by lazy { arguments?.getParcelableArrayList<PaymentMethodBean>("paymentMethods")?.toList() }
    /**
     * Index of the product to check first. It is 0 when there are no arguments, and Bundle.getInt
     * also returns 0 for a missing key.
     */
    private val position: Int by lazy { arguments?.getInt("position") ?: 0 }

    /**
     * Receives the checked product's product value and the checked payment method's payType.
     */
    var onPaymentSelected: ((Int, Int) -> Unit)? = null

    /**
     * Keyed by each row's root view, so a recycled row can cancel its old timer before it starts a
     * new one.
     */
    private val countDownTimers = HashMap<View, CountDownTimer>()

    override val inflate: (LayoutInflater) -> DialogPayVipBinding = DialogPayVipBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        // 标题
        binding.tvTitle.text = "参加挑战"
        // 发起支付
        binding.tvPay.text = "立即参加"
        // Vip说明
        binding.tvVipExplain.visibility = View.GONE
        // 商品列表
        binding.rvGoods.itemAnimator = null
        binding.rvGoods.adapter = goodsAdapter
        // 支付方式列表
        binding.rvPaymentMethod.itemAnimator = null
        binding.rvPaymentMethod.adapter = paymentAdapter

        // 上报事件
        BuryingPointUtils.page_show("show_type", "挑战付费弹窗")
    }

    override fun setListeners() {
        binding.tvPay.setOnClickListener(this)
        // Builds the payment rows. Tapping a row checks it by its adapter position.
        val paymentMethodModels: (List<PaymentMethodBean>) -> List<BaseMultipleModel<ItemDialogPayVipPaymentMethodBinding, PaymentMethodBean>> = { paymentMethods ->
            adapterModels<ItemDialogPayVipPaymentMethodBinding, PaymentMethodBean>(paymentMethods) {
                data?.let { paymentMethod ->
                    binding.tv.text = paymentMethod.title
                    binding.ivSelected.isSelected = isChecked
                    binding.root.setOnClickListener {
                        paymentAdapter.check(this@PayBettingDialog.binding.rvPaymentMethod.getChildAdapterPosition(it))
                    }
                }
            }
        }
        // 选中商品后按其支持的支付方式刷新列表
        goodsAdapter.onChecked = { _, _, model ->
            (model.data as? Product<*>)?.let { product ->
                val items = product.payType?.mapNotNull { id: Int ->
                    paymentMethods?.find { it.payType == id }
                } ?: arrayListOf()
                // mapNotNull keeps the product's payType order and drops ids that have no matching
                // method. For example, payType [2, 5] with only method 5 available gives one row.
                // A null payType gives an empty list.
                paymentAdapter.set(paymentMethodModels(items))
                // Falls back to DEFAULT_CHECKED_INDEX only when the rebuilt list has nothing
                // checked.
                if (paymentAdapter.getCheckedModels().isEmpty()) paymentAdapter.check(DEFAULT_CHECKED_INDEX)
            }
        }
        products?.let { list ->
            val goodsModels = adapterModels<ItemDialogPayVipGoodsBinding, Product<Product.Betting>>(list) {
                data?.let { product ->
                    binding.cl.setBorderColor(ContextCompat.getColor(context, if (isChecked) 2131034183 else 2131034120))
                    binding.cl.setBackgroundColor((if (isChecked) 2131034212 else 2131034216).getColor())
                    binding.tvTitle.text = product.title
                    val price = "¥ ${product.money}".toSpannableString()
                    price.setFontStyle(product.money.toString(), size = SizeUtils.getPx(26f))
                    price.load(binding.tvPrice)
                    binding.tvPrice.setTextColor(if (isChecked) 2131034183.getColor() else 2131034133.getColor())
                    // Subtitle B is shown only when there is no preferential. Subtitle A is shown
                    // only when there is no preferential and sub_title_a is not empty. With a
                    // preferential, the tag shows sub_title_a instead.
                    binding.tvSubtitleB.visibility = if (product.preferential == null) View.VISIBLE else View.GONE
                    val strikethrough = product.sub_title_b.toString().toSpannableString()
                    strikethrough.setSpan(product.sub_title_b.toString(), span = StrikethroughSpan())
                    strikethrough.load(binding.tvSubtitleB)
                    binding.tvSubtitleA.visibility = if (product.preferential == null) (if (product.sub_title_a.isNullOrEmpty().not()) View.VISIBLE else View.GONE) else View.GONE
                    binding.tvSubtitleA.text = product.sub_title_a
                    binding.clPreferentialTag.visibility = if (product.preferential != null) View.VISIBLE else View.GONE
                    binding.tvPreferentialTag.text = product.sub_title_a
                    binding.clPreferentialButton.visibility = if (product.preferential != null) View.VISIBLE else View.GONE
                    val prefix = product.preferential?.title
                    val suffix = product.preferential?.titleHighlight
                    binding.tvPreferentialButton.setText(prefix, suffix, 2131034213.getColor())
                    // Rebinding a row cancels the timer it ran before, so two timers never write
                    // to the same text view.
                    countDownTimers.remove(binding.root)?.cancel()
                    val remainingTime = product.preferential?.remainingTime ?: 0L
                    // remainingTime is in milliseconds and the timer ticks every 1000 ms. For
                    // example, 90000 sets the text at once and updates it about 90 times. A value
                    // of 0 or no preferential means no timer, and the title and highlight set
                    // above stay.
                    val countDown: CountDownTimer? = if (remainingTime > 0) {
                        binding.tvPreferentialButton.text = TimeUtils.countDown(remainingTime)
                        object : CountDownTimer(remainingTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                binding.tvPreferentialButton.text = TimeUtils.countDown(millisUntilFinished)
                            }

                            override fun onFinish() {
                                // When the count ends, the countdown text is replaced by the plain
                                // preferential title, without the highlight part.
                                binding.tvPreferentialButton.text = data?.preferential?.title
                            }
                        }
                    } else {
                        null
                    }
                    countDown?.let { countDownTimers[binding.root] = it }
                    countDown?.start()
                    binding.root.setOnClickListener {
                        goodsAdapter.check(this@PayBettingDialog.binding.rvGoods.getChildAdapterPosition(it))
                    }
                }
            }
            // onChecked is assigned above before these models are set and the first product is
            // checked.
            goodsAdapter.set(goodsModels)
            goodsAdapter.check(position)
            // Scrolls only when the first checked product is not already at the top.
            if (position > 0) binding.rvGoods.scrollToPosition(position)
            // The explanation comes from the first checked product and is set only here. Later
            // product changes do not update it.
            val subTitleC = list[position].sub_title_c
            binding.clVipExplain.visibility = if (subTitleC.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            binding.tvVipExplain.text = subTitleC
        }
    }

    override fun onDestroyView() {
        // Cancels every remaining timer before the view goes away, so no tick writes to views that
        // no longer exist.
        countDownTimers.values.forEach { it.cancel() }
        countDownTimers.clear()
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        fun paymentMethodBean(): PaymentMethodBean? {
            return paymentAdapter.getCheckedModel()?.data as? PaymentMethodBean
        }
        when (view?.id) {
            R.id.tv_pay -> {
                val goods = goodsAdapter.getCheckedModel()?.data as? Product<*>
                val paymentMethod = paymentMethodBean()
                // The callback fires only when both a product and a payment method are checked.
                // The dialog is dismissed either way.
                if (goods != null && paymentMethod != null) onPaymentSelected?.invoke(goods.product, paymentMethod.payType)
                dismiss()
                BuryingPointUtils.page_click("click_type", "挑战付费")
            }
        }
        // The click sound plays for every click that reaches this listener, not only for the pay
        // button.
        SoundPoolUtils.playClick(requireContext)
    }
}
