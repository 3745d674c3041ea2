/*
 * Drives GdtNativeLoader under Robolectric with a recording callback and checks the three outcomes
 * of a load. An express slot yields bridged ad views whose render, click and close reach the
 * callback as events. A non-express slot yields a unified ad wrapper that reports render, show and
 * click. A blank slot id fails with code 4001. The lists are per test instance and the static
 * adViewMap is cleared before each test, so no test sees another's results.
 */
package gdt.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.content.Context;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class GdtNativeAdLoaderTest {
    private final List<Bridge> loaded = new ArrayList<>();
    private final List<MediationNativeAd> ads = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();
    private final List<Integer> failures = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records what the loader reports: loaded bridges, failure codes and every other event in
     * order. EVENT_CREATED is kept apart because it hands over the ad object itself in values[0]
     * rather than marking a step. Any other event must come from a bridge already reported as
     * loaded.
     */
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
            if (code == MediationNativeAd.EVENT_CREATED) {
                ads.add((MediationNativeAd) values[0]);
                return;
            }
            assertTrue(loaded.contains(ad));
            events.add(code);
        }
    };

    @Before
    public void setUp() {
        // adViewMap is static, so views left by an earlier test would otherwise still be in it.
        GdtNativeAdLoader.adViewMap.clear();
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
        // Closing the view is expected to remove it from the loader's map of express views.
        assertFalse(loader.getExpressAdViews().containsKey(view));
    }

    @Test
    public void nonExpressSlotLoadsUnifiedAdThatRendersShowsAndClicksThroughItsBridge() {
        new GdtNativeLoader(callback, null).load(context, new MediationAdSlotValueSet("gdt-slot", 1, false, 0));

        assertEquals(1, loaded.size());
        assertTrue(failures.isEmpty());
        FrameLayout container = new FrameLayout(context);
        ((GdtUnifiedAdWrapper) ads.get(0)).render(container);
        container.performClick();

        assertEquals(List.of(MediationNativeAd.EVENT_RENDER_SUCCESS, MediationNativeAd.EVENT_SHOW,
                MediationNativeAd.EVENT_CLICK), events);
    }

    @Test
    public void loadWithoutSlotIdFails() {
        new GdtNativeLoader(callback, null).load(context, new MediationAdSlotValueSet("", 1, true, 320));

        assertTrue(loaded.isEmpty());
        assertEquals(List.of(4001), failures);
    }
}
