/*
 * Fills caller-supplied JSONObjects with download, ad and device fields for reporting.
 * reportDownloadStats looks up the ad record for a download, writes the shared fields through
 * putBaseInfo, and then adds timing, progress and counters. It also increments and saves the ad's
 * download count, so each call counts once more. putDownloadExtras chains putBaseInfo and
 * putAdExtras, and the other helpers add package versions, the install permission, the model
 * version name, device-environment flags and ROM versions. Most helpers catch and print
 * exceptions, so fields written before a failure stay in the object. Boolean flags are mostly
 * written as 1 for true and 2 for false.
 */
package com.ss.android.downloadlib.hook;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.PackageInfoUtils.AppInfo;
import com.ss.android.socialbase.appdownloader.notification.NotifyPrompt;
import com.ss.android.socialbase.appdownloader.rom.DeveloperEnvChecker;
import com.ss.android.socialbase.appdownloader.rom.DownloadRuleChecker;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadStatsJson {

    public static void reportDownloadStats(DownloadInfo info, JSONObject obj) {
        // A null target returns before any lookup, so nothing is counted or saved.
        if (obj == null) {
            return;
        }

        com.ss.android.downloadad.api.model.AdDownloadInfo adInfo = com.ss.android.downloadlib.addownload.cache.DownloadDataCache.getInstance().findAdByInfo(info);
        // Without an ad record nothing is written at all, not even the base fields.
        if (adInfo == null) {
            return;
        }

        try {
            putBaseInfo(info, obj);

            // This is the elapsed milliseconds since the ad's page show time, not the raw
            // timestamp.
            obj.putOpt(StringDecoder.decode("", ""), System.currentTimeMillis() - adInfo.getPageShowTime());
            obj.putOpt(StringDecoder.decode("", ""), adInfo.getCardShowTime());
            obj.putOpt(StringDecoder.decode("", ""), info.getCurBytes());
            obj.putOpt(StringDecoder.decode("", ""), info.getTotalBytes());

            {
                // The count is incremented and saved before it is written, so the value reported
                // includes this call. For example, a stored count of 3 is saved and written as 4,
                // and repeating the call for the same event counts it twice.
                adInfo.incrementDownloadCount();
                AdModelStore.getInstance().save(adInfo);
            }
            obj.put(StringDecoder.decode("", ""), adInfo.getDownloadCount());
            long curBytes = info.getCurBytes();
            long size = info.getTotalBytes();
            // Progress is a fraction of the total. For example, 25 of 100 bytes gives 0.25, while
            // an unknown total of 0 or less, or negative current bytes, gives 0 instead of
            // dividing by zero.
            double progress = (size > 0 && curBytes >= 0) ? curBytes / (double) size : 0;
            obj.put(StringDecoder.decode("", ""), progress);
            obj.put(StringDecoder.decode("", ""), info.getRealStatus());

            // One timestamp is shared by both durations below, so they are measured against the
            // same instant.
            long now = System.currentTimeMillis();
            long createTime = adInfo.getCreateTime();
            // A create time of 0 or less is treated as unrecorded, so the key is left out rather
            // than reporting the whole epoch offset.
            if (createTime > 0) {
                obj.put(StringDecoder.decode("", ""), now - createTime);
            }
            long displayTime = adInfo.getDisplayTime();
            if (displayTime > 0) {
                obj.put(StringDecoder.decode("", ""), now - displayTime);
            }
            obj.putOpt(StringDecoder.decode("", ""), adInfo.getResultCode());
            obj.putOpt(StringDecoder.decode("", ""), adInfo.getSourceTag());
            obj.put(StringDecoder.decode("", ""), adInfo.getClickCount());
            boolean enable = NotifyPrompt.areNotificationsEnabled();
            // A value of 1 means notifications are enabled and 2 means they are disabled.
            obj.put(StringDecoder.decode("", ""), enable ? 1 : 2);
            obj.put(StringDecoder.decode("", ""), info.getFirstSpeedTime());
            obj.put(StringDecoder.decode("", ""), info.getAllConnectTime());
            obj.put(StringDecoder.decode("", ""),info.getDownloadPrepareTime());
            // This total is the sum of the real download, connect and prepare times.
            obj.put(StringDecoder.decode("", ""), info.getRealDownloadTime() + info.getAllConnectTime() + info.getDownloadPrepareTime());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void putBaseInfo(DownloadInfo info, JSONObject obj) {
        try {
            // A null download skips the download and ad fields, but the notification and network
            // flags below are still written.
            if (info != null) {
                obj.putOpt(StringDecoder.decode("", ""), info.getTotalBytes());
                obj.putOpt(StringDecoder.decode("", ""), info.getCurBytes());
                obj.putOpt(StringDecoder.decode("", ""), info.getChunkCount());
                obj.putOpt(StringDecoder.decode("", ""), info.getTitle());
                obj.putOpt(StringDecoder.decode("", ""), info.getNetworkQuality());
                obj.putOpt(StringDecoder.decode("", ""), info.getSavePath());
                obj.putOpt(StringDecoder.decode("", ""), info.getName());
                obj.putOpt(StringDecoder.decode("", ""), info.getRealStatus());
                // This ad record is found by download id, whereas the other methods use
                // findAdByInfo.
                com.ss.android.downloadad.api.model.AdDownloadInfo model = com.ss.android.downloadlib.addownload.cache.DownloadDataCache.getInstance().findAdById(info.getId());
                if (model != null) {
                    obj.putOpt(StringDecoder.decode("", ""), model.getPageShowTime());
                    obj.putOpt(StringDecoder.decode("", ""), model.getCardShowTime());
                }
            }
            boolean enable = NotifyPrompt.areNotificationsEnabled();
            obj.putOpt(StringDecoder.decode("", ""), enable ? 1 : 2);
            // Network and Wi-Fi state are each written as 1 when connected and 2 when not.
            obj.putOpt(StringDecoder.decode("", ""), com.ss.android.socialbase.downloader.util.DownloadUtils.isNetworkConnected(DownloadSdkConfig.getContext()) ? 1 : 2);
            obj.putOpt(StringDecoder.decode("", ""), com.ss.android.socialbase.downloader.util.DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext()) ? 1: 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putDownloadExtras(DownloadInfo info, JSONObject obj) {
        try {
            // The base fields are written before the ad lookup, so they remain even when no ad
            // record exists.
            putBaseInfo(info, obj);
            com.ss.android.downloadad.api.model.AdDownloadInfo adInfo = com.ss.android.downloadlib.addownload.cache.DownloadDataCache.getInstance().findAdByInfo(info);
            if (adInfo == null) {
                return;
            }
            // Here 1 means deep links are enabled and 2 means they are not.
            obj.put(StringDecoder.decode("", ""), adInfo.isDeepLinkEnabled() ? 1 : 2);
            putAdExtras(adInfo, obj);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void putAdExtras(com.ss.android.downloadad.api.model.AdDownloadInfo adInfo, JSONObject obj) {
        if (obj == null) {
            return;
        }
        if (adInfo == null) {
            return;
        }
        try {
            // Unlike most flags in this class, this one uses 1 and 0.
            obj.put(StringDecoder.decode("", ""), adInfo.shouldPatchApply() ? 1 : 0);
            obj.put(StringDecoder.decode("", ""), adInfo.getMimeType());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void putPackageStatus(JSONObject obj, int id) {
        if (obj == null) {
            return;
        }
        // The setting holds an array of names, and each name is looked up with
        // DownloadRuleChecker. For every match, the key is the name after a replaceAll, and the
        // value is the version code and version name joined by a decoded separator. A failure
        // stops the loop but not the permission flag below.
        JSONArray array = DownloadSetting.get(id).getJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    String name = array.getString(i);
                    AppInfo info = DownloadRuleChecker.getRuleByName(name);
                    if (info != null) {
                        obj.put(name.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")), info.getVersionCode() + StringDecoder.decode("", "") + info.getVersionName());
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        try {
            boolean canRequest = InstallPermissionHelper.isInstallAllowed(DownloadExecutors.getAppContext());
            // Any failure while checking or writing the permission is silently ignored, so the key
            // may be absent.
            obj.put(StringDecoder.decode("", ""), canRequest ? 1 : 2);
        } catch (Throwable throwable) {
        }
    }

    public static JSONObject putModelInfo(@NonNull JSONObject object, AdSettings model) {
        // The model's version name and a decoded fallback are given to firstNonEmpty. There is no
        // try block here, so model and its download model must be non-null.
        String[] values = {model.getDownloadModel().getVersionName(), StringDecoder.decode("", "")};
        String versionName = DownloadUtils.firstNonEmpty(values);
        DownloadUtils.putSafe(object, StringDecoder.decode("", ""), versionName);
        return object;
    }

    public static void putDeviceInfo(@NonNull JSONObject object) {
        try {
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.getCachedPropD());
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.getCachedPropC());
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.getCachedPropB());
            // Each check is written as 1 when it passes and 2 when it fails.
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.isAdbSafe(DownloadSdkConfig.getContext()) ? 1 : 2);
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.isCachedPropResult() ? 1 : 2);
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.getCachedPropA());
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.isSafeEnvironment(DownloadSdkConfig.getContext()) ? 1 : 2);
            object.putOpt(StringDecoder.decode("", ""), DeveloperEnvChecker.isRuntimeSafe() ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static JSONObject putSystemInfo(@NonNull JSONObject object, AdSettings model) {
        // The key is the ROM display name after a replaceAll plus a decoded suffix, but the
        // version lookup uses the unmodified display name. Nothing here catches exceptions.
        String romName = RomUtils.getRomDisplayName().replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        int versionCode = DownloadUtils.getVersionCode(DownloadSdkConfig.getContext(), RomUtils.getRomDisplayName());
        DownloadUtils.putSafe(object, romName + StringDecoder.decode("", ""), Integer.valueOf(versionCode));
        romName = RomUtils.getRomDisplayName().replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String versionName = DownloadUtils.getVersionName(DownloadSdkConfig.getContext(), RomUtils.getRomDisplayName());
        DownloadUtils.putSafe(object, romName + StringDecoder.decode("", ""), versionName);
        return object;
    }


}
