/* Stand-in for the ad mediation SDK's native ad base (outside code): an adapter's ad hands itself to its mediation
   bridge when made, then reports render, show, click and close through it. */
package com.bytedance.sdk.openadsdk.mediation.bridge.native_ad;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;

public abstract class MediationNativeAd {
    public static final int EVENT_CREATED = 0;
    public static final int EVENT_RENDER_SUCCESS = 1;
    public static final int EVENT_RENDER_FAIL = 2;
    public static final int EVENT_SHOW = 3;
    public static final int EVENT_CLICK = 4;
    public static final int EVENT_CLOSE = 5;

    private final Bridge bridge;

    protected MediationNativeAd(Bridge bridge) {
        this.bridge = bridge;
        bridge.call(EVENT_CREATED, this);
    }

    public Bridge getBridge() {
        return bridge;
    }

    public void notifyRenderSuccess(float width, float height) {
        bridge.call(EVENT_RENDER_SUCCESS, width, height);
    }

    public void notifyRenderFail(View view, int code, String msg) {
        bridge.call(EVENT_RENDER_FAIL, view, code, msg);
    }

    public void notifyOnShowAd() {
        bridge.call(EVENT_SHOW);
    }

    public void notifyOnClickAd() {
        bridge.call(EVENT_CLICK);
    }

    public void notifyOnDismiss() {
        bridge.call(EVENT_CLOSE);
    }
}
