package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle mediation handle of a feed ad (see com.bytedance.sdk.openadsdk.TTAdSdk):
 * tells whether the ad renders itself (express).
 */
public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
