/*
 * Wraps a download click in an optional timed gate. startDownload either runs the action at once
 * or, when settings for the id allow it, finds or creates the cached ad record. It then checks the
 * gate with a known content length, fetches the length with a HEAD request first, or skips the
 * gate, and in every gated case posts a fallback that runs the action after a delay. The postDone
 * flag is shared by the fallback, the header callback and checkDownloadGate, so only one of them
 * goes on. setAdInfo must be called before a gated startDownload, which reads adInfo.model.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.cache2.CacheCleaner;
import com.ss.android.downloadlib.addownload.cache2.DownloadStateManager;
import com.ss.android.downloadlib.addownload.cache2.PendingTask;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.HttpHeaderCallback;
import com.ss.android.socialbase.downloader.network.connection.HeadRequestHelper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadStarter {
    private DownloadBundle adInfo;
    private Handler handler;
    /**
     * Cleared at the start of startDownload; otherwise it changes only through setWorking.
     */
    private AtomicBoolean working = new AtomicBoolean(false);

    /**
     * Set by whichever path claims the click first: the delayed fallback, the header callback, or
     * checkDownloadGate. Each of the first two proceeds only if the flag was still false.
     */
    private AtomicBoolean postDone = new AtomicBoolean(false);

    public DownloadStarter(Handler handler) {
        this.handler = handler;
    }

    public void setAdInfo(DownloadBundle adInfo3) {
        this.adInfo = adInfo3;
    }

    /**
     * Returns 0 when no download executor is configured.
     */
    public static long getDelayTime() {
        long j = 0;
        if (DownloadSdkConfig.getDownloadExecutor() != null) {
            j = DownloadSdkConfig.getDownloadExecutor().getDelayMillis();
        }
        return j;
    }

    public boolean isWorking() {
        return working.get();
    }

    public void setWorking(boolean z5) {
        working.set(z5);
    }

    /**
     * Here j6 is the start time handed to the gate and j7 a known content length. When the id's
     * settings do not enable gating, the action runs at once on the calling thread.
     */
    public void startDownload(final int i6, final long j6, long j7, final DownloadCallbacks.ActionCallback actionCallback) {
        working.set(false);
        if (actionCallback == null) {
            return;
        }
        if (DownloadSettingsHelper.isOneSetting(i6) && DownloadSettingsHelper.isSettingEnabled(i6)) {
            // Delay before the fallback action runs; it is set to 0 when neither a known length
            // nor the HEAD-request feature is available, so the action is posted at once.
            long j11 = DownloadSettingsHelper.getLongSettingOr800(i6);
            postDone.set(false);
            final String url = this.adInfo.model.getDownloadUrl();
            AdDownloadInfo findAdByUrl = DownloadDataCache.getInstance().findAdByUrl(url);
            if (findAdByUrl == null) {
                findAdByUrl = new AdDownloadInfo(this.adInfo.model, this.adInfo.eventConfig, this.adInfo.controller, 0);
                DownloadDataCache.getInstance().addAdModel(findAdByUrl);
            }
            final AdDownloadInfo downloadInfo2 = findAdByUrl;
            downloadInfo2.setFirstShow(false);
            if (DownloadSdkConfig.getDownloadExecutor() != null) {
                DownloadSdkConfig.getDownloadExecutor().reportAdId(downloadInfo2.getAdId());
            }
            // Clears any pending task left for this URL by an earlier attempt before a new one is
            // registered.
            DownloadStateManager.getInstance().removePendingTask(downloadInfo2.getDownloadUrl());
            boolean isFeatureEnabledById = DownloadSettingsHelper.isFeatureEnabledById(i6);
            if (j7 > 0) {
                checkDownloadGate(i6, url, j7, downloadInfo2, j6, actionCallback);
            } else if (isFeatureEnabledById) {
                requestContentLength(url, downloadInfo2, new DownloadCallbacks.IdCallback() {

                    @Override
                    public void onResult(long j) {
                        startDownloadWait(DownloadStarter.this, i6, url, j, downloadInfo2, j6, actionCallback);
                    }
                });
            } else {
                j11 = 0;
            }
            // Fall back to the plain action if no gate has taken over in time
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!postDone.get()) {
                        postDone.set(true);
                        actionCallback.onAction();
                    }
                }
            }, j11);
            return;
        }
        actionCallback.onAction();
    }

    /**
     * Does nothing when the callback is null. A header reply that arrives after the fallback has
     * set postDone is dropped, so the callback fires at most once and only before the delay ends.
     */
    private void requestContentLength(final String str, final AdDownloadInfo downloadInfo2, final DownloadCallbacks.IdCallback idCallback) {
        if (idCallback != null) {
            HeadRequestHelper.requestHeaders(str, new HttpHeaderCallback() {

                @Override
                public void onHeaders(Map<String, String> map) {
                    if (!postDone.get()) {
                        postDone.set(true);
                        long parseContentLength = parseContentLength(map);
                        if (parseContentLength > 0) {
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.putOpt(StringDecoder.decode("", ""), Long.valueOf(parseContentLength));
                                jSONObject.putOpt(StringDecoder.decode("", ""), Long.valueOf(DownloadStarter.getTimestamp()));
                            } catch (JSONException e6) {
                                e6.printStackTrace();
                            }
                        }
                        // Called even for a length of 0, and checkDownloadGate then just posts the
                        // action.
                        idCallback.onResult(parseContentLength);
                    }
                }
            });
        }
    }

    /**
     * Returns the first header whose name matches the fixed key, compared without case. It returns
     * 0 for no headers, no match, or a value that does not parse as a long.
     */
    private long parseContentLength(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return 0;
        }
        try {
            for (Map.Entry next : map.entrySet()) {
                String str2 = (String) next.getKey();
                String str3 = (String) next.getValue();
                if (StringDecoder.decode("", "").equalsIgnoreCase(str2)) {
                    return Long.parseLong(str3);
                }
            }
            return 0;
        } catch (Exception e6) {
            e6.printStackTrace();
            return 0;
        }
    }

    /**
     * Computes a deadline as the long setting plus (factor + 1) times the length, minus the start
     * time j7. For example, factor 0.5, length 1000, setting 2000 and j7 500 give 1500 + 2000 -
     * 500 = 3000. Before that deadline it reports, runs cleanup through finishDownload and checks
     * the clock again. If there is still time, it registers a pending task and offers the download
     * to tryPreDownload. The action is posted unless that call returned true.
     */
    private void checkDownloadGate(int i6, String str, long j6, AdDownloadInfo downloadInfo2, long j7, final DownloadCallbacks.ActionCallback actionCallback) {
        // Claims the click first so the delayed fallback in startDownload stays silent, whatever
        // the outcome here.
        postDone.set(true);
        boolean z5 = false;
        if (j6 > 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.putOpt(StringDecoder.decode("", ""), Long.valueOf(j6));
            } catch (JSONException e6) {
                e6.printStackTrace();
            }
            long scaledLength = Double.valueOf((DownloadSettingsHelper.getDoubleSetting(i6) + 1.0) * j6).longValue();
            long deadline = DownloadSettingsHelper.getLongSetting(i6) + scaledLength - j7;
            long nowMillis = getNowMillis();
            if (nowMillis < deadline) {
                reportEvent(downloadInfo2, jSONObject, deadline, nowMillis);
                finishDownload(downloadInfo2);
                long nowMillis2 = getNowMillis();
                if (nowMillis2 < deadline) {
                    downloadInfo2.setFromCache(true);
                    String downloadUrl = downloadInfo2.getDownloadUrl();
                    DownloadStateManager.getInstance().putPendingTask(downloadUrl, new PendingTask() {});
                    z5 = tryPreDownload(i6, downloadInfo2, str, deadline);
                    if (z5) {
                        downloadInfo2.setFirstShow(true);
                    }
                } else {
                    // Cleanup used up the remaining time, so only the wait is recorded and the
                    // action is posted below.
                    reportWaitEvent(downloadInfo2, jSONObject, nowMillis, nowMillis2);
                }
            }
        }
        if (!z5) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    actionCallback.onAction();
                }
            });
        }
    }

    /**
     * Returns false when the id's setting is off. With an executor, the executor decides; without
     * one, an event carrying the value 3 is reported and false is returned.
     */
    private boolean tryPreDownload(int i6, @NonNull AdDownloadInfo downloadInfo2, String str, long j6) {
        if (!DownloadSettingsHelper.isOneSetting(i6)) {
            return false;
        }
        if (DownloadSdkConfig.getDownloadExecutor() != null) {
            return DownloadSdkConfig.getDownloadExecutor().interceptDownload(i6, str, true, j6);
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode("", ""), 3);
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), jSONObject, downloadInfo2);
        return false;
    }

    /**
     * Unlike tryPreDownload, this passes false as the third argument and registers a pending task
     * for the URL only when the executor intercepts the download. It returns false when there is
     * no executor.
     */
    public static boolean checkDownloadInterceptor(DownloadInfo downloadInfo, long j6) {
        int id = downloadInfo.getId();
        boolean z5 = false;
        if (!DownloadSettingsHelper.isOneSetting(id)) {
            return false;
        }
        if (DownloadSdkConfig.getDownloadExecutor() != null) {
            z5 = DownloadSdkConfig.getDownloadExecutor().interceptDownload(id, downloadInfo.getUrl(), false, j6);
            if (z5) {
                DownloadStateManager.getInstance().putPendingTask(downloadInfo.getUrl(), new PendingTask() {});
            }
        }
        return z5;
    }

    /**
     * Static bridge that the anonymous header callback uses to reach the instance's
     * checkDownloadGate.
     */
    public static void startDownloadWait(DownloadStarter downloadStarter, int i6, String str, long j6, AdDownloadInfo downloadInfo2, long j7, DownloadCallbacks.ActionCallback actionCallback) {
        downloadStarter.checkDownloadGate(i6, str, j6, downloadInfo2, j7, actionCallback);
    }

    /**
     * Builds a one-key JSON object holding str; a JSONException is only printed and the object is
     * still returned.
     */
    public static JSONObject buildExtraJson(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode("", ""), str);
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        return jSONObject;
    }

    public static void resumeDownload(int i6) {
        // Resumes only when the id's setting is on, an executor exists, and it reports itself
        // enabled.
        if (DownloadSettingsHelper.isOneSetting(i6) && DownloadSdkConfig.getDownloadExecutor() != null && DownloadSdkConfig.getDownloadExecutor().isEnabled()) {
            DownloadSdkConfig.getDownloadExecutor().resume();
        }
    }

    /**
     * Tells the executor to finish, then removes expired temporary and finished files, and
     * external cache only when the switch for the record's position is on. It reports how long
     * this cleanup took, measured on the same clock as getNowMillis.
     */
    private static void finishDownload(final AdDownloadInfo downloadInfo2) {
        long nowMillis = getNowMillis();
        if (DownloadSdkConfig.getDownloadExecutor() != null) {
            DownloadSdkConfig.getDownloadExecutor().finish();
        }
        CacheCleaner.cleanExpiredTempFiles();
        CacheCleaner.cleanExpiredSuccessFiles();
        if (DownloadSettingsHelper.isSwitchOn(downloadInfo2.getPosition())) {
            CacheCleaner.cleanExternalCache(DownloadSdkConfig.getContext());
        }
        final long nowMillis2 = getNowMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode("", ""), Long.valueOf(nowMillis2 - nowMillis));
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), jSONObject, downloadInfo2);
    }

    /**
     * Marks the record with a fixed payload and saves it before reporting j7 - j6, the time
     * between the gate's two clock reads.
     */
    private void reportWaitEvent(AdDownloadInfo downloadInfo2, final JSONObject jSONObject, final long j6, final long j7) {
        downloadInfo2.setExtraPayload(StringDecoder.decode("", ""));
        AdModelStore.getInstance().save(downloadInfo2);
        try {
            jSONObject.putOpt(StringDecoder.decode("", ""), Long.valueOf(j7 - j6));
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), jSONObject, downloadInfo2);
    }

    /**
     * Adds the current time j7 and the deadline j6 to the shared JSON before sending it, so the
     * later wait event carries these values too.
     */
    private void reportEvent(AdDownloadInfo downloadInfo2, final JSONObject jSONObject, final long j6, final long j7) {
        try {
            jSONObject.putOpt(StringDecoder.decode("", ""), Long.valueOf(j7));
            jSONObject.putOpt(StringDecoder.decode("", ""), Long.valueOf(j6));
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), jSONObject, downloadInfo2);
    }

    /**
     * Every timing in this class uses this one clock, so deadlines and the times they are compared
     * with stay in the same units.
     */
    private static long getNowMillis() {
        return DownloadUtils.elapsed(0);
    }

    public static long getTimestamp() {
        return getNowMillis();
    }
}
