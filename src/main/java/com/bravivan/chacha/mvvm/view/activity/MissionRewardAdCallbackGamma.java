/*
 * Ad callback for the mission center that acts only when a reward arrives. It then passes the ad
 * bean's id to the activity presenter's onIdUpdated and returns the interface's default
 * onRewardArrived result. Click, close, error, load, render and show each forward to the
 * AdUtils.AdCallback default implementation, so they add no behaviour here.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.mvvm.model.bean.AdBean;

public final class MissionRewardAdCallbackGamma implements AdUtils.AdCallback {
    /**
     * The ad whose id is reported when a reward arrives; it is fixed at construction.
     */
    public final AdBean bean;
    public final MissionCenterActivity activity;

    public MissionRewardAdCallbackGamma(MissionCenterActivity missionCenterActivity, AdBean adBean) {
        this.activity = missionCenterActivity;
        this.bean = adBean;
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onClick() {
        AdUtils.AdCallback.DefaultImpls.onClick(this);
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onClose() {
        AdUtils.AdCallback.DefaultImpls.onClose(this);
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onError() {
        AdUtils.AdCallback.DefaultImpls.onError(this);
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onLoad() {
        AdUtils.AdCallback.DefaultImpls.onLoad(this);
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public boolean onRewardArrived() {
        // The presenter is notified first, so the update happens whatever the default result is.
        this.activity.getPresenter().onIdUpdated(this.bean.getId());
        return AdUtils.AdCallback.DefaultImpls.onRewardArrived(this);
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onRender(View view) {
        AdUtils.AdCallback.DefaultImpls.onRender(this, view);
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onShow() {
        AdUtils.AdCallback.DefaultImpls.onShow(this);
    }
}
