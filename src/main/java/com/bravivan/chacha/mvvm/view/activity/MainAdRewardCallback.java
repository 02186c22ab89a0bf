/*
 * Ad callback for the main activity that acts only when a reward arrives. It passes the held
 * AdBean's id to the activity's ad view model through onLongValue and reports the reward as
 * handled. All other callbacks defer to the interface's default implementations.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.mvvm.model.bean.AdBean;

public final class MainAdRewardCallback implements AdUtils.AdCallback {
    public final MainActivity activity;
    /**
     * The ad whose id is reported when a reward arrives.
     */
    public final AdBean bean;

    public MainAdRewardCallback(MainActivity activity, AdBean adBean) {
        this.activity = activity;
        this.bean = adBean;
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
        AdUtils.AdCallback.DefaultImpls.onError(this);
    }

    @Override
    public final void onLoad() {
        AdUtils.AdCallback.DefaultImpls.onLoad(this);
    }

    @Override
    public final void onRender(View view) {
        AdUtils.AdCallback.DefaultImpls.onRender(this, view);
    }

    @Override
    public final boolean onRewardArrived() {
        // The view model is fetched at reward time, not at construction, so the id goes to
        // whatever view model the activity holds then.
        this.activity.getAdViewModel().onLongValue(this.bean.getId());
        // This always returns true, whereas SplashAdCallback returns the default implementation's
        // result.
        return true;
    }

    @Override
    public final void onShow() {
        AdUtils.AdCallback.DefaultImpls.onShow(this);
    }
}
