/*
 * Robolectric tests of the app's ad slot managers. Each case drives a manager with a fresh
 * activity, runs the main looper until idle, and then checks the order of the callbacks recorded
 * in a list. The managers are singletons shared across cases, so a case that leaves an ad cached
 * shows it at the end.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zenberia.rmon.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdManager;
import app.ads2.FullScreenVideoLoader;
import app.ui.AdConfig;
import app.ui.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Idling the main looper after SDK init and activity setup lets their posted work finish
        // before the case begins.
        SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With nothing preloaded, showAd loads on the spot. The callbacks must be exactly show then
     * close, and no ad may be ready afterwards.
     */
    @Test
    public void interstitialOnTheWayInShowsThenCloses() {
        List<String> calls = new ArrayList<>();
        InterstitialAdManager.getInstance().showAd(activity, new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void close() {
                calls.add("close");
            }

            @Override
            public void onLoadFailed() {
                calls.add("failed");
            }
        });
        // Idling runs the callbacks queued on the main looper. The assertion below depends on them
        // having run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "close"), calls);
        assertFalse(InterstitialAdManager.getInstance().isAdReady());
    }

    /**
     * A show asked for while the preload is still on the way must record only onLoadFailed, never
     * show.
     */
    @Test
    public void interstitialAskedForWhileItsPreloadIsOnTheWayFails() {
        List<String> calls = new ArrayList<>();
        InterstitialAdManager.getInstance().preloadAd();
        InterstitialAdManager.getInstance().showAd(activity, new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void close() {
                calls.add("close");
            }

            @Override
            public void onLoadFailed() {
                calls.add("failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), calls);
        // the preload has cached its ad: show it, so that no other case starts with one ready
        InterstitialAdManager.getInstance().showAdDefault(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The same rule applies to the app.ads full-screen video manager: a show requested during a
     * preload yields only error.
     */
    @Test
    public void fullScreenVideoAskedForWhileItsPreloadIsOnTheWayFails() {
        List<String> calls = new ArrayList<>();
        FullScreenVideoManager.getInstance().preload();
        FullScreenVideoManager.getInstance().showAdWithCallback(activity, new FullScreenVideoManager.FullScreenCallback() {
            @Override
            public void onError() {
                calls.add("error");
            }

            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void close() {
                calls.add("close");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), calls);
        // the preload has cached its ad: show it, so that no other case starts with one ready
        FullScreenVideoManager.getInstance().showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * FullScreenVideoLoader gives only error in the same race. Here the pending request comes from
     * load rather than preload.
     */
    @Test
    public void homeFullScreenAskedForWhileItsLoadIsOnTheWayFails() {
        List<String> calls = new ArrayList<>();
        FullScreenVideoLoader.getInstance().load();
        FullScreenVideoLoader.getInstance().showAdWithCallback(activity, new FullScreenVideoLoader.AdActionCallback() {
            @Override
            public void error() {
                calls.add("error");
            }

            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void close() {
                calls.add("close");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), calls);
        // the load has cached its ad: show it, so that no other case starts with one ready
        FullScreenVideoLoader.getInstance().showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With App.activities emptied there is no activity to load with, so load must leave loading
     * false. The ads2 manager is written fully qualified because the unqualified
     * FullScreenVideoManager in this file is the app.ads one.
     */
    @Test
    public void toolFullScreenLoadWithNoActivityLoadsNothing() {
        App.activities.clear();
        app.ads2.FullScreenVideoManager.getInstance().load();
        assertFalse(app.ads2.FullScreenVideoManager.getInstance().loading);
    }

    /**
     * The splash ad for a 1080 by 1920 slot must add exactly one child, attached to the window. By
     * the time the views are removed, loaded and close must have arrived in that order.
     */
    @Test
    public void splashRendersIntoItsContainerAndCloses() {
        List<String> calls = new ArrayList<>();
        FrameLayout container = new FrameLayout(activity);
        // The container is made the content view so its child can be attached to the window, which
        // the isAttachedToWindow check needs.
        activity.setContentView(container);
        SplashAdManager.getInstance().loadSplashAd(activity, AdConfig.AdEnvironment.PRIMARY, 1080, 1920, container,
                new SplashAdManager.SplashCallback() {
                    @Override
                    public void onLoaded() {
                        calls.add("loaded");
                    }

                    @Override
                    public void close() {
                        calls.add("close");
                    }

                    @Override
                    public void onFailed() {
                        calls.add("failed");
                    }
                }, "welcome");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).isAttachedToWindow());

        container.removeAllViews();
        assertEquals(List.of("loaded", "close"), calls);
    }

    @Test
    public void failedLoadTakesTheErrorPath() {
        List<String> calls = new ArrayList<>();
        // the tool screens pass a code id that the ad SDK does not know
        AdManager.getInstance().showAd("", activity, new AdManager.AdListener() {
            @Override
            public void loaded() {
                calls.add("loaded");
            }

            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void close() {
                calls.add("close");
            }

            @Override
            public void error() {
                calls.add("error");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), calls);
        // isReady is false because no ad was cached. The call may also start a background load
        // with the primary code id.
        assertFalse(AdManager.getInstance().isReady());
    }
}
