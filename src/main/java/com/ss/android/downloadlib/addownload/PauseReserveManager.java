/*
 * Decides whether an ad download may be offered a resume-on-Wi-Fi reservation and, if so, stores
 * prompt callbacks in static fields and launches TTDelegateActivity. getReserveCallback and
 * getDeleteCallback expose those callbacks to whatever handles the prompt. Each branch of the
 * confirm callback clears the stored callback, records the choice on a freshly loaded
 * DownloadInfo, reports an event and hands the ad model back through the ResultCallback. A new
 * call overwrites the stored reserve callback, so only the latest prompt's choice is held.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.dialog.ConfirmCallback;
import com.ss.android.downloadlib.addownload.dialog.DeleteCallback;
import com.ss.android.downloadlib.addownload.chain.ResultCallback;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public class PauseReserveManager {
    private static com.ss.android.downloadlib.addownload.dialog.ConfirmCallback reserveCallback;
    private static com.ss.android.downloadlib.addownload.dialog.DeleteCallback deleteCallback;

    public static com.ss.android.downloadlib.addownload.dialog.ConfirmCallback getReserveCallback() {
        return reserveCallback;
    }

    public static void setReserveCallback(com.ss.android.downloadlib.addownload.dialog.ConfirmCallback reserveCallback) {
        PauseReserveManager.reserveCallback = reserveCallback;
    }

    public static void setDeleteCallback(DeleteCallback deleteCallback) {
        PauseReserveManager.deleteCallback = deleteCallback;
    }

    /**
     * Returns false after a warning, with no other effect, when model or downloadInfo is null.
     */
    public static boolean reserveOnWifi(AdDownloadInfo model, DownloadInfo downloadInfo, int currentStatus, ResultCallback downloadModelHolder, boolean isSettings, DeleteCallback deleteCallback) {
        if (model == null) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            return false;
        }
        if (downloadInfo == null) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            return false;
        }
        // Only the id is captured for the callbacks, and they reload DownloadInfo by it, so they
        // act on the downloader's current record rather than the object passed in now.
        final int downloadId = downloadInfo.getId();
        final boolean isSettingsPage = isSettings;
        final AdDownloadInfo adModel = model;
        boolean isEnabled;
        if (isSettingsPage) {
            isEnabled = DownloadSettingsHelper.isSettingsEnabled(model);
        } else {
            isEnabled = DownloadSettingsHelper.isAdLinkEnabled(model);
        }
        // The enabled flag is reported as 1 or 0 before any gate, so the event is sent even when
        // the method then returns false.
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode("", ""), isEnabled ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isSettingsPage) {
            com.ss.android.downloadlib.database.AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, model);
        } else {
            com.ss.android.downloadlib.database.AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, model);
        }
        if (!isEnabled) {
            return false;
        }
        // The remaining gates each return false: a status outside isReservableStatus, an active
        // Wi-Fi connection, or, outside the settings page, a download already reserved.
        if (!isReservableStatus(currentStatus)) {
            return false;
        }
        if (DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext())) {
            return false;
        }
        if (!isSettingsPage && downloadInfo.hasPauseReservedOnWifi()) {
            return false;
        }
        setReserveCallback(new ConfirmCallback() {
            @Override
            public void onCancel() {
                // Clearing first drops the static reference, so this callback serves a single
                // choice.
                setReserveCallback(null);
                DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                if (info != null) {
                    info.stopPauseReserveOnWifi();
                }
                if (isSettingsPage) {
                    com.ss.android.downloadlib.database.AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), adModel);
                } else {
                    com.ss.android.downloadlib.database.AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), adModel);
                }
                downloadModelHolder.onResult(adModel);
            }

            @Override
            public void onConfirm() {
                setReserveCallback(null);
                DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                if (info != null) {
                    info.startPauseReserveOnWifi();
                    // After the reservation is marked, the record is passed to NetworkRetryManager
                    // through its error path; when the record no longer exists, no event is sent
                    // but onResult still runs.
                    NetworkRetryManager.getInstance().onDownloadError(info);
                    if (isSettingsPage) {
                        com.ss.android.downloadlib.database.AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), adModel);
                    } else {
                        com.ss.android.downloadlib.database.AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), adModel);
                    }

                }
                downloadModelHolder.onResult(adModel);
            }
        });
        if (isSettingsPage && deleteCallback != null) {
            // The wrapper reports an event, then calls the parameter, which shadows the static
            // field of the same name.
            setDeleteCallback(new com.ss.android.downloadlib.addownload.dialog.DeleteCallback() {
                @Override
                public void delete() {
                    com.ss.android.downloadlib.database.AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), adModel);
                    deleteCallback.delete();
                }
            });
        }
        if (isSettingsPage) {
            TTDelegateActivity.startResumeAction(model, StringDecoder.decode("", ""));
        } else {
            TTDelegateActivity.startAppInfoReport(model);
        }
        // True means the prompt activity was launched, not that the user accepted the reservation.
        return true;
    }

    public static com.ss.android.downloadlib.addownload.dialog.DeleteCallback getDeleteCallback() {
        return deleteCallback;
    }

    /**
     * Accepts exactly 1 to 5, 7 and 8; for example, 6, 0 and any negative value give false.
     */
    public static boolean isReservableStatus(int status) {
        boolean isReservableStatus = status == 1 ||
                status == 2 ||
                status == 3 ||
                status == 4 ||
                status == 5 ||
                status == 7 ||
                status == 8;
        return isReservableStatus;
    }
}
