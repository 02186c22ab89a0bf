package com.bytedance.msdk.api.reward;

/**
 * Stand-in for GroMore's reward (see com.bytedance.msdk.api.v2.GMMediationAdSdk); never granted, as no ad
 * is ever shown.
 */
public interface RewardItem {
}
