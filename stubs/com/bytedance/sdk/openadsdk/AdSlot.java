package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad request (see TTAdSdk). No ad is ever fetched, so the request keeps nothing.
 */
public final class AdSlot {
    public static final class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
