package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore (com.bytedance.msdk) mediation SDK, which no registry here serves. Ads are not
 * rebuilt: the mediation config never loads, so callbacks waiting for it are never called, and every ad
 * load reports no fill.
 */
public final class GMMediationAdSdk {
    private GMMediationAdSdk() {
    }

    /**
     * Always false, and registered callbacks are ignored, so configLoad never fires.
     */
    public static boolean configLoadSuccess() {
        return false;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
