/*
 * Builds ad download analytics events and hands them to the SDK's download adapter. Each public
 * method first resolves the ad's settings: a cached AdDownloadInfo found by DownloadInfo or id, or
 * a DownloadBundle built from the cache by id. It then fills a JSONObject of step-specific extras
 * and ends in sendEventInternal, either directly or through sendLabeledEvent. That method merges
 * the extras with common fields, builds a DownloadEventModel and dispatches it. State that carries
 * over between events, such as display time, click count and result code, lives on the cached
 * AdDownloadInfo, which the start and finish reports save back through AdModelStore.
 */
package com.ss.android.downloadlib.database;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.DownloadEventManager;
import com.ss.android.downloadlib.hook.DownloadStatsJson;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.appdownloader.notification.NotifyPrompt;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class AdEventReporter {

    /**
     * Holds the single reporter. Java initializes this nested class on first access, so the
     * instance is created lazily and getInstance needs no locking.
     */
    public static class InstanceHolder {
        private static AdEventReporter instance = new AdEventReporter();

        public static AdEventReporter getInstance() {
            return instance;
        }
    }

    /**
     * Private so callers go through getInstance and share one reporter.
     */
    private AdEventReporter() {

    }

    /**
     * Sends with a null tag, so the event tag built in sendEventInternal comes only from the
     * settings' click button tag and the fixed suffix.
     */
    public void sendEventWithExtra(String step, JSONObject extraDataObj, AdSettings settings) {
        sendLabeledEvent(null, step, extraDataObj, settings);
    }

    /**
     * Passes a null DownloadInfo to sendActionEvent; the install case then skips its package, size
     * and speed extras.
     */
    public void sendSimpleActionEvent(long id, int action) {
        sendActionEvent(id, action, null);
    }

    /**
     * Reports a click on an ad. Position 1 selects the item tag and any other value selects the
     * button tag; the position is also written to the extras. Nothing is sent when the bundle is
     * invalid, which reports a warning, or when the event config disables click events.
     */
    public void sendClickEvent(long id, int position) {
        DownloadBundle downloadBundle = DownloadDataCache.getInstance().buildDownloadBundle(id);

        if (downloadBundle.isInvalid()) {
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            return;
        }
        if (!downloadBundle.eventConfig.isEnableClickEvent()) {
            return;
        }

        DownloadEventConfig eventConfig = downloadBundle.eventConfig;
        String tag = position == 1 ? eventConfig.getClickItemTag() : eventConfig.getClickButtonTag();
        String extTag = DownloadUtils.join(new String[]{eventConfig.getClickLabel(), StringDecoder.decode("", "")});
        JSONObject extraDataObj = new JSONObject();
        try {
            extraDataObj.putOpt(StringDecoder.decode("", ""), position);
            // Flags here use 1 for true and 2 for false, as the other yes/no extras in this class
            // do.
            extraDataObj.putOpt(StringDecoder.decode("", ""), NotifyPrompt.areNotificationsEnabled() ? 1 : 2);
            extraDataObj.putOpt(StringDecoder.decode("", ""),
                    com.ss.android.socialbase.downloader.util.DownloadUtils.isNetworkConnected(DownloadSdkConfig.getContext()) ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLabeledEvent(tag, extTag, extraDataObj, downloadBundle);
        // Runs only after sending. When the joined label equals this decoded value and the bundle
        // has a model, the model's log extra is saved under the id in DownloadRecordStore.
        if (StringDecoder.decode("", "").equals(extTag) && downloadBundle.model != null) {
            DownloadRecordStore.getInstance().saveRecord(id, downloadBundle.model.getLogExtra());
        }
    }

    /**
     * Reports the start of a download for a cached ad and returns silently if no ad matches the
     * info. The display time is stamped before sending, and sendFailEvent later measures elapsed
     * time from it. The ad is then persisted. Any throwable is caught and printed rather than
     * thrown to the caller.
     */
    public void sendStartEvent(DownloadInfo info) {
        AdDownloadInfo cacheAd = DownloadDataCache.getInstance().findAdByInfo(info);
        if (cacheAd == null) {
            return;
        }
        try {
            JSONObject extraDataObj = new JSONObject();
            DownloadStatsJson.putBaseInfo(info, extraDataObj);
            cacheAd.setDisplayTime(System.currentTimeMillis());
            sendLabeledEvent(cacheAd.getClickButtonTag(), StringDecoder.decode("", ""), extraDataObj, cacheAd);
            AdModelStore.getInstance().save(cacheAd);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Reports the end of a download attempt. A null info, or an ad whose autoDownload flag is set,
     * sends nothing; an unmatched info only reports a warning. A non-null exception's code and
     * message go into both the extras and the cached ad, where sendFailEvent reads them back
     * later.
     */
    public void sendFinishEvent(DownloadInfo info, BaseException exception) {
        if (info == null) {
            return;
        }
        AdDownloadInfo cacheAd = DownloadDataCache.getInstance().findAdByInfo(info);
        if (cacheAd == null) {
            MonitorReporter.getInstance().reportWarning(
                    StringDecoder.decode("", ""));
            return;
        }
        if (cacheAd.autoDownload.get()) {
            return;
        }
        JSONObject extraDataObj = new JSONObject();
        try {
            DownloadStatsJson.putBaseInfo(info, extraDataObj);
            DownloadEventManager.fillDownloadInfo(extraDataObj, info);
            if (exception != null) {
                extraDataObj.putOpt(StringDecoder.decode("", ""), exception.getErrorCode());
                extraDataObj.putOpt(StringDecoder.decode("", ""), exception.getErrorMessage());
                cacheAd.setResultCode(exception.getErrorCode());
                cacheAd.setSourceTag(exception.getErrorMessage());
            }
            // The count is incremented before it is written, so the reported value already
            // includes this call.
            cacheAd.incrementClickCount();
            extraDataObj.put(StringDecoder.decode("", ""), cacheAd.getClickCount());
            // Checking for a positive total avoids dividing by zero. With 30 of 120 bytes
            // downloaded, the ratio written is 0.25.
            if (info.getTotalBytes() > 0) {
                extraDataObj.put(StringDecoder.decode("", ""),
                        (double) info.getCurBytes() / info.getTotalBytes());
            }
            String valueWasInstalled = StringDecoder.decode("", "");

            extraDataObj.put(valueWasInstalled, cacheAd.downloadFinished.get() ? 1 : 2);
            DownloadStatsJson.putAdExtras(cacheAd, extraDataObj);
            String deepLinkEnable = StringDecoder.decode("", "");
            extraDataObj.put(deepLinkEnable, cacheAd.isDeepLinkEnabled() ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is still sent and the ad saved when a JSONException stopped the extras
        // partway; only the fields added before the failure are included.
        sendLabeledEvent(cacheAd.getClickButtonTag(), StringDecoder.decode("", ""), extraDataObj, cacheAd);
        AdModelStore.getInstance().save(cacheAd);
    }

    /**
     * Reports a failed download using the result code, source tag and click count that
     * sendFinishEvent stored on the cached ad; the exception argument is not read. Unlike the
     * finish report, the ad is not saved afterwards.
     */
    public void sendFailEvent(DownloadInfo info, BaseException exception) {
        if (info == null) {
            return;
        }
        AdDownloadInfo cacheAd = DownloadDataCache.getInstance().findAdByInfo(info);
        if (cacheAd == null) {
            return;
        }
        if (cacheAd.autoDownload.get()) {
            return;
        }
        JSONObject extraDataObj = new JSONObject();
        try {
            DownloadEventManager.fillDownloadInfo(extraDataObj, info);
            extraDataObj.putOpt(StringDecoder.decode("", ""), cacheAd.getResultCode());
            extraDataObj.putOpt(StringDecoder.decode("", ""), cacheAd.getSourceTag());
            String valueClickCount = StringDecoder.decode("", "");

            extraDataObj.put(valueClickCount, cacheAd.getClickCount());
            if (info.getTotalBytes() > 0) {
                extraDataObj.put(StringDecoder.decode("", ""),
                        (double) info.getCurBytes() / info.getTotalBytes());
            }
            extraDataObj.put(StringDecoder.decode("", ""), info.getRealStatus());
            long currentTime = System.currentTimeMillis();
            // Each elapsed time is written only when its stored time is positive. With a create
            // time of 1000 and a current time of 6000, the value written is 5000 ms.
            if (cacheAd.getCreateTime() > 0) {
                extraDataObj.put(StringDecoder.decode("", ""), currentTime - cacheAd.getCreateTime());
            }
            if (cacheAd.getDisplayTime() > 0) {
                extraDataObj.put(StringDecoder.decode("", ""), currentTime - cacheAd.getDisplayTime());
            }
            extraDataObj.put(StringDecoder.decode("", ""), cacheAd.isDeepLinkEnabled() ? 1 : 2);
            extraDataObj.put(StringDecoder.decode("", ""), NotifyPrompt.areNotificationsEnabled() ? 1 : 2);
            extraDataObj.put(StringDecoder.decode("", ""), cacheAd.downloadFinished.get() ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLabeledEvent(cacheAd.getClickButtonTag(), StringDecoder.decode("", ""), extraDataObj, cacheAd);
    }

    /**
     * Sends with a null tag and the given string as the label.
     */
    public void sendEvent(String tag, AdSettings settings) {
        sendEventWithLabel(null, tag, settings);
    }
    /**
     * Goes through sendEventWithJson with no caller JSON, so the extras hold only the wrapped tag.
     */
    public void sendEventDefault(String tag, AdSettings settings) {
        sendEventWithJson(tag, (JSONObject) null, settings);
    }

    /**
     * Reports a user action on a download; the action code picks the label and the extras. Code 1
     * uses the storage-deny label, 2 the click-start label, 3 the click-pause label, 4 the
     * click-continue label and 5 the click-install label. Any other code leaves the label null.
     * The event is sent with type TYPE_DOWNLOAD.
     */
    public void sendActionEvent(long id, int action, DownloadInfo info) {
        DownloadBundle downloadBundle = DownloadDataCache.getInstance().buildDownloadBundle(id);
        if (downloadBundle.isInvalid()) {
            MonitorReporter.getInstance().reportWarning(
                    StringDecoder.decode("", ""));
            return;
        }

        String label = null;
        JSONObject extraDataObj = new JSONObject();
        // The bundle's status code is recorded for every action, before the switch runs.
        DownloadUtils.putSafe(extraDataObj, StringDecoder.decode("", ""), downloadBundle.getStatusCode());
        switch (action) {
            case 1:
                label = DownloadUtils.join(new String[]{downloadBundle.eventConfig.getStorageDenyLabel(), StringDecoder.decode("", "")});
                break;
            case 2:
                label = DownloadUtils.join(new String[]{downloadBundle.eventConfig.getClickStartLabel(), StringDecoder.decode("", "")});
                DownloadStatsJson.putDownloadExtras(info, extraDataObj);
                break;
            case 3:
                label = DownloadUtils.join(new String[]{downloadBundle.eventConfig.getClickPauseLabel(), StringDecoder.decode("", "")});
                DownloadStatsJson.reportDownloadStats(info, extraDataObj);
                break;
            case 4:
                label = DownloadUtils.join(new String[]{downloadBundle.eventConfig.getClickContinueLabel(), StringDecoder.decode("", "")});
                DownloadStatsJson.putBaseInfo(info, extraDataObj);
                break;
            case 5:
                //安装
                if (info != null) {
                    // These install extras are optional: any throwable while reading package
                    // status or size and speed is swallowed, and the event is still sent.
                    try {
                        DownloadStatsJson.putPackageStatus(extraDataObj, info.getId());
                        DownloadEventManager.putSizeAndSpeed(extraDataObj, info);
                    } catch (Throwable t) {
                    }
                }
                label = DownloadUtils.join(new String[]{downloadBundle.eventConfig.getClickInstallLabel(), StringDecoder.decode("", "")});
                break;
            default:
                break;
        }
        sendEventInternal(null, label, extraDataObj, 0, TYPE_DOWNLOAD, downloadBundle);

    }

    /**
     * Unlike the other id-based senders, this does not check the bundle itself. An invalid bundle
     * is rejected with a warning later, in sendEventInternal.
     */
    public void sendErrorEvent(long id, BaseException exception) {
        DownloadBundle downloadBundle = DownloadDataCache.getInstance().buildDownloadBundle(id);

        JSONObject extraDataObj = new JSONObject();
        try {
            // A constant 0 is always written; the error code and message follow only when an
            // exception is given.
            extraDataObj.putOpt(StringDecoder.decode("", ""), 0);

            if (exception != null) {
                extraDataObj.putOpt(StringDecoder.decode("", ""), exception.getErrorCode());
                extraDataObj.putOpt(StringDecoder.decode("", ""), exception.getErrorMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEventWithExtra(StringDecoder.decode("", ""), extraDataObj, downloadBundle);
    }

    /**
     * The ad's click button tag is passed as the tag and is also read from the same object inside
     * sendEventInternal, so it enters the tag join twice.
     */
    public void sendEventWithObject(JSONObject jsonObject, @NonNull AdDownloadInfo downloadInfo) {
        sendLabeledEvent(downloadInfo.getClickButtonTag(), StringDecoder.decode("", ""), jsonObject, downloadInfo);
    }

    /**
     * Prefers the cached ad for the id. Only when none is cached does it build a bundle, and it
     * warns and returns if that bundle is invalid.
     */
    public void sendEventById(String tag, JSONObject extraData, long id) {

        AdDownloadInfo adInfo = DownloadDataCache.getInstance().getAd(id);
        if (adInfo != null) {
            sendEventWithJson(tag, extraData, adInfo);
        } else {
            DownloadBundle downloadBundle = DownloadDataCache.getInstance().buildDownloadBundle(id);
            if (downloadBundle.isInvalid()) {
                MonitorReporter.getInstance().reportWarning(
                        StringDecoder.decode("", ""));
                return;
            }
            sendEventWithJson(tag, extraData, downloadBundle);
        }
    }

    /**
     * Values for the add-download-info field. sendEventInternal replaces any type of zero or less
     * with TYPE_NO_ADD, so the sendLabeledEvent path always sends 2.
     */
    private static final int TYPE_DOWNLOAD = 1;
    private static final int TYPE_NO_ADD = 2;

    /**
     * Passes the caller's type through; a type of 0 or less still ends up as TYPE_NO_ADD.
     */
    public void sendEventWithType(String tag, int type, DownloadBundle adInfo3) {
        sendEventInternal(null, tag, null, 0, type, adInfo3);
    }


    /**
     * Builds the common extras attached to every event. It merges in the settings' extra JSON and
     * extra data, then adds the model's version code and name, the SDK level, the ROM type and
     * source, a constant 1 and the model type. Model type 2 adds system info, and device info is
     * added when RomUtils.isSmartisan returns true. Any exception, including one from a null
     * model, goes to the default error handler, and the partly filled object is returned.
     */
    private JSONObject buildExtraJson(AdSettings settings) {
        JSONObject extraJson = new JSONObject();
        try {
            DownloadUtils.mergeInto(settings.getExtraJson(), extraJson);
            DownloadUtils.mergeInto(settings.getExtraData(), extraJson);
            DownloadModel model = settings.getDownloadModel();
            extraJson.putOpt(StringDecoder.decode("", ""), model.getVersionCode());
            extraJson.putOpt(StringDecoder.decode("", ""), model.getVersionName());
            extraJson.putOpt(StringDecoder.decode("", ""), android.os.Build.VERSION.SDK_INT);
            extraJson.putOpt(StringDecoder.decode("", ""), RomUtils.getRomType());
            extraJson.putOpt(StringDecoder.decode("", ""), RomUtils.getRomSource());
            extraJson.putOpt(StringDecoder.decode("", ""), 1);
            extraJson.putOpt(StringDecoder.decode("", ""), model.getModelType());

            if (model.getModelType() == 2) {
                DownloadStatsJson.putSystemInfo(extraJson, settings);
            }
            if (RomUtils.isSmartisan()) {
                DownloadStatsJson.putDeviceInfo(extraJson);
            }
        } catch (Exception e) {
            DownloadSdkConfig.getDefaultErrorHandler().handleError(e, StringDecoder.decode("", ""));
        }
        return extraJson;
    }

    /**
     * Uses the same cached-ad-first lookup as sendEventById but does no validity check here; an
     * invalid bundle is rejected later, in sendEventInternal.
     */
    public void sendEventForId(String tag, long id) {
        AdDownloadInfo adInfo = DownloadDataCache.getInstance().getAd(id);
        if (adInfo != null) {
            sendEvent(tag, adInfo);
        } else {
            sendEvent(tag, DownloadDataCache.getInstance().buildDownloadBundle(id));
        }
    }

    /**
     * Builds a new bundle from the caller's model, config and controller, keyed by the model's id,
     * without reading the cache.
     */
    public void sendEventForModel(String tag, @NonNull DownloadModel model, @NonNull DownloadEventConfig config,
                                  @NonNull DownloadController controller) {
        sendEvent(tag, new DownloadBundle(model.getId(), model, config, controller));
    }

    /**
     * Reports a quick app event only when the bundle is valid and its model has a quick app model.
     * An AdDownloadModel is first set to funnel type 3, which changes the model object the bundle
     * holds. isClick chooses between two step strings.
     */
    public void sendQuickAppEvent(long id, boolean isClick, int status) {
        DownloadBundle downloadBundle = DownloadDataCache.getInstance().buildDownloadBundle(id);
        if (downloadBundle.isInvalid()) {
            MonitorReporter.getInstance().reportWarning(
                    StringDecoder.decode("", ""));
            return;
        }
        if (null == downloadBundle.model.getQuickAppModel()) {
            return;
        }
        if (downloadBundle.model instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadBundle.model).setFunnelType(3);
        }
        JSONObject extraDataObj = new JSONObject();
        try {
            String valuePageStatus = StringDecoder.decode("", "");
            extraDataObj.putOpt(valuePageStatus, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isClick) {
            sendEventWithExtra(StringDecoder.decode("", ""), extraDataObj, downloadBundle);
        } else {
            sendEventWithExtra(StringDecoder.decode("", ""), extraDataObj, downloadBundle);
        }
    }

    /**
     * Static entry point that delegates to the holder's instance.
     */
    public static AdEventReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Puts the tag into a new content object, merges the caller's JSON with it, and sends the
     * merged result under a fixed decoded tag and label. The caller's tag therefore travels as
     * data, not as the event tag.
     */
    public void sendEventWithJson(String tag, JSONObject tagJsonObj, AdSettings settings) {
        JSONObject contentJsonObj = new JSONObject();
        DownloadUtils.putSafe(contentJsonObj, StringDecoder.decode("", ""), tag);
        JSONObject extraData = DownloadUtils.mergeInto(tagJsonObj, contentJsonObj);
        sendLabeledEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extraData, settings);
    }

    public void sendEventWithLabel(String tag, String value, AdSettings settings) {
        sendLabeledEvent(tag, value, null, settings);
    }

    /**
     * Common path for most senders. Passing timestamp 0 makes sendEventInternal use the settings'
     * start time, and passing type 0 makes it send TYPE_NO_ADD.
     */
    public void sendLabeledEvent(String tag, String value, JSONObject extraDataObj,
                                 AdSettings settings) {
        sendEventInternal(tag, value, extraDataObj, 0, 0, settings);
    }

    /**
     * Drops the event with a warning when settings are null or are an invalid bundle. Otherwise it
     * joins the tag, the click button tag and a fixed suffix into the event tag. It uses the
     * timestamp only when positive, else the settings' start time, and merges buildExtraJson
     * output with the caller's extras. Exceptions while building or dispatching are reported to
     * MonitorReporter, not thrown.
     */
    private void sendEventInternal(String tag, String value, JSONObject extraDataObj,
                                   long timestamp, int addDownLoadInfo, AdSettings settings) {
        if (settings == null) {
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            return;
        }
        if (settings instanceof DownloadBundle && ((DownloadBundle) settings).isInvalid()) {
            MonitorReporter.getInstance().reportWarning(
                    StringDecoder.decode("", ""));
            return;
        }
        try {
            DownloadEventModel model = new DownloadEventModel.Builder()
                    .setTag(DownloadUtils.join(new String[]{tag, settings.getClickButtonTag(), StringDecoder.decode("", "")})).setLabel(value).setIsAd(settings.isAd()).setAdId(settings.getAdId()).setDownloadStep(settings.getDownloadStep()).setTimestamp(timestamp <= 0 ? settings.getStartTime() : timestamp).setDownloadMode(settings.getDownloadController().getDownloadMode()).setTagList(settings.getTagList())
                    .setExtraJson(DownloadUtils.mergeJson(new JSONObject[]{buildExtraJson(settings), extraDataObj})).setLogExtra(settings.getLogExtra()).setSilentDownload(settings.isSilentDownload()).setAddDownloadInfo(addDownLoadInfo > 0 ? addDownLoadInfo : TYPE_NO_ADD)
                    .setEnableV3Event(settings.isEnableV3Event()).build();

            dispatchModel(model);
        } catch (Exception t) {
            MonitorReporter.getInstance().reportException(t, StringDecoder.decode("", ""));
        }
    }

    /**
     * Sends nothing when no download adapter is configured. Events with V3 enabled go through
     * sendAsync, and all others through sendSync.
     */
    private void dispatchModel(DownloadEventModel model) {
        if (DownloadSdkConfig.getDownloadAdapter() == null) {
            return;
        }
        if (model.isEnableV3Event()) {
            DownloadSdkConfig.getDownloadAdapter().sendAsync(model);
        } else {
            DownloadSdkConfig.getDownloadAdapter().sendSync(model);
        }
    }

}
