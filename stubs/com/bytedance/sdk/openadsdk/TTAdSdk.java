package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (穿山甲 / GroMore) ad SDK entry point, which no registry here serves. Ads are not
 * rebuilt: start always reports failure, and the ad manager answers every load with no fill, so the app's
 * no-ad paths run.
 */
public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /**
     * Ignores both arguments, unlike the real init.
     */
    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static void start(Callback callback) {
        callback.fail(4000, "ad SDK not available (stand-in): no ads");
    }

    public interface Callback {
        void fail(int code, String msg);

        void success();
    }
}
