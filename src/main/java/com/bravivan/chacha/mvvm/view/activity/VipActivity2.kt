/*
 * Membership screen. Init starts the VIP data refresh and creates the pay view model up front.
 * VipCallback results fill the type tabs and the privilege grid, and picking a tab requests that
 * type's data by its id. The pay button opens PayVipDialog with a VipSelectionCallback.
 * onPayCreated then either runs Alipay off the main thread or sends a WeChat pay request. Events
 * 9000 and 9001 report the outcome: 9000 asks the pay view model about the stored order, whose
 * answer onPaymentResult shows, and 9001 shows a local failure dialog.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.observer.ChangeObserver
import com.alipay.sdk.app.PayTask
import com.google.android.material.tabs.TabLayout
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityVip2Binding
import com.bravivan.chacha.mvvm.model.bean.PayBean
import com.bravivan.chacha.mvvm.model.bean.PayProductBean
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean
import com.bravivan.chacha.mvvm.model.bean.Product
import com.bravivan.chacha.mvvm.model.bean.TabData
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean
import com.bravivan.chacha.mvvm.view.adapter.VipPrivilegeAdapter
import com.bravivan.chacha.mvvm.view.dialog.PayVipDialog
import com.bravivan.chacha.mvvm.view.dialog.PaymentResultDialog
import com.bravivan.chacha.mvvm.view.dialog.VipPrivilegeDialog
import com.bravivan.chacha.mvvm.viewmodel.PayViewModel
import com.bravivan.chacha.mvvm.viewmodel.VipViewModel
import globals.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.KeepingEventListener
import repository.PayCallback
import repository.VipCallback

/**
 * 会员页（各处"开通会员"的入口）：会员类型的 Tab，所选类型的权益，开通/续费按钮；
 * 用户状态由 ChangeObserver 17 刷新。
 */
class VipActivity2 : BaseActivity<ActivityVip2Binding>(), VipCallback, PayCallback {

    override val inflate: (LayoutInflater) -> ActivityVip2Binding = ActivityVip2Binding::inflate

    /**
     * Read by updateUserView; a null user counts as not VIP.
     */
    var user: UserBean? = null
    var vipEnable = false
    /**
     * Index of the chosen tab. The pay dialog gets type 0 for the first tab and type 2 for any
     * other tab.
     */
    var selectIndex = 0
    private val vipTypeList = arrayListOf<TabData>()
    val adapter by lazy { VipPrivilegeAdapter(activity) }

    private var privilegeBean: VipPrivilegeBean? = null
    private var payBean: PayBean? = null

    private val vipViewModel: VipViewModel by lazy {
        ViewModelProvider(this).get(VipViewModel::class.java).apply { build(this@VipActivity2) }
    }
    /**
     * Kept as a Lazy object as well as a delegate, so isPresenterReady can call isInitialized
     * without creating the view model.
     */
    private val payLazy = lazy<KeepingEventListener> {
        ViewModelProvider(this).get(PayViewModel::class.java).apply { build(this@VipActivity2) }
    }
    private val payViewModel by payLazy

    companion object {
        /** 付款回调在 presenter 建好前到达时不处理 */
        @JvmStatic
        fun isPresenterReady(activity: VipActivity2) = activity.payLazy.isInitialized()

        /**
         * Hands the pay view model to outside code, creating it on first call if init has not done
         * so yet.
         */
        @JvmStatic
        fun getPresenter(activity: VipActivity2) = activity.payViewModel
    }

    fun updateUserView() {
        // A null user or a null vipEnable counts as false, so the button reads 立即开通 until the data
        // says otherwise.
        vipEnable = user?.vipEnable == true
        binding.tvPay.text = if (vipEnable) "立即续费" else "立即开通"
    }

