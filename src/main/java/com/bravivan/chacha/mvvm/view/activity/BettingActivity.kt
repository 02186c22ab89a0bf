/*
 * Hosts the challenge screen: the challenge products are shown in a ViewPager with tab headers,
 * and the user can open the rules or pay to take part. Two view models are built with this
 * activity as their callback; their results come back through the BettingCallback and PayCallback
 * methods and are cached in the public fields. When payment is created, Alipay or WeChat is
 * launched. The Alipay outcome comes back through EventUtils as code 9000 or 9001 and is handled
 * in onEvent. A success then triggers a follow-up call on payViewModel, whose result arrives in
 * onPaymentResult.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.google.android.material.tabs.TabLayout
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension.setupWithViewPager
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBettingBinding
import com.bravivan.chacha.databinding.TabBettingBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean
import com.bravivan.chacha.mvvm.model.bean.PayBean
import com.bravivan.chacha.mvvm.model.bean.PayProductBean
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean
import com.bravivan.chacha.mvvm.model.bean.Product
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.adapter.BettingAdapter
import com.bravivan.chacha.mvvm.view.dialog.PayBettingDialog
import com.bravivan.chacha.mvvm.view.dialog.PaymentResultDialog
import com.bravivan.chacha.mvvm.view.dialog.RuleDialog
import com.bravivan.chacha.mvvm.viewmodel.BettingViewModel
import com.bravivan.chacha.mvvm.viewmodel.PayViewModel
import repository.BettingCallback
import repository.ActionCallback2 as IBettingViewModel
import repository.KeepingEventListener as IPayViewModel
import repository.PayCallback
import globals.AppGlobals
import app.observer.DispatchingObserver
import navigation.ActivityNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BettingActivity : BaseActivity<ActivityBettingBinding>(),
    BettingCallback,
    PayCallback {

    companion object {
        /**
         * Every Bean response is checked against this code; any other code shows bean.message as a
         * toast.
         */
        const val defaultCode = 0
    }

    // 用户
    var user: UserBean? = null
    // 挑战规则
    var rule: BettingRuleBean? = null
    // 挑战产品
    var products: List<Product<Product.Betting>>? = null
    // 支付方式
    var paymentMethods: List<PaymentMethodBean>? = null
    // 支付数据
    var payBean: PayBean? = null

    /**
     * BaseActivity uses this to create the view binding for the layout.
     */
    override val inflate: (LayoutInflater) -> ActivityBettingBinding = ActivityBettingBinding::inflate


    /*挑战页面请求--start*/

    private val bettingViewModel: IBettingViewModel by lazy {
        // build registers this activity as the receiver of the view model's results, so the
        // callbacks below fire only after the lazy property is first read in init.
        ViewModelProvider(this).get(BettingViewModel::class.java).apply {
            build(this@BettingActivity)
        }
    }

    /**
     * 挑战产品
     */
    override fun onBettingProductsLoaded(bean: Bean<List<Product<Product.Betting>>>) {
        // When code matches but data is null, nothing changes and no toast is shown.
        if (bean.code == defaultCode) {
            bean.data?.let {
                products = it
                //vp
                binding.vp.offscreenPageLimit = (it.size - 1).coerceAtLeast(1)
                // Also stored in products so the tab headers and PayBettingDialog can read the
                // same list by position.
                bettingAdapter.set(it)
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * 挑战规则
     */
    override fun onBettingRule(bean: Bean<BettingRuleBean>) {
        if (bean.code == defaultCode) {
            // Cached for the rule dialog; until this arrives, tapping the rule area shows nothing.
            rule = bean.data
        } else {
            toast(bean.message)
        }
    }

    /**
     * Required by BettingCallback but unused on this screen, like onBettingDetail below.
     */
    override fun onBettingResult(bean: Bean<Any>) {
    }

    /**
     * 挑战详情
     */
    override fun onBettingDetail(bean: Bean<BettingDetailBean>) {
    }

    /*挑战页面请求--end*/


    /*支付页面请求--start*/

    val payViewModel: IPayViewModel by lazy {
        // Built the same way as bettingViewModel and receives the payment callbacks below.
        ViewModelProvider(this).get(PayViewModel::class.java).apply {
            build(this@BettingActivity)
        }
    }

    /**
     * 支付方式
     */
    override fun onPaymentMethodsLoaded(bean: Bean<List<PaymentMethodBean>>) {
        if (bean.code == defaultCode) {
            // Cached so that PayBettingDialog can be given the payment methods; if they have not
            // loaded yet, the dialog gets no "paymentMethods" entry.
            paymentMethods = bean.data
        } else {
            toast(bean.message)
        }
    }

    /**
     * 创建支付
     */
    override fun onPayCreated(bean: Bean<PayBean>) {
        // Type 1 goes to Alipay and type 2 to WeChat; any other type, or a missing ali/weChat
        // payload, does nothing after payBean is stored.
        if (bean.code == defaultCode) {
            bean.data?.let { response ->
                payBean = response
                if (response.type == 1) {//支付宝
                    response.ali?.let {
                        // payV2 is a blocking SDK call, so it runs off the main thread, scoped to
                        // this activity's lifecycle.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val alipay = PayTask(activity)
                            val result = alipay.payV2(it, true)
                            //主线程回调
                            launch(Dispatchers.Main) {
                                // The SDK returns a string map; only resultStatus "9000" is
                                // treated as success. Anything else toasts memo and posts the
                                // failure event.
                                if (result["resultStatus"] == "9000") {
                                    EventUtils.post(BaseEvent(9000, 1))
                                } else {
                                    toast(result["memo"])
                                    EventUtils.post(BaseEvent(9001, 1))
                                }
                            }
                        }
                    }
                } else if (response.type == 2) {//微信
                    response.weChat?.let {
                        // Copies each server-supplied WeChat field into the SDK request one to
                        // one.
                        val req = PayReq()
                        req.appId = it.appid
                        req.partnerId = it.partnerid
                        req.prepayId = it.prepayid
                        req.packageValue = it.packages
                        req.nonceStr = it.noncestr
                        req.timeStamp = it.timestamp
                        req.sign = it.sign
                        // If wxApi is null, the request is silently not sent.
                        AppGlobals.wxApi?.sendReq(req)
                    }
                }
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * Required by PayCallback; neither this nor onPaymentStatus does anything here.
     */
    override fun onPayProductLoaded(bean: Bean<PayProductBean<*>>) {}
    override fun onPaymentStatus(bean: Bean<PaymentResultBean>) {}

    /**
     * 支付结果
     */
    override fun onPaymentResult(bean: Bean<PaymentResultBean>) {
        // Shows the result in PaymentResultDialog; any action depends on how the dialog is
        // dismissed.
        if (bean.code == defaultCode) {
            bean.data?.let {
                PaymentResultDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("bean", it)
                    }
                    setOnDismiss { _ ->
                        bean.data?.let {
                            // Only orderState 1 leads on to the detail screen; other states just
                            // close the dialog and stay here.
                            if (it.orderState == 1) {
                                ActivityUtils.currentActivity?.let { activity ->
                                    ActivityNavigator.start(activity, BettingDetailActivity::class.java)
                                }
                                // Finishes this screen after starting the detail screen, so back
                                // does not return to the challenge page.
                                finish()
                            }
                        }
                    }
                }.show(supportFragmentManager)
            }
        } else {
            toast(bean.message)
        }
    }

    /*支付页面请求--end*/


    override fun init() {
        // DispatchingObserver is given this activity and 1; its behaviour is not shown here.
        AppGlobals.userLiveData.observe(this, DispatchingObserver(this, 1))
        //vp
        binding.vp.adapter = bettingAdapter
        // The lambda builds each tab's custom view from the matching product's tag.
        binding.tab.setupWithViewPager(binding.vp) { tab, position ->
            val binding = TabBettingBinding.inflate(layoutInflater).apply {
                // If products is still null, or has no item at that position, both labels get null
                // text.
                tv.text = products?.get(position)?.productData?.tag
                tvStroke.text = products?.get(position)?.productData?.tag
            }
            tab.customView = binding.root
        }
        // The view models are first touched here, which builds them and attaches the callbacks.
        // These calls then start their loads.
        bettingViewModel.onStart()
        payViewModel.onFinishEdit()
        payViewModel.onStartEdit()
        //埋点
        BuryingPointUtils.page_show("show_type", "挑战首页")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.clRule.setOnClickListener(this)
        binding.tab.addOnTabSelectedListener(TabChangeListener())
        // One click handler serves both buttons of every page. The click sound plays for any view,
        // even ids not matched below.
        bettingAdapter.setOnItemClick { view, _, product, position ->
            when(view?.id) {
                R.id.tv_vip -> {
                    val bundle = Bundle()
                    // If the product has no vipButton, VipActivity2 opens without a productId.
                    product.productData?.vipButton?.let {
                        bundle.putLong("productId", it.id)
                    }
                    ActivityUtils.currentActivity?.let {
                        ActivityNavigator.start(it, VipActivity2::class.java, bundle)
                    }
                    //埋点
                    BuryingPointUtils.page_click("click_type", "挑战页-跳转会员")
                }
                R.id.tv_pay -> {
                    //支付对话框
                    PayBettingDialog().apply {
                        // The dialog gets the full product list plus the tapped position, not just
                        // the single product.
                        arguments = Bundle().apply {
                            products?.let {
                                putParcelableArrayList("products", ArrayList(it))
                            }
                            paymentMethods?.let {
                                putParcelableArrayList("paymentMethods", ArrayList(it))
                            }
                            putInt("position", position)
                        }
                        // The pay choice made in the dialog is handed to this action, which holds
                        // a reference to the activity.
                        onPaymentSelected = BettingPlaceBetAction(this@BettingActivity)
                    }.show(supportFragmentManager)
                    //埋点
                    BuryingPointUtils.page_click("click_type", "挑战参加-${product.title}")
                }
            }
            //点击音
            SoundPoolUtils.playClick(activity)
        }
    }

    /**
     * Handles only the back and rule views registered in setListeners; the click sound plays for
     * any view.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cl_rule -> {
                //挑战规则
                rule?.let {
                    RuleDialog().apply {
                        arguments = Bundle().apply {
                            putString("content", it.content)
                        }
                    }.show(supportFragmentManager)
                }
            }
        }
        //点击音
        SoundPoolUtils.playClick(activity)
    }

    /**
     * Receives the events posted from the Alipay branch of onPayCreated; other codes are ignored.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            9000 -> {//支付宝支付成功
                payBean?.let {
                    // Uses the order from the last created payment; if payBean is null, nothing
                    // follows.
                    payViewModel.onTagNameChanged(it.order)
                }
            }
            9001 -> {//支付宝支付失败
                // The failure result is built locally, not fetched, and carries no dismiss
                // handler, so the user stays on this screen.
                PaymentResultDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "bean",
                            PaymentResultBean(
                                3,
                                "很抱歉，支付异常",
                                "",
                                null,
                                "",
                                "",
                                ""
                            )
                        )
                    }
                }.show(supportFragmentManager)

            }
        }
    }

    //适配器
    private val bettingAdapter by lazy {
        // Lazy, so it is created the first time init assigns it to the ViewPager.
        BettingAdapter(activity)
    }

    /**
     * Restyles the tab's custom view on each selection change by re-binding it with
     * TabBettingBinding.
     */
    class TabChangeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val binding = tab?.customView?.let {
                TabBettingBinding.bind(it)
            }
            binding?.tv?.setBackgroundResource(R.drawable.shape_solid_white_c50)
            binding?.tvStroke?.apply {
                // A selected tab gets a solid white background and a 1dp white stroke on the
                // outline text.
                strokeWidth = SizeUtils.getPx(1f)
                strokeColor = Color.WHITE
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val binding = tab.customView?.let {
                TabBettingBinding.bind(it)
            }
            binding?.tv?.setBackgroundResource(R.drawable.bg_white15_c50)
            binding?.tvStroke?.apply {
                // An unselected tab gets the translucent background and its stroke width is set to
                // 0, which undoes the selected styling.
                strokeWidth = 0f
                strokeColor = Color.WHITE
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

    }

}
