/*
 * Routes ad clicks and download requests to an app launch, a package intent or an open-url path,
 * and reports each step as an analytics event. handleAdClick, handleAdDownload and
 * handleDeepLinkClick first try the deep link through JumpHelper. When that result has type 2,
 * they retry with an intent for the package name. The final AdResult type then picks one of four
 * reporting helpers, which add tags to a shared JSONObject and send it through AdEventReporter.
 * Bits of an app setting decide whether tracking happens at once or waits for a
 * ForegroundTimeTracker check, whose callback reports success or failure later.
 * startDownloadOrOpen also stores a new AdDownloadInfo in DownloadDataCache, which
 * isDownloadAbsent reads.
 */
package com.ss.android.downloadlib.dispatch;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadHelper;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.AdResult;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.database.DownloadRecordStore;
import com.ss.android.downloadlib.hook.JumpHelper;
import com.ss.android.downloadlib.hook.DownloadStatsJson;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * The class has no fields; all shared state lives in the singletons it calls, such as
 * AdEventReporter, DownloadDataCache and DownloadRecordStore.
 */
public class AdActionDispatcher {

    /**
     * Reacts to an AdResult from an open-url attempt. Type 5 hands the chosen value to
     * startDownloadOrOpen, type 6 reports the result code and the bundle status, and any other
     * type does nothing. checkIsShowEventTracker is passed straight through, so a caller can
     * suppress the first event of startDownloadOrOpen.
     */
    public static void handleOpenApp(AdResult adResult, DownloadBundle adInfo, boolean checkIsShowEventTracker) {
        String packageName = DownloadUtils.firstNonEmpty(new String[]{adResult.getValue(), StringDecoder.decode("", "")});
        JSONObject json = new JSONObject();
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        switch (adResult.getType()) {
            case 5:
                startDownloadOrOpen(packageName, json, adInfo, checkIsShowEventTracker);
                break;
            case 6:
                DownloadUtils.putSafe(json, StringDecoder.decode("", ""), adResult.getCode());
                DownloadUtils.putSafe(json, StringDecoder.decode("", ""), adInfo.getStatusCode());
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
                return;
            default:
                return;
        }
    }

