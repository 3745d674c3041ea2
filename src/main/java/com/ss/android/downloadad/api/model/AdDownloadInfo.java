/*
 * Holds one ad download's state as a flat set of fields. The fields are filled in one of two ways:
 * the constructor copies them from a DownloadModel, DownloadEventConfig and DownloadController, or
 * fromJson reads them from a saved record. The build methods turn the fields back into fresh
 * model, event config and controller objects, and the AdSettings getters return those objects, so
 * a change made through a setter shows up in the next build. toJson and fromJson are a persistence
 * pair: each field is written under a key from StringDecoder.decode and read back under the same
 * key, with a fallback value. Counters, flags and time stamps are updated through setters as the
 * download goes on.
 */
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadad.api.constant.AdBaseConstants;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Several AdSettings methods answer here with fixed values rather than fields. The model, event
 * config and controller are rebuilt from the fields on each call.
 */
public class AdDownloadInfo implements AdSettings {
    private long adId;
    private long extraValue;
    private String logExtra;
    /**
     * New records start at step 1. fromJson reads this field with optInt and no fallback, so a
     * saved record lacking it comes back as 0.
     */
    private int downloadStep = 1;
    private String packageName;
    /**
     * Defaults to true, and fromJson also falls back to true. useAppSettings returns this same
     * flag.
     */
    private boolean isAd = true;
    private long createTime;
    private boolean backDialogEnabled = false;
    /**
     * Zero means no display time was recorded, and getDisplayTime then answers createTime instead.
     */
    private long displayTime;
    private int clickCount = 0;
    private int downloadCount = 0;
    /**
     * toJson does not write this flag. The same holds for installed, isAutoOpen, cancelled,
     * linkOpened, firstShow, landingPageEnabled, silentDownload and downloadDuration, so a record
     * rebuilt by fromJson has their declared defaults.
     */
    private boolean resumed;
    private long lastPauseTime;
    private JSONObject extraJson;
    private String deepLinkOpenUrl;
    private String deepLinkWebUrl;
    private boolean deepLinkEnabled = false;
    private long startTime;
    private String clickButtonTag;
    private String refer;
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private int downloadSource;
    /**
     * Public atomic flags that callers set directly. toJson stores them through get() and fromJson
     * restores them through set().
     */
    public final AtomicBoolean autoDownload = new AtomicBoolean(false);
    public final AtomicBoolean downloadFinished = new AtomicBoolean(false);
    private boolean installed;
    private boolean isAutoOpen;
    private String sourceTag;
    private int resultCode;
    private int retryCount;
    private String appName;
    private String appIcon;
    private int linkMode;
    private int downloadMode;
    private boolean enableComplianceDialog = true;
    private boolean cancelled;
    /**
     * Transient and not written by toJson, so a restored record always reads false here until
     * setCompleted is called.
     */
    private transient boolean completed;
    private boolean linkOpened;
    private String extraPayload;
    private boolean canResume;
    private long pageShowTime;
    private long cardShowTime;
    private boolean installIntercepted;
    /**
     * Defaults to 1, and fromJson uses the same fallback when the key is absent.
     */
    @AdBaseConstants.FunnelType
    private int funnelType = 1;
    private boolean autoDownloadOnCardShow;
    private boolean firstShow;
    private int modelType;
    private boolean landingPageEnabled;
    private boolean silentDownload;
    private boolean enableNewActivity = true;
    /**
     * The constructor never reads this from the controller, so it stays true unless
     * setEnableNotification or fromJson changes it.
     */
    private boolean enableNotification = true;
    /**
     * Public and also settable through setEnableAH and setEnableAM. The constructor takes both
     * from the controller.
     */
    public boolean enableAH = true;
    public boolean enableAM = true;
    private String mimeType;
    private boolean shouldPatchApply = false;
    private boolean enableV3Event;
    private String taskKey;
    private int position;
    /**
     * Stays -1 until setDownloadDuration is called, and is not persisted by toJson.
     */
    private long downloadDuration = -1L;
    /**
     * Transient and not written by toJson, so a restored record starts with false.
     */
    private transient boolean fromCache;

