/*
 * Adapts one self-rendered ad's data to the mediation's native ad type. The constructor installs a
 * listener on the data that turns exposure and click callbacks into the inherited show and click
 * notifications. render() signals render success with a fixed pair of size values, and only then
 * binds the ad data to the given container.
 */
package gdt.nativeads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A self-rendered GDT ad as the mediation sees it: its exposure and clicks go back through the bridge. */
public class GdtUnifiedAdWrapper extends MediationNativeAd {
    private final NativeUnifiedADData adData;

    public GdtUnifiedAdWrapper(GdtNativeLoader gdtLoader, Bridge bridge, NativeUnifiedADData adData,
                               FrameLayout.LayoutParams logoParams, VideoOption videoOption, boolean bidding) {
        super(bridge);
        this.adData = adData;
        adData.setNativeAdEventListener(new NativeUnifiedADData.NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyOnShowAd();
            }

            @Override
            public void onADClicked() {
                notifyOnClickAd();
            }
        });
    }

    public void render(ViewGroup container) {
        notifyRenderSuccess(-1.0F, -2.0F);
        adData.bindAdToView(container);
    }
}