    /**
     * Adds the tag and the settings status to json and reports it at once. Only when eventTag
     * equals one of four expected tags does it go on to tracking, either deferred or immediate;
     * unknown tags stop after the first event. The switch on hashCode is only a prefilter: each
     * case still calls equals, so a different string that shares a hash is rejected.
     */
    public static void performAdAction(String eventTag, @NonNull JSONObject json, @NonNull final AdSettings settings) {
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), eventTag);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), settings.getStatusCode());
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, settings);
        boolean handled;
        switch (eventTag.hashCode()) {
            case -1282070764:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            case -441514770:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            case -185950114:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            case 368401333:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            default:
                handled = false;
                break;
        }
        if (handled) {
            // Bit 1 of this app setting selects the deferred path. optInt yields 0 for a missing
            // key, so an absent setting means immediate tracking. Example: value 5 (binary 101)
            // has bit 1 set and defers, while value 4 does not.
            if ((DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) & 1) != 0) {
                // The flag is put before the check is posted, so the event sent later from the
                // callback carries it along with the earlier tags.
                DownloadUtils.putSafe(json, StringDecoder.decode("", ""), 1);
                // The callback runs later and reuses the same json and settings. It reports a
                // success or a failure event and, only on success, forwards a custom event with
                // label 0 to the default sender.
                ForegroundTimeTracker.getInstance().postCheck(new ForegroundCheckCallback() {
                    @Override
                    public void onResult(boolean success) {
                        AdEventReporter.getInstance().sendEventWithExtra(success ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), json, settings);
                        if (success) {
                            DownloadSdkConfig.getDefaultEventSender().onCustomEvent(DownloadSdkConfig.getContext(), settings.getDownloadModel(), settings.getDownloadEventConfig(),
                                    settings.getDownloadController(), settings.getPackageName(), 0);
                        }
                    }
                });
            } else {
                // Without the bit, the tracker receives the event tag itself instead of a numeric
                // label.
                DownloadSdkConfig.getDefaultEventTracker().trackDownloadEvent(DownloadSdkConfig.getContext(), settings.getDownloadModel(), settings.getDownloadEventConfig(),
                        settings.getDownloadController(), settings.getPackageName(), eventTag);
            }
        }
    }

    /**
     * Adds the tag, the result code and the settings status to json and sends one event; no
     * tracking or follow-up happens.
     */
    public static void recordAdEvent(String eventTag, @NonNull AdResult adResult, @NonNull JSONObject json,
                                     @NonNull AdSettings settings) {
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), eventTag);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), adResult.getCode());
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), settings.getStatusCode());
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, settings);
    }

    /**
     * Follows the same steps as recordAdEvent. Callers use it for a failed deep-link attempt
     * before the package fallback, and for type 2 in tryInterceptDownload.
     */
    public static void logAdEvent(String eventTag, @NonNull AdResult adResult, @NonNull JSONObject json,
                                  @NonNull AdSettings settings) {
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), eventTag);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), adResult.getCode());
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), settings.getStatusCode());
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, settings);
    }

    /**
     * Mirrors performAdAction step for step, but its hash prefilter accepts a different set of
     * four tags. Callers send it type 1 results, while performAdAction gets type 3.
     */
    public static void dispatchAdAction(String eventTag, @NonNull JSONObject json, @NonNull final AdSettings settings) {
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), eventTag);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), settings.getStatusCode());
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, settings);
        boolean handled;
        switch (eventTag.hashCode()) {
            case -1721882089:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            case -1374618233:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            case -129544387:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            case 829750366:
                handled = eventTag.equals(StringDecoder.decode("", ""));
                break;
            default:
                handled = false;
                break;
        }
        if (handled) {
            // This is the same bit-1 test as in performAdAction, so one setting governs both
            // deferred paths.
            if ((DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) & 1) != 0) {
                DownloadUtils.putSafe(json, StringDecoder.decode("", ""), 1);
                ForegroundTimeTracker.getInstance().postCheck(new ForegroundCheckCallback() {
                    @Override
                    public void onResult(boolean success) {
                        AdEventReporter.getInstance().sendEventWithExtra(success ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), json, settings);
                        if (success) {
                            DownloadSdkConfig.getDefaultEventSender().onCustomEvent(DownloadSdkConfig.getContext(), settings.getDownloadModel(), settings.getDownloadEventConfig(),
                                    settings.getDownloadController(), settings.getPackageName(), 0);
                        }
                    }
                });
            } else {
                DownloadSdkConfig.getDefaultEventTracker().trackDownloadEvent(DownloadSdkConfig.getContext(), settings.getDownloadModel(), settings.getDownloadEventConfig(),
                        settings.getDownloadController(), settings.getPackageName(), eventTag);
            }
        }
    }

    /**
     * Handles a click on a download model: it reports the click, tries the deep link, falls back
     * to a package intent on type 2, then reports by the final type. A null model returns before
     * any event is sent.
     */
    public static void handleAdClick(AdDownloadInfo downloadModel) {
        if (downloadModel == null) {
            return;
        }
        String deepLinkUrl = null;
        // The deep link is read only when this download setting equals 1. Otherwise deepLinkUrl
        // stays null and openAppLink is called with null.
        if (DownloadSetting.getDefault().getInt(StringDecoder.decode("", "")) == 1) {
            deepLinkUrl = downloadModel.getDeepLinkOpenUrl();
        }
        JSONObject json = DownloadStatsJson.putModelInfo(new JSONObject(), downloadModel);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, downloadModel);
        AdResult adResult = JumpHelper.openAppLink(deepLinkUrl, downloadModel);
        // Type 2 is the only result that triggers a second attempt. The failed attempt is logged
        // only when a deep link was actually tried, so a null or empty URL goes straight to the
        // package intent.
        if (adResult.getType() == 2) {
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                logAdEvent(StringDecoder.decode("", ""), adResult, json, downloadModel);
            }
            adResult = JumpHelper.openIntentByPackage(DownloadSdkConfig.getContext(), downloadModel.getPackageName(), downloadModel);
        }
        // Types 4, 3 and 1 map to recordAdEvent, performAdAction and dispatchAdAction. Anything
        // else, including a second type 2, is reported to MonitorReporter as an error.
        switch (adResult.getType()) {
            case 4:
                recordAdEvent(StringDecoder.decode("", ""), adResult, json, downloadModel);
                break;
            case 3:
                performAdAction(StringDecoder.decode("", ""), json, downloadModel);
                break;
            case 1:
                dispatchAdAction(StringDecoder.decode("", ""), json, downloadModel);
                break;
            default:
                MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
                break;
        }
    }

    /**
     * Returns true only for types 1 and 3, and false on every early exit. Preconditions:
     * DownloadHelper must count the link mode as downloading, and at least one of the deep link
     * URL and eventTag must be non-empty.
     */
    public static boolean tryInterceptDownload(String eventTag, @NonNull AdDownloadInfo info) {
        if (!DownloadHelper.isDownloading(info.getLinkMode())) {
            return false;
        }
        // Both must be empty to bail out, so an empty deep link with a non-empty eventTag still
        // proceeds.
        if (TextUtils.isEmpty(info.getDeepLinkOpenUrl())
                && TextUtils.isEmpty(eventTag)) {
            return false;
        }
        // The notification at the info's position is cancelled before any jump is tried, so it is
        // gone even when the method later returns false.
        NotificationHelper.getInstance().cancelNotification(info.getPosition());
        JSONObject json = new JSONObject();
        DownloadStatsJson.putModelInfo(json, info);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // This first event is sent without the json. The tags put above travel only with the
        // follow-up event chosen by the switch.
        AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), info);
        // Unlike the click handlers, this makes one resolveAppLink call that gets both the deep
        // link and the package name, and it tries no separate fallback.
        AdResult adResult = JumpHelper.resolveAppLink(info, info.getDeepLinkOpenUrl(), info.getPackageName());
        switch (adResult.getType()) {
            case 1:
                dispatchAdAction(StringDecoder.decode("", ""), json, info);
                return true;
            case 3:
                performAdAction(StringDecoder.decode("", ""), json, info);
                return true;
            case 4:
                recordAdEvent(StringDecoder.decode("", ""), adResult, json, info);
                return false;
            // Types 4 and 2 are reported but return false; an unknown type returns false with no
            // event.
            case 2:
                logAdEvent(StringDecoder.decode("", ""), adResult, json, info);
                return false;
            default:
                return false;
        }
    }

    /**
     * Follows the same flow as handleAdClick, except that the deep link is always taken from the
     * model, with no setting check and no null check on the model.
     */
    public static void handleAdDownload(@NonNull final AdDownloadInfo downloadModel) {
        final String deepLinkUrl = downloadModel.getDeepLinkOpenUrl();
        JSONObject json = DownloadStatsJson.putModelInfo(new JSONObject(), downloadModel);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, downloadModel);
        AdResult adResult = JumpHelper.openAppLink(deepLinkUrl, downloadModel);

        if (adResult.getType() == 2) {
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                logAdEvent(StringDecoder.decode("", ""), adResult, json, downloadModel);
            }
            adResult = JumpHelper.openIntentByPackage(DownloadSdkConfig.getContext(), downloadModel.getPackageName(), downloadModel);
        }
        switch (adResult.getType()) {
            case 1:
                dispatchAdAction(StringDecoder.decode("", ""), json, downloadModel);
                break;
            case 3:
                performAdAction(StringDecoder.decode("", ""), json, downloadModel);
                break;
            case 4:
                recordAdEvent(StringDecoder.decode("", ""), adResult, json, downloadModel);
                break;
            default:
                MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
                break;
        }

    }

    /**
     * Reports the bundle status, then asks JumpHelper.openAdUrl to handle the package. Type 5
     * starts the download-or-open path with its first event enabled and then sends a click event
     * with clickLabel. Type 7 sends only that click event, and both return true. Type 6 and all
     * other types return false.
     */
    public static boolean handleInstallCheck(@NonNull DownloadBundle adInfo, final int clickLabel) {
        JSONObject json = new JSONObject();
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), adInfo.getStatusCode());
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
        String packageName = adInfo.model.getPackageName();
        AdResult adResult = JumpHelper.openAdUrl(DownloadSdkConfig.getContext(), adInfo, packageName);
        String url = DownloadUtils.firstNonEmpty(new String[]{adResult.getValue(), StringDecoder.decode("", "")});
        switch (adResult.getType()) {
            case 5:
                startDownloadOrOpen(url, json, adInfo, true);
                // falls through: a handled result is also reported as a click
            case 7:
                AdEventReporter.getInstance().sendClickEvent(adInfo.id, clickLabel);
                return true;
            // Case 6 has no return and flows into default, so it also returns false after its
            // event.
            case 6:
                DownloadUtils.putSafe(json, StringDecoder.decode("", ""), adResult.getCode());
                DownloadUtils.putSafe(json, StringDecoder.decode("", ""), adInfo.getStatusCode());
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
            default:
                return false;
        }
    }

    /**
     * Handles a click on a bundle. The deep link comes from the model's DeepLink and is null when
     * that is absent; a type 2 result falls back to a package intent, then the final type is
     * reported. Returns true only for types 1 and 3.
     */
    public static boolean handleDeepLinkClick(@NonNull DownloadBundle adInfo) {
        DeepLink deepLink = adInfo.model.getDeepLink();
        String deepLinkUrl = deepLink == null ? null : deepLink.getOpenUrl();
        JSONObject json = DownloadStatsJson.putModelInfo(new JSONObject(), adInfo);
        DownloadUtils.putSafe(json, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
        AdResult adResult = JumpHelper.openAppLink(deepLinkUrl, adInfo);
        if (adResult.getType() == 2) {
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                logAdEvent(StringDecoder.decode("", ""), adResult, json, adInfo);
            }
            adResult = JumpHelper.openIntentByPackage(DownloadSdkConfig.getContext(), adInfo.model.getPackageName(), adInfo);
        }
        boolean dispatchAction = true;
        boolean directDownloadClick = false;
        // When the id has no cached model and the setting equals 1, the click is counted at once
        // with label 0, and an AdDownloadModel gets funnel type 4. directDownloadClick then
        // suppresses the label-2 click further down.
        boolean isDownloadAbsent = isDownloadAbsent(adInfo.id);
        if (isDownloadAbsent && DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) == 1) {
            if (adInfo.model instanceof AdDownloadModel) {
                ((AdDownloadModel) adInfo.model).setFunnelType(4);
            }
            AdEventReporter.getInstance().sendClickEvent(adInfo.id, 0);
            directDownloadClick = true;
        }
        switch (adResult.getType()) {
            case 1:
                dispatchAdAction(StringDecoder.decode("", ""), json, adInfo);
                break;
            case 3:
                performAdAction(StringDecoder.decode("", ""), json, adInfo);
                break;
            case 4:
                recordAdEvent(StringDecoder.decode("", ""), adResult, json, adInfo);
                dispatchAction = false;
                break;
            default:
                MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
                dispatchAction = false;
                break;
        }
        if (dispatchAction && !directDownloadClick) {
            // Operator precedence groups this as (flag one and no record for the id and log extra)
            // or flag two, so flag two alone is enough to send the label-2 click.
            if (DownloadRecordStore.getInstance().isFlagOne() && !DownloadRecordStore.getInstance().hasRecord(adInfo.id, adInfo.model.getLogExtra())
                    || DownloadRecordStore.getInstance().isFlagTwo()) {
                AdEventReporter.getInstance().sendClickEvent(adInfo.id, 2);
            }
        }
        return dispatchAction;
    }

    /**
     * Tags json with the url and status and may send a first event. It then tracks either
     * deferred, when bit 4 of an app setting is set, or at once, and finally caches a new
     * AdDownloadInfo built from the bundle. Any Exception thrown in these steps is caught and
     * reported to MonitorReporter, so none reaches the caller.
     */
    public static void startDownloadOrOpen(final String url, @Nullable JSONObject eventTags, final DownloadBundle adInfo,
                                           final boolean checkIsShowEventTracker) {
        try {
            // A null json is replaced with a new object. A non-null one is changed in place, so
            // the caller sees the added tags.
            if (eventTags == null) {
                eventTags = new JSONObject();
            }
            DownloadUtils.putSafe(eventTags, StringDecoder.decode("", ""), url);
            DownloadUtils.putSafe(eventTags, StringDecoder.decode("", ""), adInfo.getStatusCode());
            if (checkIsShowEventTracker) {
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), eventTags, adInfo);
            }
            // This tests the bit with value 4, which is independent of bit 1 used by
            // performAdAction. A setting of 5 sets both bits; a setting of 1 defers only in the
            // other methods.
            if ((DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) & 4) != 0) {
                // The reference is copied so the anonymous callback can capture it, because
                // eventTags is reassigned above and cannot be captured directly.
                final JSONObject json = eventTags;
                ForegroundTimeTracker.getInstance().scheduleCheck(new ForegroundCheckCallback() {
                    @Override
                    public void onResult(boolean success) {
                        // On failure, and only when url differs from the constant, it opens a URI
                        // made of a prefix plus the package name and passes the result to
                        // handleOpenApp with checkIsShowEventTracker false. A type 5 result
                        // therefore re-enters this method without repeating the first event.
                        if (!success && !StringDecoder.decode("", "").equals(url)) {
                            AdResult marketResult = JumpHelper.openUri(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + adInfo.getPackageName()));
                            handleOpenApp(marketResult, adInfo, false);
                        }
                        // The success or failure event is sent with sendEventWithJson here, not
                        // the sendEventWithExtra used in the other callbacks. On success, a custom
                        // event with label 2 follows.
                        AdEventReporter.getInstance().sendEventWithJson(success ? StringDecoder.decode("", "")
                                : StringDecoder.decode("", ""), json, adInfo);
                        if (success) {
                            DownloadSdkConfig.getDefaultEventSender().onCustomEvent(DownloadSdkConfig.getContext(), adInfo.model, adInfo.eventConfig, adInfo.controller,
                                    adInfo.model.getPackageName(), 2);
                        }
                    }
                });
            } else {
                DownloadSdkConfig.getDefaultEventTracker().trackDownloadEvent(DownloadSdkConfig.getContext(), adInfo.model, adInfo.eventConfig,
                        adInfo.controller, adInfo.model.getPackageName(), url);
            }
            // The cached model is built after tracking has started, so it is added even before a
            // deferred check reports back. It uses funnel type 2, while handleDeepLinkClick sets
            // 4.
            AdDownloadInfo downloadInfo = new AdDownloadInfo(adInfo.model, adInfo.eventConfig, adInfo.controller);
            downloadInfo.setDownloadStep(2);
            downloadInfo.setCreateTime(System.currentTimeMillis());
            downloadInfo.setDownloadStep(4);
            downloadInfo.setFunnelType(2);
            DownloadDataCache.getInstance().addAdModel(downloadInfo);
        } catch (Exception e) {
            MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
        }
    }

    /**
     * True when DownloadDataCache has no model for the id. handleDeepLinkClick uses it to choose
     * the direct-click path.
     */
    public static boolean isDownloadAbsent(long downloadId) {
        return DownloadDataCache.getInstance().getAd(downloadId) == null;
    }
}
