/*
 * Schedules a delayed check for each download event record on a main-looper handler and reports
 * what it finds when the delay expires. enqueueEvent builds an AdRecord and chooses a path. On
 * Vivo or Oppo devices, when a per-download setting is 0 and a permission check passes, it either
 * reports a failure at once or posts message 200 with arg1 2 after a setting-driven delay.
 * Otherwise, when opt-in is enabled, it posts message 200 with a delay spaced from the previous
 * send through lastSendTime. handleMessage routes message 200 to processEvent, which picks the
 * event to send.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.AdRecord;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.dialog.OpenAppDialogManager;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.hook.MainThreadHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.PermissionHelper;

import org.json.JSONObject;

import util2.StringDecoder;

public class AdDownloadTaskHandler implements MainThreadHandler.MessageHandlerCallback {
    private static final String sEmpty = "";
    /**
     * Created lazily in getInstance.
     */
    private static AdDownloadTaskHandler sInstance;
    /**
     * Bound to the main looper with this as callback, so handleMessage and processEvent run on the
     * main thread.
     */
    private MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper(), this);
    /**
     * Time in ms of the last scheduled send; it can be set ahead of now to reserve a slot for the
     * next call.
     */
    private long lastSendTime;

    private AdDownloadTaskHandler() {
    }

    public static AdDownloadTaskHandler getInstance() {
        if (sInstance == null) {
            synchronized (AdDownloadTaskHandler.class) {
                if (sInstance == null) {
                    sInstance = new AdDownloadTaskHandler();
                }
            }
        }
        return sInstance;
    }


    public void enqueueEvent(@NonNull DownloadInfo info, long adId, long value, String eventTag, String appName, String logExtra, String props) {

        final AdRecord record = new AdRecord(info.getId(), adId, value, eventTag, appName, logExtra, props);
        DownloadSetting setting = DownloadSetting.get(info.getId());
        // All three must hold: the setting (default 1) equals 0, the ROM is Vivo or Oppo, and the
        // permission check passes.
        if (setting.getInt(StringDecoder.decode("", ""), 1) == 0 && (RomUtils.isVivo() || RomUtils.isOppo()) && PermissionHelper.
                checkPermission(DownloadSdkConfig.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))) {
            // A missing temp-cache flag counts as false, which reports the failure now; true
            // defers it to the delayed message instead.
            if (!com.ss.android.socialbase.downloader.util.DownloadUtils.castToBoolean(
                    info.getTempCacheData().get(StringDecoder.decode("", "")),
                    false)) {
                // The cached ad is found by the record's createTime.
                AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().getAd(record.createTime);

                JSONObject object = new JSONObject();
                // The code stays -1 if building the JSON throws, otherwise it becomes 5.
                int code = -1;
                try {
                    object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    code = 5;
                } catch (Exception ignore) {

                }
                BaseException exp = new BaseException(code, object.toString());
                // The failure goes to the default download callback with a null first argument and
                // an exception carrying the JSON text.
                DownloadSdkConfig.getDefaultDownloadCallback().onResult(null, exp, code);
                AdEventReporter.getInstance().sendLabeledEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), object, downloadInfo2);
            } else {
                // arg1 = 2 makes the delayed check report a failure event as well
                Message message = handler.obtainMessage(200, record);
                message.arg1 = 2;
                // The per-download setting gives the delay, 60000 ms by default.
                int defDelay = setting.getInt(StringDecoder.decode("", ""), 60000);
                handler.sendMessageDelayed(message, defDelay);
                // Returning keeps this record from being scheduled a second time by the opt-in
                // path below.
                return;
            }
        }

        // The immediate-report branch above does not return, so that record can still be scheduled
        // here when opt-in is enabled.
        if (!DownloadSettingsHelper.isOptInEnabled()) {
            return;
        }

        // Example: with a default timeout of 3000 ms and a last send 1000 ms ago, defDelay is
        // 2000, delay becomes maxWait + 2000, and lastSendTime moves 2000 ms ahead. Because
        // lastSendTime can lie in the future, delayTime can be negative, which pushes the next
        // call's slot further out.
        long delayTime = System.currentTimeMillis() - lastSendTime;
        long delay = DownloadSettingsHelper.getMaxWaitTime();
        if (delayTime < DownloadSettingsHelper.getDefaultTimeout()) {
            long defDelay = DownloadSettingsHelper.getDefaultTimeout() - delayTime;
            delay += defDelay;
            lastSendTime = System.currentTimeMillis() + defDelay;
        } else {
            lastSendTime = System.currentTimeMillis();
        }
        Handler handler = this.handler;
        // arg1 is left at 0 here, so processEvent skips the type-2 failure block for these
        // messages.
        handler.sendMessageDelayed(handler.obtainMessage(200, record), delay);

    }

    /**
     * Nothing is sent when there is no event factory, when events are disabled, or when the record
     * is null.
     */
    private void processEvent(AdRecord record, int type) {
        if (DownloadSdkConfig.getDownloadEventFactory() == null) {
            return;
        }

        if (DownloadSdkConfig.getDownloadEventFactory().isEventDisabled()) {
            return;
        }

        //record is Null.
        if (record == null) {
            return;
        }

        // Type 2 only: it rechecks the package named by eventTag, using code 4 if the package is
        // installed and 5 if not, and reports as the immediate path does.
        if (2 == type) {
            AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().getAd(record.createTime);

            JSONObject object = new JSONObject();
            int code = -1;
            try {
                object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (DownloadUtils.isPackageInstalled(DownloadSdkConfig.getContext(), record.eventTag)) {
                    object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    code = 4;
                } else {
                    object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    code = 5;
                }
            } catch (Exception ignore) {

            }
            BaseException exp = new BaseException(code, object.toString());
            DownloadSdkConfig.getDefaultDownloadCallback().onResult(null, exp, code);
            AdEventReporter.getInstance().sendLabeledEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), object, downloadInfo2);
        }
        // Exactly one event is sent, with precedence installed, then invalid value, then pending
        // key, then the rest; only the last case also calls checkDownloadStatus with adId cast to
        // int.
        if (DownloadUtils.isPackageInstalled(DownloadSdkConfig.getContext(), record.eventTag)) {

            AdEventReporter.getInstance().sendEventForId(StringDecoder.decode("", ""), record.createTime);

        } else if (!DownloadUtils.isValidValue(record.value)) {

            //invalid value.
            AdEventReporter.getInstance().sendEventForId(StringDecoder.decode("", ""), record.createTime);

        } else if (OpenAppDialogManager.getInstance().isPendingKey(record.eventTag)) {

            AdEventReporter.getInstance().sendEventForId(StringDecoder.decode("", ""), record.createTime);

        } else {
            AdEventReporter.getInstance().sendEventForId(StringDecoder.decode("", ""), record.createTime);
            AppDownloadManager.checkDownloadStatus(DownloadSdkConfig.getContext(), (int) record.adId);
        }

    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what are ignored.
        if (msg.what == 200) {
            processEvent((AdRecord) msg.obj, msg.arg1);
        }
    }
}
