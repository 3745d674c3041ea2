package gdt.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads2.FeedAdLoader;
import app.ads2.FeedAdRenderer;
import app.ui.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class GdtNativeAdLoaderTest {
    private final List<Bridge> loaded = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();
    private final List<Integer> failures = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    private final GdtNativeLoader.Callback callback = new GdtNativeLoader.Callback() {
        @Override
        public void onAdLoaded(List<Bridge> ads) {
            loaded.addAll(ads);
        }

        @Override
        public void onAdFailed(int code, String msg) {
            failures.add(code);
        }

        @Override
        public void onAdEvent(Bridge ad, int code, Object[] values) {
            assertTrue(loaded.contains(ad));
            events.add(code);
        }
    };

    @Before
    public void setUp() {
        GdtNativeAdLoader.adViewMap.clear();
    }

    @Test
    public void appFeedSlotReachesItsContainerAsAShownGdtAd() {
        SdkInitializer.initSdk(context);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FeedAdLoader loader = FeedAdLoader.getInstance();
        loader.feedAds.clear();
        assertNull(loader.takeAd(activity));
        shadowOf(Looper.getMainLooper()).idle();
        TTFeedAd ad = loader.takeAd(activity);
        loader.feedAds.clear();

        FrameLayout container = new FrameLayout(activity);
        container.setId(com.zenberia.rmon.R.id.fl_ad);
        activity.setContentView(container);
        FeedAdRenderer.getInstance().renderAd(loader.getCurrentCodeId(), activity, container, ad);
        shadowOf(Looper.getMainLooper()).idle();

        NativeExpressADView view = (NativeExpressADView) container.getChildAt(0);
        assertSame(ad, container.getTag(container.getId()));
        assertTrue(GdtNativeAdLoader.adViewMap.containsKey(view));
        assertNotNull(ad.getMediationManager().getShowEcpm());
    }

    @Test
    public void expressAdIsLoadedRenderedShownAndClosedThroughItsBridge() {
        GdtNativeAdLoader loader = new GdtNativeLoader(callback, null)
                .load(context, new MediationAdSlotValueSet("gdt-slot", 2, true, 320));

        assertEquals(2, loaded.size());
        NativeExpressADView view = loader.getExpressAdViews().keySet().iterator().next();
        loader.getExpressAdViews().get(view).render();
        view.performClick();
        view.close();

        assertEquals(List.of(MediationNativeAd.EVENT_RENDER_SUCCESS, MediationNativeAd.EVENT_CLICK,
                MediationNativeAd.EVENT_CLOSE), events);
        assertFalse(loader.getExpressAdViews().containsKey(view));
    }

    @Test
    public void nonExpressSlotLoadsUnifiedAds() {
        new GdtNativeLoader(callback, null).load(context, new MediationAdSlotValueSet("gdt-slot", 1, false, 0));

        assertEquals(1, loaded.size());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void loadWithoutSlotIdFails() {
        new GdtNativeLoader(callback, null).load(context, new MediationAdSlotValueSet("", 1, true, 320));

        assertTrue(loaded.isEmpty());
        assertEquals(List.of(4001), failures);
    }
}
