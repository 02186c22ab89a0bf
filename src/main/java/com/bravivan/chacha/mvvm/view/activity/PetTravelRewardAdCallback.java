/*
 * Reward ad callback for the pet travel activity that behaves the same as PetTravelAdCallback.
 * Only onRewardArrived has its own body: it reports the captured AdBean's id through the
 * activity's ad view model's onLongValue and returns true. The other callbacks forward to the
 * interface defaults through DefaultImpls.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;

import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.mvvm.model.bean.AdBean;

public final class PetTravelRewardAdCallback implements AdUtils.AdCallback {
    public final PetTravelActivity activity;
    /**
     * Ad bean read only when a reward arrives; its getId() is the value forwarded.
     */
    public final AdBean bean;

    public PetTravelRewardAdCallback(PetTravelActivity petTravelActivity, AdBean adBean) {
        this.activity = petTravelActivity;
        this.bean = adBean;
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onClick() {
        // Forwarding to DefaultImpls keeps the interface's default click behaviour.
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
        // A repeated reward callback forwards the same id again; nothing here tracks earlier
        // calls.
        this.activity.getAdViewModel().onLongValue(this.bean.getId());
        // Always true, independent of the view model call.
        return true;
    }

    @Override // com.bravivan.chacha.app.utils.AdUtils.AdCallback
    public void onShow() {
        AdUtils.AdCallback.DefaultImpls.onShow(this);
    }
}
