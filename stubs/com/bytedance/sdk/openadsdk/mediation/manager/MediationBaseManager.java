package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle mediation handle of a loaded ad (see com.bytedance.sdk.openadsdk.TTAdSdk):
 * releases the ad.
 */
public interface MediationBaseManager {
    void destroy();
}
