/*
 * Shows the membership page, with a privilege grid, an optional ad image and open buttons, and
 * runs the payment flow behind it. init asks the lazily built view models for page and ad data.
 * Their results come back through the VipCallback, InnerAdCallback and PayCallback overrides,
 * which store them in privilegeBean, innerAd and payBean. The open buttons, and a delayed launch
 * when a productId extra exists, show PayVipDialog, whose listener passes the chosen tag index and
 * month to payViewModel. onPayCreated keeps the PayBean and starts the SDK payment; the Alipay
 * branch posts 9000 or 9001 events, which onEvent handles.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import coil.load
import com.alipay.sdk.app.PayTask
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityVipBinding
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean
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
import com.bravivan.chacha.mvvm.viewmodel.InnerAdViewModel
import com.bravivan.chacha.mvvm.viewmodel.PayViewModel
import com.bravivan.chacha.mvvm.viewmodel.VipViewModel
import globals.AppGlobals
import app.observer.ChangeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import repository.InnerAdCallback
import repository.KeepingEventListener
import repository.PayCallback
import repository.VipCallback

/**
 * VipActivity 是一个实现了多个接口的活动类，用于处理会员相关的操作和展示。
 * 该类继承了 [BaseActivity] 并实现了 [VipCallback]、[InnerAdCallback] 和 [PayCallback]。
 */
