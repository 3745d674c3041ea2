/*
 * Starts an app download for an ad, records it in the ad cache, and decides whether to show a
 * start toast. startAppDownload asks checkSavePath for a save location and a step code, then hands
 * that code to the options builder. It starts the download through AppDownloadManager and has
 * createAdInfo build the ad record for the returned id. tryJumpToApp then scans the download's
 * rule list from settings, and a toast is shown only when no install prompt was scheduled and the
 * model allows toasts. The other static methods are small checks on model types and status codes,
 * plus getExtraValue, which reads one field from a download's extra JSON.
 */
package com.ss.android.downloadlib.addownload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.callback.FileDownloadHandler;
import com.ss.android.downloadlib.callback.PromptCallback;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.DownloadOptionsBuilder;
import com.ss.android.socialbase.appdownloader.DownloadRecord;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.rom.DownloadRuleChecker;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import app.TextBuilder;
import util2.StringDecoder;

public class DownloadHelper {
    /**
     * Returns 0 without starting anything when the builder is null or lacks a URL or context;
     * otherwise returns the id from AppDownloadManager.startDownload. The flag z5 only picks which
     * of two fallback toast texts is used.
     */
    public static int startAppDownload(@NonNull DownloadBundle adInfo, boolean z5, DownloadOptionsBuilder downloadOptionsBuilder) {
        if (downloadOptionsBuilder == null) {
            return 0;
        }
        if (TextUtils.isEmpty(downloadOptionsBuilder.getUrl()) || downloadOptionsBuilder.getContext() == null) {
            return 0;
        }
        // -1 is what checkSavePath returns when no save-path config exists; it stays the step code
        // unless checkSavePath throws.
        int i6 = -1;
        try {
            i6 = checkSavePath(downloadOptionsBuilder, downloadOptionsBuilder.getUrl());
        } catch (Throwable th) {
            DownloadSdkConfig.getDefaultErrorHandler().handleError(th, StringDecoder.decode("", ""));
            // A failure while choosing the save path does not stop the download; step code 4 is
            // recorded and the download still starts.
            i6 = 4;
        }
        downloadOptionsBuilder.setProgressStep(i6);
        // Only step 0 gets the FileDownloadHandler listener, which covers a redirected existing
        // record or a strategy status of 0 in checkSavePath.
        if (i6 == 0) {
            downloadOptionsBuilder.addListener(new FileDownloadHandler());
        }
        // PromptCallback is installed only when the builder is not set to show its own prompt.
        if (!downloadOptionsBuilder.isShowPrompt()) {
            downloadOptionsBuilder.setDownloadCallback(new PromptCallback());
        }
        int startDownload = AppDownloadManager.getInstance().startDownload(downloadOptionsBuilder);
        // The ad record is created with the id just returned, so later lookups by download id find
        // this model.
        AdDownloadInfo createAdInfo = createAdInfo(adInfo, startDownload);
        DownloadDataCache.getInstance().addAdModel(createAdInfo);
        createAdInfo.setPosition(startDownload);
        createAdInfo.setPageShowTime(System.currentTimeMillis());
        createAdInfo.setCardShowTime(0);
        DownloadSetting fromJson = DownloadSetting.fromJson(downloadOptionsBuilder.getExtras());
        // The toast is skipped when tryJumpToApp scheduled an install prompt or the model has
        // toasts turned off; the id is returned either way.
        if (tryJumpToApp(downloadOptionsBuilder, fromJson, startDownload) || !adInfo.model.isShowToast()) {
            return startDownload;
        }
        // Toast text is picked in order: the model's own start toast, then a string from the
        // download settings, then a fixed text chosen by z5.
        String startToast = adInfo.model.getStartToast();
        if (TextUtils.isEmpty(startToast)) {
            startToast = fromJson.getString(StringDecoder.decode("", ""));
        }
        if (TextUtils.isEmpty(startToast)) {
            startToast = StringDecoder.decode(z5 ? "" : "", z5 ? "" : "");
        }
        DownloadSdkConfig.getDefaultDownloader().showToast(2, downloadOptionsBuilder.getContext(), adInfo.model, startToast, (String) null, 0);
        return startDownload;
    }

