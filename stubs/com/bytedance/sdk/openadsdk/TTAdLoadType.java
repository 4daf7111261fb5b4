// Stand-in for the Pangle ad SDK's load types (not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
