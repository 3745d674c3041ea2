// Stand-in for the Pangle (CSJ) ad SDK's express feed ad: not the SDK. render() builds a plain view for the ad and
// reports it rendered and shown to the caller's listener. An ad of the GDT adapter renders its own view, and its
// render, show and click come back through the adapter's bridge. A click on the plain view is a click on a download
// ad: it reports the click and hands the ad's APK (<ad.download.base>/<code id>.apk) to the ad download layer, the way
// the SDK's downloader bridge hands its download ads to DownloadCore.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.DownloadCore;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import gdt.nativeads.GdtExpressAdWrapper;

public final class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager manager;
    private final GdtExpressAdWrapper gdtAd;
    private MediationExpressRenderListener listener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this(context, slot, null);
    }

    TTFeedAd(Context context, AdSlot slot, GdtExpressAdWrapper gdtAd) {
        this.context = context;
        this.slot = slot;
        this.manager = new MediationNativeManager(slot);
        this.gdtAd = gdtAd;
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
        if (gdtAd != null) {
            adView = gdtAd.getAdView();
            gdtAd.render();
            return;
        }
        // The plain view shows only the slot's code id and its render always succeeds in this
        // stub; the SDK renders the served creative and can report a render failure.
        TextView view = new TextView(context);
        view.setText(slot.getCodeId());
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
            startDownload();
        });
        adView = view;
        if (l != null) {
            TTAdSdk.MAIN.post(() -> {
                l.onRenderSuccess(view, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), true);
                manager.markShown();
                l.onAdShow();
            });
        }
    }

    /** The ad's download, started through the layer's ad actions as from the ad's own click. */
    private void startDownload() {
        String code = slot.getCodeId();
        AdDownloadModel model = new AdDownloadModel.Builder()
                .setAdId(code.hashCode() & 0x7fffffffL)
                .setIsAd(true)
                .setModelType(1)
                .setAppName(code)
                .setDownloadUrl(TTAdSdk.getDownloadBase() + "/" + code + ".apk")
                .build();
        DownloadCore.getInstance(context.getApplicationContext()).getAdDownloadManager()
                .tryShowDownloadDialog(context, "", true, model, null, null, null, 0);
    }

    void onAdapterEvent(int code, Object[] values) {
        if (code == MediationNativeAd.EVENT_SHOW) {
            manager.markShown();
        }
        MediationExpressRenderListener l = listener;
        if (l == null) {
            return;
        }
        if (code == MediationNativeAd.EVENT_RENDER_SUCCESS) {
            l.onRenderSuccess(adView, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), true);
        } else if (code == MediationNativeAd.EVENT_RENDER_FAIL) {
            l.onRenderFail(adView, (String) values[2], (Integer) values[1]);
        } else if (code == MediationNativeAd.EVENT_SHOW) {
            l.onAdShow();
        } else if (code == MediationNativeAd.EVENT_CLICK) {
            l.onAdClick();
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