class VipActivity : BaseActivity<ActivityVipBinding>(),
    VipCallback,
    InnerAdCallback,
    PayCallback {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * 用户数据对象
     */
    var user: UserBean? = null

    /**
     * VIP 特权数据对象
     */
    private var privilegeBean: VipPrivilegeBean? = null

    /**
     * 内部广告数据对象
     */
    private var innerAd: InnerAdBean? = null

    /**
     * 支付数据对象
     */
    private var payBean: PayBean? = null

    override val inflate: (LayoutInflater) -> ActivityVipBinding = ActivityVipBinding::inflate

    /**
     * VIP 视图模型，懒加载
     */
    private val vipViewModel: VipViewModel by lazy {
        // Each view model is built with this activity, which is how its results reach the callback
        // overrides here; being lazy, it is created on first use, which for this one and
        // innerAdViewModel is the request in init.
        ViewModelProvider(this).get(VipViewModel::class.java).apply { build(this@VipActivity) }
    }

    /**
     * 内部广告视图模型，懒加载
     */
    private val innerAdViewModel: InnerAdViewModel by lazy {
        ViewModelProvider(this).get(InnerAdViewModel::class.java).apply { build(this@VipActivity) }
    }

    /**
     * 支付视图模型，懒加载
     */
    val payViewModel: KeepingEventListener by lazy {
        // Declared as KeepingEventListener while the instance is a PayViewModel; it is first
        // touched only when a pay dialog reports a choice or a 9000 event arrives, so it is
        // created then.
        ViewModelProvider(this).get(PayViewModel::class.java).apply { build(this@VipActivity) }
    }

    /**
     * 背景资源 ID
     */
    private var bgRes: Int = 2131034113

    /**
     * VIP 特权适配器，懒加载
     */
    private val privilegeAdapter by lazy {
        VipPrivilegeAdapter(activity)
    }

    /**
     * 产品 ID，从 Intent 中获取，懒加载
     */
    private val productId by lazy {
        // getLong runs only when extras exist, so this is null without extras; with extras but no
        // productId key, getLong returns 0, so productId is 0, not null.
        intent.extras?.getLong("productId")
    }

    /**
     * 初始化方法，设置观察者和视图监听器，以及处理初始数据和状态。
     */
    override fun init() {
        // 观察用户数据变化
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 16))

        // 设置圆角布局的描边绘制回调
        binding.rl.setOnDraw { v, c, p, pt ->
            val w = v.width.toFloat()
            val h = v.height.toFloat()

            // save and restore bracket the clip so the clipped region does not carry over to later
            // drawing on the same canvas.
            c.save()
            // Style, width and shader are set on pt each time before drawing, so the stroke looks
            // the same whatever pt held before.
            pt.style = Paint.Style.STROKE
            pt.strokeWidth = SizeUtils.getPx(3f)
            // The gradient runs diagonally from (0,0) to (w,h), from white to a second colour
            // given by raw resource id; CLAMP keeps the end colours past either end.
            pt.shader = LinearGradient(
                0f,
                0f,
                w,
                h,
                ContextCompat.getColor(activity, R.color.white),
                ContextCompat.getColor(activity, 2131034169),
                Shader.TileMode.CLAMP
            )
            // Clipping to p before stroking p keeps only the part of the stroke that lies inside
            // the path, since a stroke is centred on its outline.
            c.clipPath(p)
            c.drawPath(p, pt)
            c.restore()
        }
        // 隐藏广告视图
        binding.ivAd.isVisible = false

        // 设置 RecyclerView 的布局管理器和适配器
        binding.rvPrivilege.run {
            // Three columns, so privilege items fill rows of three.
            layoutManager = GridLayoutManager(activity, 3)
            adapter = privilegeAdapter
        }

        // 请求页面数据和内部广告数据
        vipViewModel.onSelectTab(1)
        // The ad image hidden above becomes visible only in onInnerAdLoaded, once a code 0
        // response carries ad data.
        innerAdViewModel.onCountChanged(2)
        BuryingPointUtils.page_show(
            "show_type",
            "vip_page"
        )

        // 根据产品 ID 发送延迟任务
        productId?.let {
            // Posted on the root view to run 400 ms later; a null productId skips the block. The
            // dialog gets the same type 1 as the open buttons plus this productId, and its
            // listener feeds payViewModel the same way.
            binding.root.postDelayed({
                val dialog = PayVipDialog()
                dialog.arguments = Bundle().apply {
                    putInt("type", 1)
                    putLong("productId", it)
                }
                dialog.onPayListener = { tagIndex, month ->
                    payViewModel.onRangeSelected(tagIndex, month)
                }
                dialog.show(supportFragmentManager)
            }, 400)
        }
    }

    /**
     * 设置监听器方法，处理视图的点击和滚动事件。
     */
    override fun setListeners() {
        binding.run {
            // 设置返回按钮点击事件
            ivBack.setOnClickListener(this@VipActivity)

            // 设置滑动布局的越界监听器
            sl.setOnOutOfBounds {
                // Only the sign matters: a positive value restores the initial background, while
                // zero or a negative value switches to the other one.
                if (it > 0f) {
                    if (bgRes != 2131034113) {
                        bgRes = 2131034113
                        clBg.setBackgroundResource(bgRes)
                    }
                } else {
                    if (bgRes != 2131034212) {
                        bgRes = 2131034212
                        clBg.setBackgroundResource(bgRes)
                    }
                }
            }

            // 设置滚动视图的滚动变化监听器
            sv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val res = if (scrollY > 0) 2131034212 else 2131034113
                // Uses the same two resources as the out-of-bounds listener but keyed on scroll
                // position, e.g. scrollY 0 gives the initial background and scrollY 12 the other;
                // both listeners write bgRes, so whichever fires last decides.
                if (bgRes != res) {
                    bgRes = res
                    clBg.setBackgroundResource(bgRes)
                }
            }

            // 设置卡片开通按钮点击事件
            tvCardOpen.setOnClickListener(this@VipActivity)

            // 设置广告视图的点击事件
            ivAd.setOnClickListener(this@VipActivity)

            // 设置特权适配器的点击事件
            privilegeAdapter.setOnItemClick { _, _, _, position ->
                privilegeBean?.let { bean ->
                    val dialog = VipPrivilegeDialog()
                    // Passes the whole VipPrivilegeBean plus the tapped position rather than the
                    // single item; nothing opens until a successful onVipPrivilege has set
                    // privilegeBean.
                    dialog.arguments = Bundle().apply {
                        putParcelable("bean", bean)
                        putInt("position", position)
                    }
                    // A tap anywhere on the dialog's root view dismisses it.
                    dialog.setOnBinding { dialogBinding ->
                        dialogBinding.root.setOnClickListener { dialog.dismiss() }
                    }
                    dialog.show(supportFragmentManager)
                }
                // The click sound plays even when privilegeBean is still null and no dialog opens.
                SoundPoolUtils.playClick(activity)
            }

            // 设置开通按钮点击事件
            tvOpen.setOnClickListener(this@VipActivity)

            // 设置协议文本点击事件
            tvAgreement.setOnClickListener(this@VipActivity)
        }
    }

    /**
     * 处理视图的点击事件。
     *
     * @param v 被点击的视图。
     */
    override fun onClick(v: View?) {
        // Every id, including back and unmatched ones, falls through to the click sound after this
        // when.
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_ad -> {
                // Does nothing until onInnerAdLoaded has stored an ad, which is also when ivAd
                // becomes visible.
                innerAd?.run {
                    AdUtils.click(activity, this)
                }
            }
            // tv_card_open and tv_open show the same type 1 dialog and report the same click
            // event; unlike the launch in init, no productId is passed.
            R.id.tv_card_open -> {
                val dialog = PayVipDialog()
                dialog.arguments = Bundle().apply {
                    putInt("type", 1)
                }
                // 设置支付监听器
                dialog.onPayListener = { tagIndex, month ->
                    payViewModel.onRangeSelected(tagIndex, month)
                }
                dialog.show(supportFragmentManager)
                BuryingPointUtils.page_click(
                    "click_type",
                    "vip_open_button"
                )
            }
            R.id.tv_open -> {
                val dialog = PayVipDialog()
                dialog.arguments = Bundle().apply {
                    putInt("type", 1)
                }
                // 设置支付监听器
                dialog.onPayListener = { tagIndex, month ->
                    payViewModel.onRangeSelected(tagIndex, month)
                }
                dialog.show(supportFragmentManager)
                BuryingPointUtils.page_click(
                    "click_type",
                    "vip_open_button"
                )
            }
            R.id.tv_agreement -> {
                val bundle = Bundle()
                // The agreement bean is looked up in AppGlobals.agreements under the membership
                // service agreement key.
                bundle.putParcelable("bean", AppGlobals.agreements["会员服务协议"])
                // Navigation starts from ActivityUtils.currentActivity rather than this activity;
                // if that is null, nothing opens.
                ActivityUtils.currentActivity?.let {
                    ActivityNavigator.start(it, AgreementActivity::class.java, bundle)
                }
            }
        }
        // 播放点击按钮音效
        SoundPoolUtils.playClick(activity)
    }

    /**
     * 处理事件总线事件。
     *
     * @param event 事件总线事件，包含事件码等信息。
     */
    override fun onEvent(event: BaseEvent<Any>) {
        // 9000 and 9001 are the codes onPayCreated posts after the payment SDK returns; other
        // codes are ignored here.
        when (event.code) {
            9000 -> {
                // 处理支付成功事件
                payBean?.run {
                    // On success the order of the last created PayBean goes to payViewModel; with
                    // no stored PayBean the event is dropped.
                    payViewModel.onTagNameChanged(order)
                }
            }

            9001 -> {
                // 处理支付失败事件，显示支付结果对话框
                val dialog = PaymentResultDialog()
                dialog.arguments = Bundle().apply {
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
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * VIP 标签数据回调，此处不做处理。
     *
     * @param bean 包含 VIP 标签数据的对象。
     */
    override fun onVipTabs(bean: Bean<List<TabData>>) {
    }

    /**
     * 处理 VIP 特权数据。
     *
     * @param bean 包含 VIP 特权数据的对象。
     */
    override fun onVipPrivilege(bean: Bean<VipPrivilegeBean>) {
        // Any nonzero code only shows the message. privilegeBean is replaced even when data is
        // null, which disables the item dialog, while the adapter is updated only for non-null
        // data and list, so a null list leaves the old items.
        if (bean.code == 0) {
            privilegeBean = bean.data
            bean.data?.run {
                list?.run {
                    privilegeAdapter.set(this)
                }
            }
        } else toast(bean.message)
    }

    /**
     * 处理内部广告数据。
     *
     * @param bean 包含内部广告数据的对象。
     */
    override fun onInnerAdLoaded(bean: Bean<InnerAdBean>) {
        if (bean.code == 0) {
            bean.data?.run {
                // innerAd is set only when ad data is present, so a response without an ad keeps
                // the previous ad and the view's visibility.
                ad?.let { adData ->
                    innerAd = bean.data

                    binding.ivAd.run {
                        val params = binding.ivAd.layoutParams as ConstraintLayout.LayoutParams
                        // The ratio string comes from the ad's size, e.g. width 750 and height 200
                        // give "750:200", so the constrained view takes that shape before the
                        // cover loads.
                        params.dimensionRatio = "${adData.width}:${adData.height}"
                        layoutParams = params
                        load(adData.cover)
                        isVisible = true
                    }
                }
            }
        } else toast(bean.message)
    }

    /**
     * 处理支付创建后的操作。
     *
     * @param bean 包含支付数据的对象。
     */
    override fun onPayCreated(bean: Bean<PayBean>) {
        if (bean.code == 0) {
            bean.data?.run {
                payBean = this
                // Type 1 uses the ali order string and type 2 the weChat fields; any other type
                // only stores payBean.
                when (this.type) {
                    1 -> {
                        ali?.let { pay ->
                            lifecycleScope.launch(Dispatchers.IO) {
                                val result = PayTask(activity).payV2(pay, true)
                                launch(Dispatchers.Main) {
                                    // Only resultStatus "9000" counts as success; any other
                                    // status, or a missing key, shows the memo text and posts
                                    // 9001, which opens the failure dialog in onEvent.
                                    if (result["resultStatus"] == "9000") {
                                        EventUtils.post(BaseEvent(9000, 1))
                                    } else {
                                        toast(result["memo"])
                                        EventUtils.post(BaseEvent(9001, 1))
                                    }
                                }
                            }
                        }
                    }

                    2 -> {
                        weChat?.let { pay ->
                            val request = PayReq().apply {
                                appId = pay.appid
                                partnerId = pay.partnerid
                                prepayId = pay.prepayid
                                packageValue = pay.packages
                                nonceStr = pay.noncestr
                                timeStamp = pay.timestamp
                                sign = pay.sign
                            }
                            // When wxApi is null the request is skipped; this branch posts no 9000
                            // or 9001 event itself.
                            AppGlobals.wxApi?.sendReq(request)
                        }
                    }
                }
            }
        } else toast(bean.message)
    }

    /**
     * 处理支付结果，显示支付结果对话框。
     *
     * @param bean 包含支付结果的对象。
     */
    override fun onPaymentResult(bean: Bean<PaymentResultBean>) {
        // The dialog opens only for code 0 with data, which is passed whole; nonzero codes show
        // the message instead.
        if (bean.code == 0) {
            bean.data?.let {
                val dialog = PaymentResultDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("bean", it)
                }
                dialog.show(supportFragmentManager)
            }
        } else toast(bean.message)
    }

    /**
     * These callbacks are left empty, so their results are ignored on this page.
     */
    override fun onPayProductLoaded(bean: Bean<PayProductBean<*>>) {}
    override fun onPaymentMethodsLoaded(bean: Bean<List<PaymentMethodBean>>) {}
    override fun onPaymentStatus(bean: Bean<PaymentResultBean>) {}
    override fun onBettingProductsLoaded(bean: Bean<List<Product<Product.Betting>>>) {}
}
