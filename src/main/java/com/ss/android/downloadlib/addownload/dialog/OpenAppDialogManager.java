/*
 * Decides whether to show one prompt for an app package that finished downloading but is not
 * installed, and then shows it. showDialog declines in two cases: a settings flag equals 1, or a
 * prompt was already shown. Otherwise it asks findLatestDownloadInfo for the newest qualifying
 * download, and showFromHistory weighs that download against the stored AdRecord list before
 * passing one record to showInstallDialog. That method empties the in-memory and persisted list,
 * sets mShown, and calls showOpenDialog, which builds the dialog and stores the record's tag in
 * pendingKey. isPendingKey and clearPendingKey read and reset pendingKey, and addOrUpdateEntry
 * fills and persists the list.
 */
package com.ss.android.downloadlib.addownload.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ss.android.download.api.model.DialogModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdRecord;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import util2.StringDecoder;

public class OpenAppDialogManager {

    private static OpenAppDialogManager sInstance;
    private static final String TAG = "";
    /**
     * Set by showInstallDialog and never cleared here, so after the first prompt showDialog
     * returns false for the life of this singleton.
     */
    private boolean mShown = false;
    /**
     * Tag of the record last shown by showOpenDialog. The dialog's cancel and negative handlers
     * reset it to empty.
     */
    private String pendingKey;
    private IdKeyProvider mStorage = new IdKeyProvider();
    /**
     * Loaded from mStorage once, when the singleton is built. Being copy-on-write, the reverse
     * iteration in showFromHistory walks a stable snapshot even if addOrUpdateEntry or clear runs
     * meanwhile.
     */
    @NonNull
    private CopyOnWriteArrayList<AdRecord> mEntries = mStorage.getList(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    private OpenAppDialogManager() {
    }

    public static OpenAppDialogManager getInstance() {
        if (sInstance == null)
            sInstance = new OpenAppDialogManager();
        return sInstance;
    }

    /**
     * A null or empty key clears pendingKey unconditionally, which is how the dialog handlers use
     * it. Any other key clears it only when it equals the current value, so a different key leaves
     * it untouched.
     */
    public void clearPendingKey(String key) {
        if (TextUtils.isEmpty(key))
            pendingKey = "";
        else {
            if (TextUtils.equals(pendingKey, key))
                pendingKey = "";
        }
    }

    /**
     * Returns true only when a dialog was requested. With no stored records it shows the given
     * download directly. Otherwise it takes the last-added record whose package is not installed
     * and whose file exists, and shows whichever of that record's file and the download's file was
     * modified later, with ties going to the record. Exceptions are caught and return the result
     * so far.
     */
    private boolean showFromHistory(Activity activity, DownloadInfo info, boolean px, ActionCallback callback) {
        boolean re = false;
        try {
            if (info == null && mEntries.isEmpty()) {
                return re;
            }
            if (activity != null && !activity.isFinishing()) {
                long downloadTime = 0;
                // Example: info present and the list empty, so a record is built from info with
                // createTime 0 and modelId 0, it is shown, and true is returned.
                if (info != null && mEntries.isEmpty()) {
                    showInstallDialog(activity, new AdRecord(info.getId(), 0, 0, info.getPackageName(), info.getTitle(), null, info.getTargetFilePath()), px, callback);
                    return true;
                }

                // With no download, downloadTime stays 0, so any existing record file wins the
                // comparison below and info is never dereferenced in the else branch.
                if (info != null)
                    downloadTime = new File(info.getTargetFilePath()).lastModified();

                // Walks from the end, so the most recently appended entry is tried first, and the
                // first match ends the loop.
                for (ListIterator<AdRecord> it = mEntries.listIterator(mEntries.size()); it.hasPrevious(); ) {
                    AdRecord entry = it.previous();
                    if (entry != null && !DownloadUtils.isPackageInstalled(DownloadSdkConfig.getContext(), entry.eventTag) && DownloadUtils.fileExists(entry.value)) {
                        // Example: record file modified at 2000 and download at 1500, so the
                        // record is shown. With the record at 1000, a record built from the
                        // download is shown instead.
                        if (new File(entry.value).lastModified() >= downloadTime)
                            showInstallDialog(activity, entry, px, callback);
                        else
                            showInstallDialog(activity, new AdRecord(info.getId(), 0, 0, info.getPackageName(), info.getTitle(), null, info.getTargetFilePath()), px, callback);
                        re = true;
                        break;
                    }
                }
                com.ss.android.socialbase.downloader.logger.Logger.debug(TAG, StringDecoder.decode("", "") + re, null);
                return re;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re;
    }

    /**
     * Refuses when this settings value equals 1, or once any prompt has been shown. A null
     * activity always ends in false inside showFromHistory.
     */
    @MainThread
    public boolean showDialog(Activity activity, boolean px, ActionCallback callback) {
        if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) == 1)
            return false;
        else if (mShown)
            return false;

        DownloadInfo di = findLatestDownloadInfo(activity);
        return showFromHistory(activity, di, px, callback);
    }

    /**
     * The list is cleared before the dialog and the stored copy removed after, so the records
     * behind this prompt are not offered again. mShown is set even when showOpenDialog returned
     * early because no ad info was cached. refreshStartTime changes the lower bound that
     * findLatestDownloadInfo applies.
     */
    public void showInstallDialog(Context context, AdRecord entry, boolean px, ActionCallback callback) {
        mEntries.clear();
        showOpenDialog(context, entry, callback, px);
        mShown = true;
        DownloadCore.getInstance(context).refreshStartTime();
        mStorage.remove(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        com.ss.android.socialbase.downloader.logger.Logger.debug(TAG, StringDecoder.decode("", ""), null);
    }

    /**
     * Returns null when this settings value is 0 or absent, or when there are no successful
     * downloads of the queried MIME type. Otherwise it keeps the download with the newest file
     * time among those whose package is missing, whose file exists and is no older than the
     * DownloadCore start time, and whose extra JSON parses and has a given key. An exception
     * returns whatever was chosen so far.
     */
    public DownloadInfo findLatestDownloadInfo(Context context) {
        DownloadInfo info = null;
        try{
            long startTime = DownloadCore.getInstance(context).getStartTime();
            int version = DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 0);
            if (version == 0)
                return info;

            List<DownloadInfo> infos = Downloader.getInstance(context).getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
            if (infos == null || infos.isEmpty())
                return info;

            long downloadTime = 0;
            for (DownloadInfo downloadInfo : infos) {
                if (downloadInfo == null || DownloadUtils.isPackageInstalled(context, downloadInfo.getPackageName()))
                    continue;
                if (DownloadUtils.fileExists(downloadInfo.getTargetFilePath())) {
                    long time = new File(downloadInfo.getTargetFilePath()).lastModified();
                    if (time < startTime)
                        continue;
                    if (downloadInfo.getExtra() == null)
                        continue;
                    // Extra that does not parse is treated like a missing key: the download is
                    // skipped and the scan goes on.
                    try {
                        JSONObject object = new JSONObject(downloadInfo.getExtra());
                        if (!object.has(StringDecoder.decode("", "")))
                            continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }

                    // A downloadTime of 0 means nothing is chosen yet. Only a strictly newer time
                    // replaces the pick, so on equal times the earlier list entry stays.
                    if (downloadTime == 0 || time > downloadTime) {
                        downloadTime = time;
                        info = downloadInfo;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return info;
    }

    /**
     * createTime serves as the identity. An entry with the same time is replaced in place;
     * otherwise a new one is appended at the end, which showFromHistory treats as newest. The
     * whole list is saved after either change, and null entries are skipped in the scan.
     */
    public void addOrUpdateEntry(long adId, long time, long modelId, String tag, String name, String extra, String value) {
        boolean find = false;
        for (int index = 0; index < mEntries.size(); index++) {
            AdRecord entry = mEntries.get(index);
            if (entry != null && entry.createTime == time) {
                mEntries.set(index, new AdRecord(adId, time, modelId, tag, name, extra, value));
                mStorage.saveList(StringDecoder.decode("", ""), StringDecoder.decode("", ""), mEntries);
                find = true;
                break;
            }
        }
        if (!find) {
            mEntries.add(new AdRecord(adId, time, modelId, tag, name, extra, value));
            mStorage.saveList(StringDecoder.decode("", ""), StringDecoder.decode("", ""), mEntries);
        }
    }

    /**
     * Needs ad info cached under the record's createTime. Without it, a warning is reported,
     * nothing is shown and pendingKey is left unchanged.
     */
    private void showOpenDialog(Context context, AdRecord record, ActionCallback callback, boolean px) {
        final AdDownloadInfo mAdInfo = DownloadDataCache.getInstance().getAd(record.createTime);
        if (mAdInfo == null) {
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            return;
        }

        // px picks the title and the negative text. In the non-px case that text formats the host
        // app's label, read through labelRes. The message uses record.extra, or a fallback when
        // extra is empty, and the icon comes from the file at record.value.
        DownloadSdkConfig.getDefaultDownloader().showDialog(new DialogModel.Builder(context).setTitle(StringDecoder.decode(px ? "" : "", px ? "" : "")).setMessage(String.format(StringDecoder.decode("", ""), TextUtils.isEmpty(record.extra) ? StringDecoder.decode("", "") : record.extra)).setPositiveBtnText(StringDecoder.decode("", "")).setNegativeBtnText(px ? StringDecoder.decode("", "")
                : String.format(StringDecoder.decode("", ""), context.getResources().getString(context.getApplicationContext().getApplicationInfo().labelRes))).setCancelable(false).setIcon(DownloadUtils.getAppIcon(context, record.value)).setDialogListener(new DialogModel.DialogListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), mAdInfo);
                // adId is narrowed to int for the status check. The positive path does not clear
                // pendingKey.
                AppDownloadManager.checkDownloadStatus(context, (int) record.adId);
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                clearPendingKey("");
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                // The callback runs before pendingKey is cleared and the dialog dismissed.
                AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), mAdInfo);
                if (callback != null)
                    callback.onAction();
                clearPendingKey("");
                dialog.dismiss();
            }
        }).setDialogType(1).build());


        // pendingKey is set only after the dialog request and the shown event.
        AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), mAdInfo);
        pendingKey = record.eventTag;
    }

    /**
     * Before any dialog pendingKey is null, so a null key matches. After a clear it is empty, so
     * an empty key matches.
     */
    public boolean isPendingKey(String key) {
        return TextUtils.equals(pendingKey, key);
    }

    /**
     * Does nothing unless this settings value equals 1. setInstalled(true) comes before the start,
     * so a later call on the same info returns early. On API 34 and above nothing happens.
     */
    public void launchDelegate(AdDownloadInfo info) {
        if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 0) != 1)
            return;
        if (!info.isInstalled()) {
            if (info.isEnableNewActivity()) {
                if (Build.VERSION.SDK_INT < 34) {
                    info.setInstalled(true);
                    TTDelegateActivity.startDownloadConfirm(info);
                }
            }
        }
    }

    public interface ActionCallback {
        void onAction();
    }

}
