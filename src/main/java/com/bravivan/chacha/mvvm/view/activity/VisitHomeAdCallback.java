/*
 * Ad callback for the visit-home activity that acts only when a reward arrives. It passes the held
 * AdBean's id to the activity's ad view model through onLongValue and reports the reward as
 * handled. All other callbacks defer to the interface's default implementations.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.mvvm.model.bean.AdBean;

import repository.SimpleValueCallback;

public final class VisitHomeAdCallback implements AdUtils.AdCallback {
    public final VisitHomeActivity activity;
    /**
     * The ad whose id is reported when a reward arrives.
     */
    public final AdBean bean;

    public VisitHomeAdCallback(VisitHomeActivity activity, AdBean adBean) {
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
        ((SimpleValueCallback) this.activity.getAdViewModel()).onLongValue(this.bean.getId());
        // This always returns true, whatever the view model does with the id.
        return true;
    }

    @Override
    public final void onShow() {
        AdUtils.AdCallback.DefaultImpls.onShow(this);
    }
}
