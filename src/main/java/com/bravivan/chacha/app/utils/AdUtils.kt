/*
 * Wraps the TTAdSdk mediation ad SDK for the app. init configures and starts the SDK, and the
 * asynchronous start result is stored in isStarted and passed once to the onStart listener. loadAd
 * picks a loader by adBean.type, and showBanner wraps the feed loader to fill a container. Every
 * loader calls onError at once while the SDK is not started. Otherwise it builds an AdSlot from
 * adBean.positionId, asks a new TTAdNative for the ad and forwards SDK events to an optional
 * AdCallback. Loads therefore only work after start succeeds, and the singleton holds isStarted,
 * onStart and the last splash ad.
 */
package com.bravivan.chacha.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.melvitix.tools.utils.log
import com.bravivan.chacha.R
import com.bravivan.chacha.mvvm.model.bean.AdBean
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean

@SuppressLint("StaticFieldLeak")
object AdUtils {

    /**
     * Read-only gate that every loader checks together with isStarted; since it is true, only
     * isStarted decides whether loads proceed.
     */
    private val isEnabled = true

    /**
     * Becomes true only in start's success callback and false on failure. Loaders and the onStart
     * setter read it.
     */
    private var isStarted = false
    /**
     * One-shot listener for the start result. Both start callbacks invoke it and then clear it, so
     * it runs at most once.
     */
    var onStart: ((isStarted: Boolean) -> Unit)? = null
        /**
         * The JVM name avoids a signature clash with the explicit setOnStart function below. If
         * the SDK has already started, a newly assigned listener is called at once with true and
         * dropped. Otherwise it is kept until start's callback fires.
         */
        @JvmName("assignOnStart") set(value) {
            field = value
            if (isStarted) {
                field?.invoke(true)
                field = null
            }
        }

    /**
     * Java-friendly entry that goes through the property setter, so the same immediate-call rule
     * applies.
     */
    fun setOnStart(onStart: ((isStarted: Boolean) -> Unit)?) {
        this.onStart = onStart
    }

    /**
     * Obtained once, when the object is first accessed, and reused to create a fresh TTAdNative
     * for every load.
     */
    private val adManager = TTAdSdk.getAdManager()

