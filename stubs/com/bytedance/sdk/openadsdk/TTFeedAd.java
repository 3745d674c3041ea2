// Stand-in for the Pangle (CSJ) ad SDK's express feed ad: not the SDK. render() builds a plain view for the ad and
// reports it rendered and shown to the caller's listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager manager;
    private MediationExpressRenderListener listener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.manager = new MediationNativeManager(slot);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void render() {
        final MediationExpressRenderListener l = listener;
        if (!manager.isReady()) {
            if (l != null) {
                TTAdSdk.MAIN.post(() -> l.onRenderFail(null, "ad destroyed", 4001));
            }
            return;
        }
        TextView view = new TextView(context);
        view.setText(slot.getCodeId());
        adView = view;
        if (l != null) {
            TTAdSdk.MAIN.post(() -> {
                l.onRenderSuccess(view, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), true);
                manager.markShown();
                l.onAdShow();
            });
        }
    }

    public View getAdView() {
        return adView;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        manager.destroy();
        adView = null;
    }
}