    /**
     * Leaves every field at its declared default and is used by fromJson. Here createTime is 0,
     * and setCreateTime only replaces it with a positive value.
     */
    private AdDownloadInfo() {
    }

    public AdDownloadInfo(DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        // Records created this way have position 0, which is also what getDownloadId returns.
        this(downloadModel, downloadEventConfig, downloadController, 0);
    }

    /**
     * All three arguments are dereferenced without checks, so passing null for any of them throws
     * NullPointerException.
     */
    public AdDownloadInfo(DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController, int position) {
        this.adId = downloadModel.getId();
        this.extraValue = downloadModel.getExtraValue();
        this.logExtra = downloadModel.getLogExtra();
        this.packageName = downloadModel.getPackageName();
        this.extraJson = downloadModel.getExtra();
        this.isAd = downloadModel.isAd();
        this.versionCode = downloadModel.getVersionCode();
        this.versionName = downloadModel.getVersionName();
        this.downloadUrl = downloadModel.getDownloadUrl();

        DeepLink deepLink = downloadModel.getDeepLink();
        // Without a deep link both URLs stay null, but buildDownloadModel still wraps them in a
        // DeepLink.
        if (deepLink != null) {
            this.deepLinkOpenUrl = downloadModel.getDeepLink().getOpenUrl();
            this.deepLinkWebUrl = downloadModel.getDeepLink().getWebUrl();
        }
        this.modelType = downloadModel.getModelType();
        this.appName = downloadModel.getName();
        this.appIcon = downloadModel.getAppIcon();
        this.mimeType = downloadModel.getMimeType();

        this.clickButtonTag = downloadEventConfig.getClickButtonTag();
        this.refer = downloadEventConfig.getRefer();
        this.enableV3Event = downloadEventConfig.isEnableV3Event();

        this.backDialogEnabled = downloadController.isEnableBackDialog();
        this.linkMode = downloadController.getLinkMode();
        this.downloadMode = downloadController.getDownloadMode();
        this.enableComplianceDialog = downloadController.enableShowComplianceDialog();
        this.autoDownloadOnCardShow = downloadController.isAutoDownloadOnCardShow();
        this.enableNewActivity = downloadController.enableNewActivity();
        this.enableAH = downloadController.enableAH();
        this.enableAM = downloadController.enableAM();
        this.position = position;
        // Both stamps take the same clock reading, so getDisplayTime equals createTime until
        // setDisplayTime is called.
        this.displayTime = this.createTime = System.currentTimeMillis();
        this.shouldPatchApply = downloadModel.shouldDownloadWithPatchApply();
        // Only an AdDownloadModel carries a task key. For other model types taskKey stays null
        // until setTaskKey is called.
        if (downloadModel instanceof AdDownloadModel) {
            this.taskKey = ((AdDownloadModel)downloadModel).getTaskKey();
        }
    }

    /**
     * Only these six fields are passed to the builder. autoDownloadOnCardShow and
     * enableNewActivity, although copied from the original controller, are not set on the rebuilt
     * one.
     */
    public AdDownloadController buildDownloadController() {
        AdDownloadController build = new AdDownloadController.Builder()
                .setIsEnableBackDialog(backDialogEnabled)
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setEnableShowComplianceDialog(enableComplianceDialog)
                .setEnableAH(enableAH)
                .setEnableAM(enableAM)
                .build();
        return build;
    }

    public AdDownloadEventConfig buildDownloadEventConfig() {
        AdDownloadEventConfig build = new AdDownloadEventConfig.Builder()
                .setClickButtonTag(clickButtonTag)
                .setRefer(refer)
                .setIsEnableV3Event(enableV3Event)
                .build();
        return build;
    }

    /**
     * A DeepLink is built even when both URLs are null, always with null as its third argument.
     * shouldPatchApply is not passed to the builder.
     */
    public AdDownloadModel buildDownloadModel() {
        AdDownloadModel build = new AdDownloadModel.Builder()
                .setAdId(adId)
                .setExtraValue(extraValue)
                .setLogExtra(logExtra)
                .setPackageName(packageName)
                .setExtra(extraJson)
                .setIsAd(isAd)
                .setVersionCode(versionCode)
                .setVersionName(versionName)
                .setDownloadUrl(downloadUrl)
                .setModelType(modelType)
                .setMimeType(mimeType)
                .setAppName(appName)
                .setAppIcon(appIcon)
                .setTaskKey(taskKey)
                .setDeepLink(new DeepLink(deepLinkOpenUrl, deepLinkWebUrl, null))
                .build();
        return build;
    }

