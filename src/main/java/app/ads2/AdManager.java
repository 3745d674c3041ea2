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

import java.math.BigDecimal;

import app.ads.EcpmReportCallback;

/**
 * Full-screen video ad of the tool screens: loads the ad of the given code id and shows it once it is cached.
 */
public class AdManager {
    private static AdManager instance;
    private TTFullScreenVideoAd ad;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isReady() {
        return ad != null && ad.getMediationManager().isReady();
    }

    public void showAd(String codeId, Activity activity, AdListener listener) {
        if (isReady()) {
            show(activity, listener);
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.error();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loaded) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd cached) {
                ad = cached;
                listener.loaded();
                if (!activity.isFinishing()) {
                    show(activity, listener);
                }
            }
        });
    }

    private void show(Activity activity, AdListener listener) {
        TTFullScreenVideoAd shown = ad;
        ad = null;
        shown.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                MediationAdEcpmInfo info = shown.getMediationManager().getShowEcpm();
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