    override fun init() {
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 17))
        // The privileges are laid out three per row.
        binding.rvPrivilege.layoutManager = GridLayoutManager(activity, 3)
        binding.rvPrivilege.adapter = adapter
        // First touch of the VIP view model: this creates it, passes this activity to build, and
        // then requests the refresh.
        vipViewModel.onRefreshRequested()
        // 先建好 presenter，付款回调才会被处理
        payViewModel
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.tbTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // selectIndex follows the tab even when vipTypeList has no entry at that index; in
                // that case no request is made.
                selectIndex = tab.position
                vipTypeList.getOrNull(tab.position)?.let { vipViewModel.onSelectTab(it.id) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Opens the clicked privilege's detail at that position. Before any privilege result
        // arrives, nothing opens, but the click sound still plays.
        adapter.setOnItemClick { _, _, _, position ->
            privilegeBean?.let { bean ->
                val dialog = VipPrivilegeDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("bean", bean)
                    putInt("position", position)
                }
                dialog.setOnBinding(VipPrivilegeBindingAction(this, dialog))
                dialog.show(supportFragmentManager)
            }
            SoundPoolUtils.playClick(activity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_pay -> PayVipDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", if (selectIndex == 0) 0 else 2)
                    putBoolean("vipEnable", vipEnable)
                }
                onPayListener = VipSelectionCallback(this@VipActivity2)
            }.show(supportFragmentManager)
        }
        SoundPoolUtils.playClick(activity)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // 支付成功：查询订单结果
            9000 -> payBean?.run { payViewModel.onTagNameChanged(order) }
            // The failure dialog is built locally with status 3 and an apology text, without
            // asking the server.
            9001 -> PaymentResultDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("bean", PaymentResultBean(3, "很抱歉，支付异常", "", null, "", "", ""))
                }
            }.show(supportFragmentManager)
        }
    }

    override fun onVipTabs(bean: Bean<List<TabData>>) {
        if (bean.code == 0) {
            // The list is replaced rather than merged, and the tabs are rebuilt from it in the
            // same order. This keeps tab positions equal to list indices, which onTabSelected
            // relies on. Null data clears every tab.
            vipTypeList.clear()
            vipTypeList.addAll(bean.data ?: emptyList())
            binding.tbTitle.removeAllTabs()
            vipTypeList.forEach { binding.tbTitle.addTab(binding.tbTitle.newTab().setText(it.title)) }
        } else toast(bean.message)
    }

    override fun onVipPrivilege(bean: Bean<VipPrivilegeBean>) {
        if (bean.code == 0) {
            // Kept for the privilege detail dialog; null data empties the grid.
            privilegeBean = bean.data
            adapter.set(bean.data?.list ?: emptyList())
        } else toast(bean.message)
    }

    override fun onPayCreated(bean: Bean<PayBean>) {
        if (bean.code == 0) {
            bean.data?.run {
                // Stored so that event 9000 can query this order.
                payBean = this
                when (type) {
                    // Type 1 is Alipay with an order string in ali, and type 2 is WeChat Pay. Any
                    // other type, or a missing payload for the type, does nothing.
                    1 -> ali?.let { pay ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // payV2 blocks until the Alipay flow ends, hence the IO dispatcher;
                            // the second argument asks the SDK to show its loading indicator.
                            val result = PayTask(activity).payV2(pay, true)
                            launch(Dispatchers.Main) {
                                // A resultStatus of "9000" is treated as success and posted as
                                // event 9000. Anything else toasts the memo and posts 9001. These
                                // are the two codes onEvent handles.
                                if (result["resultStatus"] == "9000") {
                                    EventUtils.post(BaseEvent(9000, 1))
                                } else {
                                    toast(result["memo"])
                                    EventUtils.post(BaseEvent(9001, 1))
                                }
                            }
                        }
                    }

                    2 -> weChat?.let { pay ->
                        AppGlobals.wxApi?.sendReq(PayReq().apply {
                            appId = pay.appid
                            partnerId = pay.partnerid
                            prepayId = pay.prepayid
                            packageValue = pay.packages
                            nonceStr = pay.noncestr
                            timeStamp = pay.timestamp
                            sign = pay.sign
                        })
                    }
                }
            }
        } else toast(bean.message)
    }

    override fun onPaymentResult(bean: Bean<PaymentResultBean>) {
        // Only code 0 with non-null data shows the server's result dialog; a non-zero code toasts
        // the message.
        if (bean.code == 0) {
            bean.data?.let {
                PaymentResultDialog().apply {
                    arguments = Bundle().apply { putParcelable("bean", it) }
                }.show(supportFragmentManager)
            }
        } else toast(bean.message)
    }

    override fun onPayProductLoaded(bean: Bean<PayProductBean<*>>) {}
    override fun onPaymentMethodsLoaded(bean: Bean<List<PaymentMethodBean>>) {}
    override fun onPaymentStatus(bean: Bean<PaymentResultBean>) {}
    override fun onBettingProductsLoaded(bean: Bean<List<Product<Product.Betting>>>) {}
}
