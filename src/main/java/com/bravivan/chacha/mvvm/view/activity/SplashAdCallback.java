/*
 * The main activity continues by calling showAdThenScene with the stored adType, both when the ad
 * loads and when it fails. The launch-log end call is made before that hand-off in both paths. All
 * other callbacks defer to the interface's default implementations.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.app.utils.LauncherLog;

import navigation.ActivityNavigator;

/**
 * SplashAdCallback - 开屏广告回调
 * <p>
 * 广告加载完成或失败时，类型为 11 的请求先结束启动日志，再交由主活动继续处理；
 * 加载完成时还会打开开屏页面。其余回调使用默认实现。
 */
public final class SplashAdCallback implements AdUtils.AdCallback {
    /** 广告类型 */
    public final int adType;
    /** 主活动实例 */
    public final MainActivity activity;

    public SplashAdCallback(int adType, MainActivity mainActivity) {
        this.adType = adType;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick() {
        AdUtils.AdCallback.DefaultImpls.onClick(this);
    }

    @Override
    public final void onClose() {
        AdUtils.AdCallback.DefaultImpls.onClose(this);
    }

    @Override
    public final void onError() {
        // Only type 11 ends the launch-log step; any other type goes straight to the hand-off.
        if (this.adType == 11) {
            LauncherLog.INSTANCE.end("请求冷启动开屏广告 - GroMore");
        }
        MainActivity activity = this.activity;
        int i = this.adType;
        activity.showAdThenScene(i);
    }

    @Override
    public final void onLoad() {
        if (this.adType == 11) {
            LauncherLog.INSTANCE.end("请求冷启动开屏广告 - GroMore");
        }
        // SplashActivity is started before showAdThenScene runs. If there is no current activity,
        // this start is skipped, but the hand-off below still happens.
        FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
        if (currentActivity != null) {
            ActivityNavigator.start(currentActivity, SplashActivity.class);
        }
        MainActivity activity = this.activity;
        int i = this.adType;
        activity.showAdThenScene(i);
    }

    @Override
    public final void onRender(View view) {
        AdUtils.AdCallback.DefaultImpls.onRender(this, view);
    }

    @Override
    public final boolean onRewardArrived() {
        // This returns whatever the default implementation returns, unlike the reward callbacks,
        // which always return true.
        return AdUtils.AdCallback.DefaultImpls.onRewardArrived(this);
    }

    @Override
    public final void onShow() {
        AdUtils.AdCallback.DefaultImpls.onShow(this);
    }
}
