package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's "dislike this ad" callback (see GMMediationAdSdk).
 */
public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onShow();

    void onCancel();

    void onRefuse();
}
