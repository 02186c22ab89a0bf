package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's config-loaded callback (see GMMediationAdSdk).
 */
public interface GMSettingConfigCallback {
    void configLoad();
}
