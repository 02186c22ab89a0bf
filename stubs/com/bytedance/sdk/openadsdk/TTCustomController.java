package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle privacy controller (see TTAdSdk): the app overrides what the SDK may use.
 */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }
}
