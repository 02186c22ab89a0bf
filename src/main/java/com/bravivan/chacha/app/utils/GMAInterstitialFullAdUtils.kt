/*
 * Loads and then shows two kinds of ad, plain interstitial and full-screen interstitial, each with
 * its own unit id, success flag, config callback and ad instance. Each public load entry loads at
 * once when the mediation SDK config is ready, or registers a callback that loads later for
 * whatever activity is current, using the stored unit id. The load or cache callback sets the
 * success flag and calls the matching show method. That method checks the flag and isReady,
 * attaches a listener that relays click, show and close to the shared AdUtils.AdCallback, shows
 * the ad and clears the flag. Events fired before initAdCallback are dropped, because every relay
 * is null-checked.
 */
package com.bravivan.chacha.app.utils

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.melvitix.tools.utils.ActivityUtils
import kotlinx.coroutines.launch
import globals.AppGlobals

/**
 * 穿山甲广告工具类
 */
object GMAInterstitialFullAdUtils {
    private const val TAG = "GMAInterstitialFullAdUtils"

    private val toastContext: FragmentActivity? = null

    /**
     * Unit id kept for the deferred load run by mSettingConfigCallback, which has no parameters of
     * its own.
     */
    private var mAdUnitId = ""
    var mIsLoadedAndShow = true

    /**
     * Runs once the SDK config has loaded; it loads for the activity current at that moment, not
     * the one passed in earlier, and does nothing if there is none.
     */
    private val mSettingConfigCallback = GMSettingConfigCallback {
        ActivityUtils.getCurrentActivity()?.let {
            loadInterstitialFullAd(it, mAdUnitId)
        }
    }
    /**
     * Each full-screen load replaces this instance with a new one; releaseAll destroys whichever
     * one is held.
     */
    var mGMInterstitialFullAd: GMInterstitialFullAd? = null
    /**
     * True only between a load or cache success and the next show; the show method requires it and
     * resets it, so one load yields at most one show.
     */
    private var mLoadSuccess = false

    // 初始化广告监听
    private var gmAdCallback: AdUtils.AdCallback? = null
    private var mAdUnitId1 = ""
    /**
     * Gates the automatic show after an interstitial load; nothing here changes it from true.
     */
    private var mIsLoadedAndShow1 = true

    /**
     * Interstitial counterpart of mSettingConfigCallback, reading mAdUnitId1 when the config
     * arrives.
     */
    private val mSettingConfigCallback1 = GMSettingConfigCallback {
        ActivityUtils.getCurrentActivity()?.let {
            loadInterstitialAd(it, mAdUnitId1)
        }
    }
    private var mInterstitialAd: GMInterstitialAd? = null
    private var mLoadSuccess1 = false

