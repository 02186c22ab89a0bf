/*
 * Shows the outcome of a payment from a PaymentResultBean passed in the arguments under "bean".
 * The title, subtitle and reward rows are each hidden when their data is empty. When there are no
 * rewards, a single image takes the place of the list. orderState selects the image, the button
 * text and the analytics events, and the dismiss button opens LoginActivity only for state 0.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPaymentResultBinding
import com.bravivan.chacha.databinding.ItemPaymentResultBinding
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean
import com.bravivan.chacha.mvvm.view.activity.LoginActivity
import navigation.start

class PaymentResultDialog : BaseDialogFragment<DialogPaymentResultBinding>() {

    override val inflate: (LayoutInflater) -> DialogPaymentResultBinding = DialogPaymentResultBinding::inflate

    /**
     * When there are no arguments this is null, and init leaves every view as the layout defines
     * it.
     */
    private val result by lazy { arguments?.getParcelable<PaymentResultBean>("bean") }
    private val adapter by lazy { Adapter(requireContext) }

    override fun init() {
        setDimAmount(0.8f)

        result?.apply {
            // 标题
            val suited = title
            binding.tvTitle.visibility = if (suited.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvTitle.text = suited
            // 副标题
            val sub = subtitle
            binding.tvSubtitle.visibility = if (sub.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSubtitle.text = sub
            // 奖励视图
            val rewardItems = reward
            val rewardItemsEmpty = rewardItems.isNullOrEmpty()
            // The image and the list are exclusive: the image shows only when the reward list is
            // null or empty.
            binding.iv.visibility = if (rewardItemsEmpty) View.VISIBLE else View.GONE
            binding.rv.visibility = if (rewardItemsEmpty) View.GONE else View.VISIBLE
            // A non-null empty list still gets the adapter attached, though the list stays hidden.
            if (rewardItems != null) {
                binding.rv.adapter = adapter
                adapter.set(rewardItems)
            }
            // 支付结果
            when (orderState) {
                // State 0 is the only case that changes the button text, so other states keep the
                // layout's own label.
                0 -> {
                    binding.tvDismiss.text = "去登录"
                    binding.iv.setImageResource(2131493161)
                    BuryingPointUtils.page_show("show_type", "vip_login_pop")
                }
                // Success logs a summary event with product, price and payment name, then a second
                // event with the previous activity's class name.
                1 -> {
                    binding.iv.setImageResource(2131493162)
                    BuryingPointUtils.page_show("show_type", "vip_success_pop")
                    BuryingPointUtils.vip_open(
                        mapOf(
                            "pay_result" to "success",
                            "pay_object_title" to product,
                            "pay_object_price" to money,
                            "pay_payment" to payName
                        )
                    )
                    val fromActivity = ActivityUtils.prevActivity
                    // With no previous activity, the null-safe chain ends in null.toString(),
                    // which logs the text "null".
                    BuryingPointUtils.vip_open("pay_success_from", fromActivity?.javaClass?.simpleName.toString())
                }
                // This failure case logs the same summary fields as success, but with pay_result
                // set to fail.
                2 -> {
                    binding.iv.setImageResource(2131493160)
                    BuryingPointUtils.page_show("show_type", "vip_fail_our")
                    BuryingPointUtils.vip_open(
                        mapOf(
                            "pay_result" to "fail",
                            "pay_object_title" to product,
                            "pay_object_price" to money,
                            "pay_payment" to payName
                        )
                    )
                }
                // State 3 shows the same image as state 2 but logs only the page event. Any other
                // value matches no branch, so no image or event is set.
                3 -> {
                    binding.iv.setImageResource(2131493160)
                    BuryingPointUtils.page_show("show_type", "vip_fail_other")
                }
            }
        }
    }

    override fun setListeners() {
        binding.tvDismiss.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_dismiss -> {
                // The current activity starts the login screen because this dialog is dismissed
                // right after.
                if (result?.orderState == 0) {
                    ActivityUtils.getCurrentActivity()?.start(LoginActivity::class.java)
                }
                dismiss()
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Binds each reward as a row with an icon, a title and an optional subtitle.
     */
    class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemPaymentResultBinding, PaymentResultBean.RewardItemData>(context) {
        override fun onBind(binding: ItemPaymentResultBinding, data: PaymentResultBean.RewardItemData, position: Int) {
            // The icon is loaded asynchronously by Coil from data.icon.
            binding.iv.load(data.icon)
            binding.tv.text = data.title
            val subtitle = data.subtitle
            // The subtitle is hidden per row when it is empty, so the row height follows the data.
            binding.tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSubtitle.text = subtitle
        }

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemPaymentResultBinding = ItemPaymentResultBinding.inflate(inflater, parent, attachToRoot)
    }
}
