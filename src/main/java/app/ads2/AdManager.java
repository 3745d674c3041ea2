/*
 * Holds at most one cached full-screen video ad behind a lazily created singleton. showAd shows
 * the cached ad at once, or starts a load whose cache callback shows it. isReady reports a ready
 * cached ad; when there is none and nothing is loading, it starts a background load with no
 * listener on the newest tracked activity, and that ad is kept for a later showAd. show clears the
 * field before displaying, so each loaded ad is shown at most once, and it reports the ad's eCPM
 * when the ad appears.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.App;

import java.math.BigDecimal;

import app.ads.EcpmReportCallback;
import app.ui.AdConfig;

/**
 * Full-screen video ad of the tool screens: loads the ad of the given code id and shows it once it is cached.
 * A screen that waits for a ready ad (isReady) has one loaded in the background and kept for its showAd.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static AdManager instance;
    /**
     * The ad waiting to be shown: set by the cache callback, cleared by show before display.
     */
    private TTFullScreenVideoAd ad;
    /**
     * True from the start of load until the SDK reports an error or a cached ad. Only isReady
     * reads it; showAd loads regardless.
     */
    private boolean loading;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The background load uses the primary code id and the last activity in App.activities. This
     * call still returns false, and the new ad waits in the field.
     */
    public boolean isReady() {
        if (cached()) {
            return true;
        }
        if (!loading && !App.activities.isEmpty()) {
            load(AdConfig.INSTANCE.getCodeIdFor(AdConfig.AdEnvironment.PRIMARY), App.activities.get(App.activities.size() - 1), null);
        }
        return false;
    }

    /**
     * A held ad counts only if its mediation manager also reports it ready.
     */
    private boolean cached() {
        return ad != null && ad.getMediationManager().isReady();
    }

    /**
     * codeId matters only when a load is needed; a cached ad is shown whatever code id it was
     * loaded with.
     */
    public void showAd(String codeId, Activity activity, AdListener listener) {
        if (cached()) {
            show(activity, listener);
            return;
        }
        load(codeId, activity, listener);
    }

    // Loads an ad; with a listener it is shown once cached, without one it is kept for the next showAd
    private void load(String codeId, Activity activity, AdListener listener) {
        // Set before the SDK call, so an isReady that arrives while the request is out starts no
        // second load.
        loading = true;
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Only the error callback and the cached-with-ad callback act, so showing waits until the
        // video is cached.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                if (listener != null) {
                    listener.error();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loaded) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd cached) {
                // The ad is stored and loading is cleared before the listener check, so a
                // background load leaves its ad for the next showAd.
                ad = cached;
                loading = false;
                if (listener == null) {
                    return;
                }
                listener.loaded();
                // loaded is reported even for a finishing activity. The ad then stays in the field
                // instead of being shown.
                if (!activity.isFinishing()) {
                    show(activity, listener);
                }
            }
        });
    }

    private void show(Activity activity, AdListener listener) {
        // Taking the ad into a local and clearing the field first makes cached() false from here
        // on, so the next request loads a fresh ad.
        TTFullScreenVideoAd shown = ad;
        ad = null;
        shown.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // A missing info object or an empty eCPM string is reported as an eCPM of zero.
                MediationAdEcpmInfo info = shown.getMediationManager().getShowEcpm();
                if (info == null) {
                    info = new MediationAdEcpmInfo();
                }
                ReportEcpmDto dto = new ReportEcpmDto();
                dto.setEcpm(TextUtils.isEmpty(info.getEcpm()) ? new BigDecimal(0) : new BigDecimal(info.getEcpm()));
                dto.setCodeLoc(info.getSlotId());
                ConnectAppUser.reportEcpm(dto, EcpmReportCallback.INSTANCE);
                listener.show();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                // Releases the shown ad's mediation resources before the listener hears close.
                shown.getMediationManager().destroy();
                listener.close();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        shown.showFullScreenVideoAd(activity);
    }

    public interface AdListener {
        void loaded();

        void show();

        void close();

        void error();
    }
}
