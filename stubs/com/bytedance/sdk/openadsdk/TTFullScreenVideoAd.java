// Stand-in for the Pangle (CSJ) ad SDK's full-screen video ad: not the SDK. Showing it plays no video: it reports
// the show, the end of the video and the close to the caller's listener, once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(AdSlot slot) {
        manager = new MediationBaseManager(slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (!manager.isReady() || activity == null || activity.isFinishing()) {
            return;
        }
        manager.markShown();
        final FullScreenVideoAdInteractionListener l = listener;
        if (l != null) {
            // onSkippedVideo and onAdVideoBarClick never fire in this stub; the SDK calls them
            // when the user skips the video or taps its bar.
            TTAdSdk.MAIN.post(() -> {
                l.onAdShow();
                l.onVideoComplete();
                l.onAdClose();
            });
        }
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
