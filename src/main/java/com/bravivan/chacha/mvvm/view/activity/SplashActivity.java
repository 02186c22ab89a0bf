/*
 * Shows a splash ad that AdUtils holds. init takes that ad, registers a listener bound to this
 * activity and moves the ad's view into the fl container; it does nothing if no ad is ready. The
 * listener's onSplashAdClose finishes the activity and destroys the ad's mediation manager, while
 * the show and click callbacks are left empty.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.melvitix.tools.base.BaseActivity;
import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;

public final class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    public final SplashInflater inflateFunction = SplashInflater.INSTANCE;

    @Override
    public final Function1<LayoutInflater, ActivitySplashBinding> getInflate() {
        return this.inflateFunction;
    }

    @Override
    public final void init() {
        CSJSplashAd splashAd = AdUtils.INSTANCE.getSplashAd();
        if (splashAd != null) {
            splashAd.setSplashAdListener(new SplashInteractionListener(splashAd, this));
            // Detach the splash view from any previous parent before adding it here
            ViewParent parent = splashAd.getSplashView().getParent();
            // A view can have only one parent, so adding it while it is still attached elsewhere
            // would throw IllegalStateException.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashAd.getSplashView());
            }
            ((ActivitySplashBinding) getBinding()).fl.addView(splashAd.getSplashView());
        }
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Static nested class, so it holds the ad and the activity in explicit fields instead of
     * through an outer instance.
     */
    public static final class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
        final CSJSplashAd splashAd;
        final SplashActivity activity;

        @Override
        public final void onSplashAdShow(CSJSplashAd ad) {
        }

        SplashInteractionListener(CSJSplashAd splashAd, SplashActivity activity) {
            this.splashAd = splashAd;
            this.activity = activity;
        }

        @Override
        public final void onSplashAdClick(CSJSplashAd ad) {
        }

        @Override
        public final void onSplashAdClose(CSJSplashAd ad, int i) {
            // Finishes first, then destroys the mediation manager; a null manager is skipped.
            this.activity.finish();
            MediationSplashManager mediationManager = this.splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }
}
