package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's per-network slot options (see com.bytedance.msdk.api.v2.GMMediationAdSdk). No ad
 * network is reached, so the options keep nothing.
 */
public final class GMAdOptionUtil {
    private GMAdOptionUtil() {
    }

    public static Option.Builder getGMAdSlotBaiduOption() {
        return new Option.Builder();
    }

    public static Option.Builder getGMAdSlotGDTOption() {
        return new Option.Builder();
    }

    public static final class Option {
        public static final class Builder {
            public Option build() {
                return new Option();
            }
        }
    }
}