    /**
     * 初始化 GroMore
     */
    fun init(context: Context) {
        // Paired with LauncherLog.end in both start callbacks, so the timing covers init plus the
        // asynchronous start.
        LauncherLog.start("初始化 GroMore")
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(context.getString(R.string.app_name))
                .customController(object : TTCustomController() {
                    // The custom controller returns false for location, phone state and external
                    // writes, which tells the SDK it may not use them.
                    override fun isCanUseLocation(): Boolean = false
                    override fun isCanUsePhoneState(): Boolean = false
                    override fun isCanUseWriteExternal(): Boolean = false
                })
                .useMediation(true)
                .useTextureView(true)
                .supportMultiProcess(true)
                .build()
        )
        // Starting right after init means the result arrives later through the callback, not as
        // this method's return.
        start(context)
    }

    /**
     * 启动 GroMore
     */
    private fun start(context: Context) {
        TTAdSdk.start(
            object : TTAdSdk.Callback {
                // Failure records the SDK as not started, so later loads fail fast. The pending
                // listener gets false and is cleared.
                override fun fail(i: Int, s: String?) {
                    LauncherLog.end("初始化 GroMore")
                    isStarted = false
                    onStart?.invoke(false)
                    onStart = null
                }

                // Success unlocks all loaders. The pending listener gets true, and any listener
                // assigned afterwards is invoked directly by the setter.
                override fun success() {
                    LauncherLog.end("初始化 GroMore")
                    isStarted = true
                    onStart?.invoke(true)
                    onStart = null
                }
            }
        )
    }

    /**
     * 点击广告
     */
    fun click(context: Context, ad: InnerAdBean): InnerAdBean.AdData? {
        // apply returns the AdData itself, so callers get the routed data back. When ad.ad is
        // null, nothing is routed and null is returned.
        return ad.ad?.apply {
            RouteUtils.startActivity(context, action, route)
        }
    }

    /**
     * 加载广告
     */
    fun loadAd(
        activity: FragmentActivity,
        adBean: AdBean,
        callback: AdCallback? = null
    ) {
        "loadAd isStarted = $isStarted adBean = $adBean".log()
        // Checked before dispatch so callers get onError without any SDK call while start is
        // pending or has failed.
        if (!isEnabled || !isStarted) {
            callback?.onError()
            return
        }
        // Type 3 goes to the reward loader, 4 to full screen, 5 to feed and 7 to splash. Feed and
        // splash get Size(0, 0), so no image size is given. Any other type reports onError.
        when (adBean.type) {
            3 -> loadRewardVideoAd(activity, adBean, callback)
            4 -> loadFullScreenVideoAd(activity, adBean, callback)
            5 -> loadFeedAd(activity, adBean, Size(0, 0), callback)
            7 -> loadSplashAd(activity, adBean, Size(0, 0), callback)
            else -> callback?.onError()
        }
    }

    /**
     * 加载信息流广告
     *
     * @param activity 当前Activity
     * @param adBean 广告位
     * @param size 指定广告大小
     * @param callback 广告回调对象
     */
    fun loadFeedAd(
        activity: FragmentActivity,
        adBean: AdBean,
        size: Size,
        callback: AdCallback? = null
    ) {
        "loadFeedAd adBean = $adBean size = $size".log()
        if (!isEnabled || !isStarted) {
            callback?.onError()
            return
        }
        // setAdCount(1) asks for a single ad, and only the first element of the result is used.
        adManager.createAdNative(activity).loadFeedAd(
            AdSlot.Builder()
                .setCodeId(adBean.positionId)
                .setImageAcceptedSize(size.width, size.height)
                .setAdCount(1)
                .build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    "loadFeedAd onError i = $code s = $message".log()
                    callback?.onError()
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    "loadFeedAd onFeedAdLoad".log()
                    // onLoad fires before the null check. A null or empty list therefore still
                    // reports onLoad, but never onRender.
                    callback?.onLoad()
                    if (ads == null) return
                    ads.firstOrNull()?.let { ad ->
                        if (ad.mediationManager?.isExpress == true) {
                            ad.setExpressRenderListener(object : MediationExpressRenderListener {
                                override fun onAdClick() {
                                    callback?.onClick()
                                }

                                override fun onAdShow() {
                                    callback?.onShow()
                                }

                                // A render failure is ignored, so the caller receives neither
                                // onError nor onRender for it.
                                override fun onRenderFail(view: View?, msg: String?, code: Int) {}

                                override fun onRenderSuccess(
                                    view: View?,
                                    width: Float,
                                    height: Float,
                                    mediationWin: Boolean
                                ) {
                                    "loadFeedAd onRenderSuccess".log()
                                }
                            })
                            // onRender is called right after render() with getAdView(), without
                            // waiting for onRenderSuccess.
                            ad.render()
                            callback?.onRender(ad.getAdView())
                        }
                    }
                }
            }
        )
    }

    /**
     * 在容器中显示信息流横幅广告；渲染出的广告控件替换容器原有内容
     */
    fun showBanner(context: Context, adBean: AdBean, container: ViewGroup) {
        // A context that is not a FragmentActivity ends the call silently, and nothing is loaded.
        val activity = context as? FragmentActivity ?: return
        // The width is the container's current width and the height is 0. For example, a container
        // 1080 px wide requests Size(1080, 0), while a container not yet laid out requests width
        // 0.
        loadFeedAd(activity, adBean, Size(container.width, 0), object : AdCallback {
            override fun onRender(view: View?) {
                // A null view leaves the container's existing children in place. Only a real view
                // replaces them.
                if (view == null) return
                container.removeAllViews()
                container.addView(view)
            }
        })
    }

    /**
     * 加载全屏幕广告
     */
    fun loadFullScreenVideoAd(
        activity: FragmentActivity,
        adBean: AdBean,
        callback: AdCallback? = null
    ) {
        // Same start gate as the other loaders.
        if (!isEnabled || !isStarted) {
            callback?.onError()
            return
        }
        adManager.createAdNative(activity).loadFullScreenVideoAd(
            AdSlot.Builder()
                .setCodeId(adBean.positionId)
                .setOrientation(1)
                .build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    callback?.onError()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // Loading only reports onLoad. The ad is shown later, once it is cached.
                    callback?.onLoad()
                }

                // The no-argument cached overload does nothing. Showing happens only in the
                // overload that receives the ad.
                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // A null cached ad shows nothing, so the caller has seen only onLoad.
                    ad ?: return
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            callback?.onShow()
                        }

                        override fun onAdVideoBarClick() {
                            callback?.onClick()
                        }

                        override fun onAdClose() {
                            callback?.onClose()
                            // The mediation manager is destroyed after the caller's onClose, so
                            // the ad is not reused after closing.
                            ad.mediationManager?.destroy()
                        }

                        override fun onVideoComplete() {
                        }

                        override fun onSkippedVideo() {
                        }
                    })
                    // The ad is shown as soon as it is cached, so one call to this method both
                    // loads and shows it.
                    ad.showFullScreenVideoAd(activity)
                }
            }
        )
    }

    /**
     * 加载激励广告
     */
    fun loadRewardVideoAd(
        activity: FragmentActivity,
        adBean: AdBean,
        callback: AdCallback? = null
    ) {
        "loadRewardVideoAd adBean = $adBean".log()
        // Same start gate as the other loaders.
        if (!isEnabled || !isStarted) {
            callback?.onError()
            return
        }
        adManager.createAdNative(activity).loadRewardVideoAd(
            AdSlot.Builder()
                .setCodeId(adBean.positionId)
                .setOrientation(1)
                .build(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    "loadRewardVideoAd onError i = $code s = $message".log()
                    callback?.onError()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // As with full screen, onLoad only marks the load, and the ad is shown once
                    // cached.
                    callback?.onLoad()
                }

                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    // A null cached ad is neither wired nor shown.
                    ad ?: return
                    ad.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                            callback?.onShow()
                        }

                        override fun onAdVideoBarClick() {
                            callback?.onClick()
                        }

                        override fun onAdClose() {
                            callback?.onClose()
                            // The caller's onClose runs first, then the ad's mediation resources
                            // are released.
                            ad.mediationManager?.destroy()
                        }

                        override fun onVideoError() {
                        }

                        override fun onVideoComplete() {
                        }

                        // Verification results are ignored. Reward handling relies only on
                        // onRewardArrived.
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                        }

                        override fun onRewardArrived(
                            isRewardValid: Boolean,
                            rewardType: Int,
                            extraInfo: Bundle?
                        ) {
                            // Forwarded whatever isRewardValid says. The Boolean that the callback
                            // returns is discarded here.
                            callback?.onRewardArrived()
                        }

                        override fun onSkippedVideo() {
                        }
                    })
                    // Shown immediately after caching, like the full-screen ad.
                    ad.showRewardVideoAd(activity)
                }
            }
        )
    }

    /**
     * 开屏广告
     *
     * @param activity 当前Activity
     * @param adBean 广告位
     * @param size 指定广告大小
     * @param callback 广告回调对象
     */
    fun loadSplashAd(
        activity: FragmentActivity,
        adBean: AdBean,
        size: Size,
        callback: AdCallback? = null
    ) {
        "loadSplashAd adBean = $adBean".log()
        // Same start gate as the other loaders.
        if (!isEnabled || !isStarted) {
            callback?.onError()
            return
        }
        adManager.createAdNative(activity).loadSplashAd(
            AdSlot.Builder()
                .setCodeId(adBean.positionId)
                .setImageAcceptedSize(size.width, size.height)
                .build(),
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    "loadSplashAd onLoad".log()
                    // Stored before the null check, so a null result clears the previously kept
                    // splash ad.
                    splashAd = ad
                    callback?.onLoad()
                    // onLoad has already fired, so a null ad ends with no listener and no
                    // onRender.
                    ad ?: return
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdClick(ad: CSJSplashAd?) {
                            callback?.onClick()
                        }

                        override fun onSplashAdShow(ad: CSJSplashAd?) {
                            callback?.onShow()
                        }

                        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                            callback?.onClose()
                            // Uses the ad passed to the close callback, so nothing is destroyed if
                            // the SDK passes null there.
                            ad?.mediationManager?.destroy()
                        }
                    })
                    // The caller gets the splash view and must attach it itself. This method does
                    // not place it in any container.
                    callback?.onRender(ad.getSplashView())
                }

                override fun onSplashLoadFail(adError: CSJAdError?) {
                    "loadSplashAd onError code = ${adError?.code} msg = ${adError?.msg}".log()
                    callback?.onError()
                }

                // Render success and failure are ignored, so the caller's only failure signal is a
                // load failure.
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {}
                override fun onSplashRenderFail(ad: CSJSplashAd?, adError: CSJAdError?) {}
            },
            3500
        )
    }

    /**
     * Holds the most recent splash load result and is null until then. The shown close handling
     * does not clear it.
     */
    var splashAd: CSJSplashAd? = null

    /**
     * 广告回调接口
     */
    interface AdCallback {
        /** 点击广告 */
        fun onClick() {}

        /** 关闭广告 */
        fun onClose() {}

        /** 异常广告 */
        fun onError() {}

        /** 奖励发放 */
        fun onRewardArrived() = false

        /** 展示广告 */
        fun onShow() {}

        /** 加载广告 */
        fun onLoad() {}

        /**
         * 渲染广告
         *
         * @param view 要显示的广告控件
         */
        fun onRender(view: View?) {}
    }

}
