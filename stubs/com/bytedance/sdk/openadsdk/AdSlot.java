// Stand-in for the Pangle ad SDK's ad request (not served): keeps what the app sets.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public String codeId;
    public int imageWidth;
    public int imageHeight;
    public TTAdLoadType adLoadType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.adLoadType = type;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