    /**
     * A plain write that does not take the monitor used by incrementDownloadCount.
     */
    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setLandingPageEnabled(boolean landingPageEnabled) {
        this.landingPageEnabled = landingPageEnabled;
    }

    @Override
    public int getDownloadStep() {
        return this.downloadStep;
    }

    public void setDownloadStep(int downloadStep) {
        this.downloadStep = downloadStep;
    }

    /**
     * The increment is a read-modify-write, so the lock keeps two concurrent calls from losing one
     * count. incrementClickCount locks the same monitor, this instance.
     */
    public synchronized void incrementDownloadCount() {
        this.downloadCount++;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    /**
     * This method, getTagList, getExtraObject, getExtraRaw and getExtraBundle always answer null
     * here, and getStatusCode always answers -1. Callers going through AdSettings must accept
     * these values. The only extra data kept is extraJson.
     */
    @Override
    public JSONObject getExtraData() {
        return null;
    }

    @Override
    public int getStatusCode() {
        return -1;
    }

    @Override
    public JSONObject getExtraJson() {
        // Returns the stored object itself. A caller that edits it changes what toJson writes and
        // what buildDownloadModel passes on.
        return this.extraJson;
    }

    @Override
    public List<String> getTagList() {
        return null;
    }

    @Override
    public Object getExtraObject() {
        return null;
    }

    @Override
    public JSONObject getExtraRaw() {
        return null;
    }

    @Override
    public JSONObject getExtraBundle() {
        return null;
    }

    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public long getAdId() {
        return adId;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getDeepLinkOpenUrl() {
        return deepLinkOpenUrl;
    }

    @Override
    public boolean isAd() {
        return isAd;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setCanResume(boolean canResume) {
        this.canResume = canResume;
    }

    @Override
    public String getClickButtonTag() {
        return clickButtonTag;
    }

    @Override
    public String getRefer() {
        return refer;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    @Override
    public boolean isEnableV3Event() {
        return enableV3Event;
    }

    /**
     * Each call builds a new object from the current fields. Edits to the returned object never
     * flow back, and later setter calls only show up in the next call. getDownloadModel and
     * getDownloadController behave the same way.
     */
    @Override
    public DownloadEventConfig getDownloadEventConfig() {
        return buildDownloadEventConfig();
    }

    @Override
    public DownloadModel getDownloadModel() {
        return buildDownloadModel();
    }

    @Override
    public DownloadController getDownloadController() {
        return buildDownloadController();
    }

    @Override
    public int getFunnelType() {
        return funnelType;
    }

    public boolean canResume() {
        return canResume;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public boolean isDeepLinkEnabled() {
        return deepLinkEnabled;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public int getDownloadSource() {
        return downloadSource;
    }

    public void setDownloadSource(int downloadSource) {
        this.downloadSource = downloadSource;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isBackDialogEnabled() {
        return backDialogEnabled;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public int getClickCount() {
        return clickCount;
    }

    public synchronized void incrementClickCount() {
        this.clickCount++;
    }

    public void setEnableAM(boolean enableAM) {
        this.enableAM = enableAM;
    }

    public void setEnableAH(boolean enableAH) {
        this.enableAH = enableAH;
    }

    public void setFunnelType(int funnelType) {
        this.funnelType = funnelType;
    }

    //未记录展示时间时使用创建时间
    public long getDisplayTime() {
        // Example: with displayTime 0 and createTime 5000 this returns 5000. toJson stores this
        // result, so a restored record keeps 5000 as its displayTime.
        return displayTime == 0? createTime : displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public void setAutoDownloadOnCardShow(boolean autoDownloadOnCardShow) {
        this.autoDownloadOnCardShow = autoDownloadOnCardShow;
    }

    public long getCardShowTime() {
        return cardShowTime;
    }

    public void setCardShowTime(long cardShowTime) {
        this.cardShowTime = cardShowTime;
    }

    //只接受大于0的时间
    public void setCreateTime(long createTime) {
        // Example: setCreateTime(0) or setCreateTime(-1) keeps the previous value. For a record
        // built by fromJson that previous value is 0.
        if (createTime > 0) {
            this.createTime = createTime;
        }
    }

    public void setStartTime(long downloadStartTime) {
        this.startTime = downloadStartTime;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int getDownloadId() {
        // The id reported here is the position field, not adId, so setPosition also changes it.
        return position;
    }

    @Override
    public boolean useAppSettings() {
        // Follows isAd, so setAd changes both answers.
        return isAd;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAd(boolean isAd) {
        this.isAd = isAd;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setEnableV3Event(boolean enableV3Event) {
        this.enableV3Event = enableV3Event;
    }

    public void setClickButtonTag(String clickButtonTag) {
        this.clickButtonTag = clickButtonTag;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setBackDialogEnabled(boolean backDialogEnabled) {
        this.backDialogEnabled = backDialogEnabled;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setDeepLinkOpenUrl(String deepLinkOpenUrl) {
        this.deepLinkOpenUrl = deepLinkOpenUrl;
    }

    public void setDeepLinkWebUrl(String deepLinkWebUrl) {
        this.deepLinkWebUrl = deepLinkWebUrl;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isLinkOpened() {
        return linkOpened;
    }

    public void setLinkOpened(boolean linkOpened) {
        this.linkOpened = linkOpened;
    }

    public boolean isFirstShow() {
        return firstShow;
    }

    public void setFirstShow(boolean firstShow) {
        this.firstShow = firstShow;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setLastPauseTime(long lastPauseTime) {
        this.lastPauseTime = lastPauseTime;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setEnableNewActivity(boolean enableNewActivity) {
        this.enableNewActivity = enableNewActivity;
    }

    public void setEnableComplianceDialog(boolean enableComplianceDialog) {
        this.enableComplianceDialog = enableComplianceDialog;
    }

    public long getLastPauseTime() {
        return lastPauseTime;
    }

    @Override
    public boolean isEnableNewActivity() {
        return enableNewActivity;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public long getPageShowTime() {
        return pageShowTime;
    }

    public void setPageShowTime(long pageShowTime) {
        this.pageShowTime = pageShowTime;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public boolean shouldPatchApply() {
        return shouldPatchApply;
    }

    public void setShouldPatchApply(boolean shouldPatchApply) {
        this.shouldPatchApply = shouldPatchApply;
    }

    public String getExtraPayload() {
        return extraPayload;
    }

    public void setExtraPayload(String extraPayload) {
        this.extraPayload = extraPayload;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isLandingPageEnabled() {
        return landingPageEnabled;
    }

    public void setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
    }

    @Override
    public boolean isSilentDownload() {
        return silentDownload;
    }

    public boolean isAutoOpen() {
        return isAutoOpen;
    }

    public void setAutoOpen(boolean isAutoOpen) {
        this.isAutoOpen = isAutoOpen;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public void setDeepLinkEnabled(boolean deepLinkEnabled) {
        this.deepLinkEnabled = deepLinkEnabled;
    }

    public boolean isInstallIntercepted() {
        return installIntercepted;
    }

    public void setInstallIntercepted(boolean installIntercepted) {
        this.installIntercepted = installIntercepted;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getDownloadDuration() {
        return downloadDuration;
    }

    public void setDownloadDuration(long downloadDuration) {
        this.downloadDuration = downloadDuration;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setEnableNotification(boolean enableNotification) {
        this.enableNotification = enableNotification;
    }

    /**
     * Every put goes through one shared try block. Under org.json, a null value passed to put
     * removes the key, so null strings are left out. fromJson then reads them with optString,
     * which gives an empty string: a null packageName comes back as "".
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), adId);
            jsonObject.put(StringDecoder.decode("", ""), extraValue);
            jsonObject.put(StringDecoder.decode("", ""), logExtra);
            jsonObject.put(StringDecoder.decode("", ""), downloadStep);
            jsonObject.put(StringDecoder.decode("", ""), packageName);
            jsonObject.put(StringDecoder.decode("", ""), isAd);
            // The raw createTime is stored here, while the display-time entry below stores
            // getDisplayTime(), so the createTime fallback is written into the saved value.
            jsonObject.put(StringDecoder.decode("", ""), createTime);
            jsonObject.put(StringDecoder.decode("", ""), extraJson);
            jsonObject.put(StringDecoder.decode("", ""), versionCode);
            jsonObject.put(StringDecoder.decode("", ""), versionName);
            jsonObject.put(StringDecoder.decode("", ""), position);
            jsonObject.put(StringDecoder.decode("", ""), enableV3Event);
            jsonObject.put(StringDecoder.decode("", ""), downloadSource);
            jsonObject.put(StringDecoder.decode("", ""), clickButtonTag);
            jsonObject.put(StringDecoder.decode("", ""), refer);
            jsonObject.put(StringDecoder.decode("", ""), downloadUrl);
            jsonObject.put(StringDecoder.decode("", ""), backDialogEnabled);
            jsonObject.put(StringDecoder.decode("", ""), autoDownload.get());
            jsonObject.put(StringDecoder.decode("", ""), downloadFinished.get());
            jsonObject.put(StringDecoder.decode("", ""), resultCode);
            jsonObject.put(StringDecoder.decode("", ""), sourceTag);
            jsonObject.put(StringDecoder.decode("", ""), deepLinkOpenUrl);
            jsonObject.put(StringDecoder.decode("", ""), linkMode);
            jsonObject.put(StringDecoder.decode("", ""), downloadMode);
            jsonObject.put(StringDecoder.decode("", ""), modelType);
            jsonObject.put(StringDecoder.decode("", ""), appName);
            jsonObject.put(StringDecoder.decode("", ""), appIcon);
            jsonObject.put(StringDecoder.decode("", ""), clickCount);
            jsonObject.put(StringDecoder.decode("", ""), getDisplayTime());
            jsonObject.put(StringDecoder.decode("", ""), downloadCount);
            jsonObject.put(StringDecoder.decode("", ""), lastPauseTime);
            jsonObject.put(StringDecoder.decode("", ""), startTime);
            jsonObject.put(StringDecoder.decode("", ""), retryCount);
            jsonObject.put(StringDecoder.decode("", ""), deepLinkEnabled);
            jsonObject.put(StringDecoder.decode("", ""), mimeType);
            jsonObject.put(StringDecoder.decode("", ""), shouldPatchApply);
            jsonObject.put(StringDecoder.decode("", ""), extraPayload);
            jsonObject.put(StringDecoder.decode("", ""), pageShowTime);
            jsonObject.put(StringDecoder.decode("", ""), cardShowTime);
            jsonObject.put(StringDecoder.decode("", ""), installIntercepted);
            jsonObject.put(StringDecoder.decode("", ""), funnelType);
            jsonObject.put(StringDecoder.decode("", ""), deepLinkWebUrl);
            jsonObject.put(StringDecoder.decode("", ""), enableComplianceDialog);
            jsonObject.put(StringDecoder.decode("", ""), autoDownloadOnCardShow);
            // These four flags are stored as 1 or 0. fromJson reads them with optInt, falls back
            // to 1, and compares the result with 1. A missing key therefore restores true, and any
            // other number, such as 0 or 2, restores false.
            jsonObject.put(StringDecoder.decode("", ""), enableNewActivity ? 1 : 0);
            jsonObject.put(StringDecoder.decode("", ""), enableNotification ? 1 : 0);
            jsonObject.put(StringDecoder.decode("", ""), enableAH ? 1 : 0);
            jsonObject.put(StringDecoder.decode("", ""), enableAM ? 1 : 0);
            // putOpt does nothing when the key or the value is null. With a boolean value, only
            // the key could make it skip.
            jsonObject.putOpt(StringDecoder.decode("", ""), canResume);
            jsonObject.put(StringDecoder.decode("", ""), taskKey);
        } catch (Exception e) {
            // If any put fails, the error goes to the default handler and the partly filled object
            // is still returned, without the entries that came after the failure.
            DownloadSdkConfig.getDefaultErrorHandler().handleError(e, StringDecoder.decode("", ""));
        }
        return jsonObject;
    }

    /**
     * A null input gives null. Otherwise each field is read under the key toJson used for it, and
     * a missing key falls back to the opt method's default or the explicit value shown.
     */
    public static AdDownloadInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        AdDownloadInfo downloadInfo = new AdDownloadInfo();
        try {
            // The long fields use DownloadUtils.optLong, except cardShowTime and pageShowTime,
            // which use JSONObject.optLong directly.
            downloadInfo.setAdId(DownloadUtils.optLong(jsonObject, StringDecoder.decode("", "")));
            downloadInfo.setExtraValue(DownloadUtils.optLong(jsonObject, StringDecoder.decode("", "")));
            downloadInfo.setLogExtra(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setDownloadStep(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setPackageName(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setAd(jsonObject.optBoolean(StringDecoder.decode("", ""), true));
            // setCreateTime ignores non-positive values, so a missing or zero entry leaves
            // createTime at 0.
            downloadInfo.setCreateTime(DownloadUtils.optLong(jsonObject, StringDecoder.decode("", "")));
            downloadInfo.setVersionCode(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setVersionName(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setPosition(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setEnableV3Event(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.setDownloadSource(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setClickButtonTag(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setRefer(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setDownloadUrl(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setBackDialogEnabled(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.autoDownload.set(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.downloadFinished.set(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.setResultCode(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setSourceTag(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setDeepLinkOpenUrl(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setLinkMode(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setDownloadMode(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setModelType(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setAppName(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setAppIcon(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setClickCount(jsonObject.optInt(StringDecoder.decode("", ""), 0));
            // A stored 0 here makes getDisplayTime fall back to createTime.
            downloadInfo.setDisplayTime(DownloadUtils.optLong(jsonObject, StringDecoder.decode("", "")));
            downloadInfo.setDownloadCount(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setLastPauseTime(DownloadUtils.optLong(jsonObject, StringDecoder.decode("", "")));
            downloadInfo.setStartTime(DownloadUtils.optLong(jsonObject, StringDecoder.decode("", "")));
            downloadInfo.setRetryCount(jsonObject.optInt(StringDecoder.decode("", "")));
            downloadInfo.setExtraPayload(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setCardShowTime(jsonObject.optLong(StringDecoder.decode("", "")));
            downloadInfo.setPageShowTime(jsonObject.optLong(StringDecoder.decode("", "")));
            downloadInfo.setDeepLinkEnabled(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.setMimeType(jsonObject.optString(StringDecoder.decode("", "")));
            downloadInfo.setShouldPatchApply(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.setInstallIntercepted(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.setFunnelType(jsonObject.optInt(StringDecoder.decode("", ""),1));
            downloadInfo.setDeepLinkWebUrl(jsonObject.optString(StringDecoder.decode("", "")));
            // The fallback true matches the field's declared default, so records saved without
            // this key keep the compliance dialog on.
            downloadInfo.setEnableComplianceDialog(jsonObject.optBoolean(StringDecoder.decode("", ""), true));
            downloadInfo.setAutoDownloadOnCardShow(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.setEnableNewActivity(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
            // z stays true unless the stored value differs from 1, which is the same rule the
            // three lines above apply.
            boolean z = true;
            downloadInfo.setEnableNotification(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
            downloadInfo.setEnableAH(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
            if (jsonObject.optInt(StringDecoder.decode("", ""), 1) != 1) {
                z = false;
            }
            downloadInfo.setEnableAM(z);
            // optJSONObject gives null when the key is missing or does not hold an object, so
            // extraJson can be null after restoring.
            downloadInfo.setExtraJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
            downloadInfo.setCanResume(jsonObject.optBoolean(StringDecoder.decode("", "")));
            downloadInfo.setTaskKey(jsonObject.optString(StringDecoder.decode("", "")));
        } catch (Exception e) {
            // Setters after the failing line are skipped, so those fields keep the private
            // constructor's defaults. For example, downloadStep stays 1 if the failure came before
            // it was read.
            DownloadSdkConfig.getDefaultErrorHandler().handleError(e, StringDecoder.decode("", ""));
        }
        return downloadInfo;
    }
}
