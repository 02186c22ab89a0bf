/*
 * Ad callback for the pet travel screen that acts only when a reward arrives. At that point
 * onRewardArrived passes the captured AdBean's id to the activity's ad view model through
 * onLongValue and returns true. Every other callback delegates to AdUtils.AdCallback.DefaultImpls,
 * which is how Java reaches the Kotlin interface's default bodies.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.mvvm.model.bean.AdBean;

public final class PetTravelAdCallback implements AdUtils.AdCallback {
    public final PetTravelActivity activity;
    /**
     * The ad whose id is reported when a reward arrives; it is fixed at construction.
     */
    public final AdBean bean;

    public PetTravelAdCallback(PetTravelActivity petTravelActivity, AdBean adBean) {
        this.activity = petTravelActivity;
        this.bean = adBean;
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onClick() {
        // Delegating to DefaultImpls gives the same behaviour as not overriding onClick in Kotlin.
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
    public void onRender(View view) {
        AdUtils.AdCallback.DefaultImpls.onRender(this, view);
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public boolean onRewardArrived() {
        // Each call forwards the id again, so two reward callbacks lead to two onLongValue calls
        // with the same id.
        this.activity.getAdViewModel().onLongValue(this.bean.getId());
        // Returns true on every call, whatever the view model does.
        return true;
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onShow() {
        AdUtils.AdCallback.DefaultImpls.onShow(this);
    }
}