    /**
     * 加载插屏广告
     */
    fun loadInterstitialAdWithCallback(activity: FragmentActivity, adUnitId: String) {
        // Stored before the branch so the deferred callback can read it if the config is not ready
        // yet.
        mAdUnitId1 = adUnitId
        // 直接判断配置是否已经加载，有助于快速初始化广告SDK,请根据实际接入情况进行调整
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitialAd(activity, adUnitId)
        } else {
            // Nothing loads now; loadInterstitialAd runs from mSettingConfigCallback1 when the SDK
            // reports its config.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback1)
        }
    }

    /**
     * 加载插屏广告
     */
    private fun loadInterstitialAd(activity: FragmentActivity, adUnitId: String) {
        // onLoad is reported before the request and again on success, so a successful load reaches
        // the caller twice.
        gmAdCallback?.onLoad()
        mInterstitialAd = GMInterstitialAd(activity, adUnitId)
        val adSlot = GMAdSlotInterstitial.Builder().build()
        mInterstitialAd?.loadAd(adSlot, object : GMInterstitialAdLoadCallback {
            override fun onInterstitialLoad() {
                gmAdCallback?.onLoad()
                Log.e(TAG, "load interaction ad success ! ")
                mLoadSuccess1 = true
                if (mIsLoadedAndShow1) {
                    showInterstitial(activity)
                }
            }

            // A failure only clears the flag; there is no retry, and gmAdCallback is not told.
            override fun onInterstitialLoadFail(adError: AdError) {
                Log.e(TAG, "load interaction ad error : ${adError.code}, ${adError.message}")
                mLoadSuccess1 = false
            }
        })
    }

    /**
     * 显示插屏广告
     */
    private fun showInterstitial(activity: FragmentActivity) {
        // The flag stops a second show of the same load, and isReady adds the SDK's own readiness
        // check; both must hold.
        if (mLoadSuccess1 && mInterstitialAd?.isReady == true) {
            //设置广告的交互回调
            mInterstitialAd?.setAdInterstitialListener(object : GMInterstitialAdListener {
                override fun onAdLeftApplication() {
                    Log.d(TAG, "onAdLeftApplication")
                }

                override fun onAdOpened() {
                    Log.d(TAG, "onAdOpened")
                }

                override fun onInterstitialAdClick() {
                    gmAdCallback?.onClick()
                    Log.d(TAG, "onInterstitialAdClick")
                }

                override fun onInterstitialShow() {
                    gmAdCallback?.onShow()
                    Log.d(TAG, "onInterstitialShow")
                }

                override fun onInterstitialShowFail(adError: AdError) {
                    Log.d(TAG, "onInterstitialShowFail")
                }

                // Closing is passed to the caller as onRewardArrived, the same hook the
                // full-screen ad uses when it closes.
                override fun onInterstitialClosed() {
                    gmAdCallback?.onRewardArrived()
                    Log.d(TAG, "onInterstitialClosed")
                }
            })
            mInterstitialAd?.showAd(activity)
            // Cleared right after showAd, so another call before the next successful load shows
            // nothing.
            mLoadSuccess1 = false
        }
    }

    /** -----------------分割 新旧 API---------------- **/

    /**
     * 加载全屏视频广告
     */
    fun loadInterstitialFullAdWithCallback(activity: FragmentActivity, adUnitId: String) {
        // Stored for mSettingConfigCallback in case the config is not loaded yet.
        mAdUnitId = adUnitId
        // 直接判断配置是否已经加载，有助于快速初始化广告SDK,请根据实际接入情况进行调整
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitialFullAd(activity, adUnitId)
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback)
        }
    }

    /**
     * 加载全屏视频广告
     */
    private fun loadInterstitialFullAd(activity: FragmentActivity, adUnitId: String) {
        mGMInterstitialFullAd = GMInterstitialFullAd(activity, adUnitId)
        //创建广告请求参数AdSlot
        val adSlot = GMAdSlotInterstitialFull.Builder()
            //模板广告需要设置期望个性化模板广告的大小,单位dp,全屏视频场景，仅对部分优量汇个性化模板广告的样式有效，其余均为固定尺寸
            .setImageAdSize(600, 600)
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setUserID(AppGlobals.userLiveData.value?.data?.id.toString()) //用户id,必传参数
            .setOrientation(1) //必填参数，期望视频的播放方向
            .build()

        // Caller notification and the ad_request event are sent before loadAd, whatever the
        // outcome of the request.
        gmAdCallback?.onLoad()
        BuryingPointUtils.ad_request("ad_request_id", adUnitId)

        //请求广告，调用插全屏视频广告异步加载接口
        mGMInterstitialFullAd?.loadAd(adSlot, object : GMInterstitialFullAdLoadCallback {
            // Loading alone does not show the ad; showing waits for the cached callback, so
            // onLoad can be reported twice.
            override fun onInterstitialFullAdLoad() {
                gmAdCallback?.onLoad()
                Log.e(TAG, "load interaction ad success ! ")
                mLoadSuccess = true
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
                Log.e(TAG, "load interaction ad error : ${adError.code}, ${adError.message}")
                // On failure nothing is shown and no caller callback fires.
                mLoadSuccess = false
            }

            // Unlike the plain interstitial, this path shows on cache, not on load, and ignores
            // mIsLoadedAndShow.
            override fun onInterstitialFullCached() {
                gmAdCallback?.onLoad()
                Log.d(TAG, "onFullVideoCached....缓存成功！")
                //广告物料准备好之后，缓存回调，提示开发者可以展示全屏视频广告了
                mLoadSuccess = true
                // lifecycleScope ties the show to the activity, so it is cancelled if the activity
                // is destroyed before the coroutine runs.
                activity.lifecycleScope.launch {
                    showInterstitialFullAd(activity, adUnitId)
                }
            }
        })
    }

    /**
     * 显示全屏视频广告
     */
    private fun showInterstitialFullAd(activity: FragmentActivity, adUnitId: String) {
        // Both checks must pass; a second cache callback after a show finds the flag false and
        // does nothing.
        if (mLoadSuccess && mGMInterstitialFullAd?.isReady == true) {
            //设置广告的交互回调
            mGMInterstitialFullAd?.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                // onClick is reported both here and from onInterstitialFullClick, so one
                // interaction can reach the caller twice.
                override fun onAdOpened() {
                    gmAdCallback?.onClick()
                    Log.d(TAG, "onAdOpened")
                }

                override fun onAdLeftApplication() {
                    Log.d(TAG, "onAdLeftApplication")
                }

                // The ad_show event is sent with the same unit id that was used for the request.
                override fun onInterstitialFullShow() {
                    gmAdCallback?.onShow()
                    BuryingPointUtils.ad_show("ad_show_id", adUnitId)
                    Log.d(TAG, "onInterstitialFullShow")
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                    Log.d(TAG, "onInterstitialFullShowFail")
                }

                override fun onInterstitialFullClick() {
                    BuryingPointUtils.ad_click("ad_click_id", adUnitId)
                    gmAdCallback?.onClick()
                    Log.d(TAG, "onInterstitialFullClick")
                }

                override fun onInterstitialFullClosed() {
                    // Closing maps to onRewardArrived; onRewardVerify below only logs.
                    gmAdCallback?.onRewardArrived()
                    Log.d(TAG, "onInterstitialFullClosed")
                }

                override fun onVideoError() {
                    Log.d(TAG, "onVideoError")
                }

                override fun onVideoComplete() {
                    Log.d(TAG, "onVideoComplete")
                }

                override fun onSkippedVideo() {
                    Log.d(TAG, "onSkippedVideo")
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    Log.d(TAG, "onRewardVerify")
                }
            })
            mGMInterstitialFullAd?.showAd(activity)
            // Reset after showing so this load cannot be shown again.
            mLoadSuccess = false
        }
    }

    /**
     * 初始化广告监听
     */
    fun initAdCallback(gmAdCallback: AdUtils.AdCallback?) {
        // Shared by both ad kinds, so a later call replaces the listener for any ad still loading
        // or showing.
        this.gmAdCallback = gmAdCallback
    }

    fun releaseAll() {
        // The fields keep their references after destroy; the next load replaces them.
        mGMInterstitialFullAd?.destroy()
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback)
        mInterstitialAd?.destroy()
    }
}
