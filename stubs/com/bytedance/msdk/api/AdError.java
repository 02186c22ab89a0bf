package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore (com.bytedance.msdk) ad error; GroMore is not served here and loads never fill
 * (see v2.GMMediationAdSdk).
 */
public class AdError {
    public static final int ERROR_CODE_NO_AD = 20005;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
