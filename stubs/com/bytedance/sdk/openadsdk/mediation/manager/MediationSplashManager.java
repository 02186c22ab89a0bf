package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle mediation handle of a splash ad (see com.bytedance.sdk.openadsdk.TTAdSdk).
 */
public interface MediationSplashManager extends MediationBaseManager {
}
