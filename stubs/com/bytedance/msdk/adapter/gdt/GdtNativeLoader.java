/* Stand-in for the ad mediation SDK's GDT native adapter host (outside code): it hands a slot to the project's
   GdtNativeAdLoader, gives each loaded ad a bridge whose events reach the callback, and passes the load result on. */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.List;

import gdt.nativeads.GdtNativeAdLoader;

public class GdtNativeLoader {
    private final Callback callback;
    private final String adm;
    private MediationAdSlotValueSet slot;

    public GdtNativeLoader(Callback callback, String adm) {
        this.callback = callback;
        this.adm = adm;
    }

    public GdtNativeAdLoader load(Context context, MediationAdSlotValueSet slot) {
        this.slot = slot;
        GdtNativeAdLoader loader = new GdtNativeAdLoader(this);
        loader.loadAd(context, slot);
        return loader;
    }

    public String getAdnId() {
        return slot == null ? null : slot.getADNId();
    }

    public String getAdm() {
        return adm;
    }

    public boolean isClientBidding() {
        return slot != null && slot.getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return slot != null && slot.getBiddingType() == 2 && adm != null;
    }

    public Bridge getGMBridge() {
        return new Bridge() {
            @Override
            public Object call(int code, Object... values) {
                callback.onAdEvent(this, code, values);
                return null;
            }
        };
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        callback.onAdLoaded(ads);
    }

    public void notifyAdFailed(int code, String msg) {
        callback.onAdFailed(code, msg);
    }

    public interface Callback {
        void onAdLoaded(List<Bridge> ads);

        void onAdFailed(int code, String msg);

        void onAdEvent(Bridge ad, int code, Object[] values);
    }
}