    /**
     * Builds the ad record and, only when the per-id setting is above its default of 1, marks deep
     * linking as enabled if the package is installed. PackageManager.getPackageInfo throws
     * NameNotFoundException for a missing package; the empty catch then leaves the flag as the
     * constructor set it.
     */
    private static AdDownloadInfo createAdInfo(DownloadBundle adInfo, int i6) {
        AdDownloadInfo downloadInfo2 = new AdDownloadInfo(adInfo.model, adInfo.eventConfig, adInfo.controller, i6);
        if (DownloadSetting.get(i6).getInt(StringDecoder.decode("", ""), 1) > 1) {
            try {
                String packageName = adInfo.model.getPackageName();
                if (!TextUtils.isEmpty(packageName)) {
                    downloadInfo2.setDeepLinkEnabled(DownloadSdkConfig.getContext().getPackageManager().getPackageInfo(packageName, 0) != null);
                }
            } catch (Throwable unused) {
            }
        }
        return downloadInfo2;
    }

    /**
     * Walks the rule array from settings and returns false when it is absent or empty. A rule is
     * considered when its type string equals one fixed value or DownloadRuleChecker matches it.
     * Types 0 to 3 end the scan when resolveInstallTarget gives status 0, types 4 and 5 end it at
     * once, type 6 ends it when checkDirectInstall gives status 0, and type 7 is remembered and
     * the scan goes on. A type-7 rule seen before the scan stops is still used afterwards.
     */
    private static boolean tryJumpToApp(DownloadOptionsBuilder downloadOptionsBuilder, @NonNull DownloadSetting downloadSetting, int i6) {
        JSONArray jSONArray = downloadSetting.getJSONArray(StringDecoder.decode("", ""));
        if (jSONArray == null || jSONArray.length() == 0) {
            return false;
        }
        JSONObject jSONObject2 = null;
        int length = jSONArray.length();
        int i7 = 0;
        // Stops at the first rule that applies; a matching jump rule is remembered for later
        rules:
        while (i7 < length) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i7);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString(StringDecoder.decode("", ""));
                if (optString.equals(StringDecoder.decode("", "")) || DownloadRuleChecker.isRuleMatched(optJSONObject)) {
                    // 65535 is a sentinel outside 0 to 7, so a type string with no match falls to
                    // the default branch and is ignored.
                    char c5 = 65535;
                    // The hash code picks a candidate and equals confirms it, because different
                    // strings can share a hash code.
                    switch (optString.hashCode()) {
                        case -985763637:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 0;
                            }
                            break;
                        case -985763636:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 1;
                            }
                            break;
                        case -985763635:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 7;
                            }
                            break;
                        case -985763634:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 4;
                            }
                            break;
                        case -985763633:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 2;
                            }
                            break;
                        case -985763632:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 3;
                            }
                            break;
                        case -985763631:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 6;
                            }
                            break;
                        case -985763630:
                            if (optString.equals(StringDecoder.decode("", ""))) {
                                c5 = 5;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (c5) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            if (InstallPermissionHelper.resolveInstallTarget(optJSONObject, downloadSetting).status == 0) {
                                break rules;
                            }
                            break;
                        case 4:
                        case 5:
                            break rules;
                        case 6:
                            if (InstallPermissionHelper.checkDirectInstall(optJSONObject, downloadSetting).status == 0) {
                                break rules;
                            }
                            break;
                        case 7:
                            // No break here, so a later type-7 rule replaces an earlier one; for
                            // rules [7a, 7b] the scan ends holding 7b.
                            jSONObject2 = optJSONObject;
                            break;
                        default:
                            break;
                    }
                }
            }
            i7++;
        }
        // Only a remembered rule whose flag field equals exactly 1 schedules the prompt; a missing
        // field reads as 0 through optInt, and the method returns false.
        if (jSONObject2 == null || jSONObject2.optInt(StringDecoder.decode("", "")) != 1) {
            return false;
        }
        return InstallPermissionHelper.scheduleInstallPrompt(DownloadExecutors.getAppContext(), (android.content.Intent) null, jSONObject2, i6, new DownloadRecord());
    }

    /**
     * All three conditions must hold: the model is an ad, it is an AdDownloadModel, and its type
     * is 1. A null model throws here, unlike isAppDownloadModel.
     */
    public static boolean isAdDownload(DownloadModel downloadModel) {
        return downloadModel.isAd() && (downloadModel instanceof AdDownloadModel) && downloadModel.getModelType() == 1;
    }

    /** A link mode that opens the ad's link instead of downloading. */
    public static boolean isLinkModeValid(int linkMode) {
        // Any positive value counts; zero and negative values do not.
        return linkMode > 0;
    }

    /**
     * Returns false for null, so callers may pass a missing model.
     */
    public static boolean isAppDownloadModel(DownloadModel downloadModel) {
        return downloadModel != null && downloadModel.getModelType() == 2;
    }

    public static boolean isAdClickable(DownloadModel downloadModel, IDownloadButtonClickListener iDownloadButtonClickListener) {
        return downloadModel.isAd() && iDownloadButtonClickListener != null;
    }

    /**
     * Status 1 counts as downloading here and also as pending in isPendingStatus.
     */
    public static boolean isDownloading(int i6) {
        return i6 == 2 || i6 == 1;
    }

    public static boolean isPendingStatus(int i6) {
        return i6 == 0 || i6 == 1;
    }

    /**
     * Returns null when the info is null, its extra is empty, the key is absent, or the extra is
     * not valid JSON; the parse error is only printed.
     */
    public static String getExtraValue(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        try {
            String extra = downloadInfo.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                return new JSONObject(extra).optString(StringDecoder.decode("", ""), (String) null);
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a step code: -1 when the settings lack the config object or its required string; 0
     * when an existing record has a redirected save path; the install-strategy status when there
     * is no record and the resolved file name equals a fixed value; 8 for a record that is not
     * redirected; 9 otherwise. Only the 0 cases change the builder's save path.
     */
    private static int checkSavePath(DownloadOptionsBuilder downloadOptionsBuilder, String str) {
        DownloadSetting fromJson = DownloadSetting.fromJson(downloadOptionsBuilder.getExtras());
        JSONObject jSONObject = fromJson.getJSONObject(StringDecoder.decode("", ""));
        if (jSONObject == null || TextUtils.isEmpty(jSONObject.optString(StringDecoder.decode("", "")))) {
            return -1;
        }
        String channel = downloadOptionsBuilder.getChannel();
        String tag = downloadOptionsBuilder.getTag();
        if (TextUtils.isEmpty(tag)) {
            tag = AppInstallHelper.getFileNameFromUrl(str, channel, downloadOptionsBuilder.getNotificationTitle(), true);
        }
        // Keeps the last 255 characters of the tag; a 300-character name loses its first 45.
        if (tag.length() > 255) {
            tag = tag.substring(tag.length() - 255);
        }
        // With no channel, the tag serves as the channel, so the formatted file name in the path
        // comes from the tag.
        if (TextUtils.isEmpty(channel)) {
            channel = tag;
        }
        String savePath = downloadOptionsBuilder.getSavePath();
        if (TextUtils.isEmpty(savePath)) {
            savePath = AppInstallHelper.getDownloadPath();
        }
        String textBuilder = TextBuilder.of(savePath).append(File.separator).append(AppInstallHelper.getFormattedMessage(channel, fromJson)).toString();
        DownloadInfo findDownloadInfo2 = AppDownloadManager.getInstance().findDownloadInfo(downloadOptionsBuilder.getContext(), str);
        if (findDownloadInfo2 != null && findDownloadInfo2.isSavePathRedirected()) {
            // The builder takes the existing record's save path and, when its settings string
            // parses, those settings too; a parse failure still returns 0 with the path already
            // set.
            downloadOptionsBuilder.setSavePath(findDownloadInfo2.getSavePath());
            try {
                downloadOptionsBuilder.setExtras(new JSONObject(findDownloadInfo2.getDownloadSettingString()));
                return 0;
            } catch (Throwable unused) {
                return 0;
            }
        } else if (findDownloadInfo2 == null && StringDecoder.decode("", "").equalsIgnoreCase(AppDownloadManager.getInstance().resolveFileName(tag, downloadOptionsBuilder.getNotificationTitle()))) {
            int resolveInstallCode = InstallPermissionHelper.getInstallStrategyStatus(fromJson);
            if (resolveInstallCode != 0) {
                return resolveInstallCode;
            }
            // The computed path is applied only when the strategy status is 0; any other status is
            // returned and the builder keeps its own path.
            downloadOptionsBuilder.setSavePath(textBuilder);
            return resolveInstallCode;
        } else if (findDownloadInfo2 != null) {
            return 8;
        } else {
            return 9;
        }
    }
}
