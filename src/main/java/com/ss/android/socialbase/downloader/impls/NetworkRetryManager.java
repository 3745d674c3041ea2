package com.ss.android.socialbase.downloader.impls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.MimeTypeConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadBatchScheduler;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.FileLengthMismatchException;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import util2.StringDecoder;

public class NetworkRetryManager implements Handler.Callback, AppForegroundMonitor.ForegroundListener {

    private static volatile NetworkRetryManager sInstance;
    private final Context appContext = DownloadExecutors.getAppContext();
    private final boolean retainRetryState;
    private final SparseArray<RetryState> retryStates = new SparseArray<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private int pendingCount = 0;
    private static RetryCallback sCallback;
    private ConnectivityManager connectivityManager;
    private long lastScheduleTime;

    public static NetworkRetryManager getInstance() {
        if (sInstance == null) {
            synchronized (NetworkRetryManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkRetryManager();
                }
            }
        }
        return sInstance;
    }

    private NetworkRetryManager() {
        registerNetworkCallback();
        retainRetryState = DownloadUtils.isRetainRetryState();
        AppForegroundMonitor.getInstance().addListener(this);
    }

    @Override
    public void onForeground() {
        scheduleRetryMessage(3, false);
    }

    @Override
    public void onBackground() {
        scheduleRetryMessage(4, false);
    }

    public interface RetryCallback {
        void onRetry(DownloadInfo downloadInfo, long delayMills, boolean isForceRetry, int netWorkType);
    }

    public static class RetryState {
        public final int taskId;
        private boolean wifiOnly;
        private boolean isRetrying;
        public final int minNetworkType;
        public final int maxRetryCount;
        public final int retryIntervalMs;
        public final int maxIntervalMs;
        public final boolean allowWifiOnly;
        public final int[] errorCodes;

        private int currentDelay;
        private long lastRetryTime;
        private int retryCount;

        public RetryState(int taskId, int minNetworkType, int maxRetryCount, int retryIntervalMs, int maxIntervalMs,
                   boolean allowWifiOnly, int[] errorCodes) {
            if (retryIntervalMs < 3000) {
                retryIntervalMs = 3000;
            }
            if (maxIntervalMs < 5000) {
                maxIntervalMs = 5000;
            }
            this.taskId = taskId;
            this.minNetworkType = minNetworkType;
            this.maxRetryCount = maxRetryCount;
            this.retryIntervalMs = retryIntervalMs;
            this.maxIntervalMs = maxIntervalMs;
            this.allowWifiOnly = allowWifiOnly;
            this.errorCodes = errorCodes;
            currentDelay = retryIntervalMs;
        }

        public static int getRetryCountOf(RetryState retryState) {
            return retryState.retryCount;
        }

        public static boolean isRetrying(RetryState retryState) {
            return retryState.isRetrying;
        }

        public static boolean setRetrying(RetryState retryState, boolean value) {
            retryState.isRetrying = value;
            return value;
        }

        public static boolean setWifiOnly(RetryState retryState, boolean value) {
            retryState.wifiOnly = value;
            return value;
        }

        public boolean canRetry(long now, int targetNetworkType, int currentNetworkType, boolean isForceRetry) {
            if (!isRetrying) {
                Logger.info(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                return false;
            }
            if (minNetworkType < targetNetworkType) { //not match required
                return false;
            }
            if (retryCount >= maxRetryCount) {
                return false;
            }
            // 2: Wi-Fi
            if (wifiOnly && currentNetworkType != 2) {
                return false;
            }
            return isForceRetry || now - lastRetryTime >= retryIntervalMs;
        }

        public synchronized void incrementRetryCount() {
            retryCount++;
        }

        public synchronized void increaseDelay() {
            currentDelay += maxIntervalMs;
        }

        public synchronized void setLastRetryTime(long lastRetryTime) {
            this.lastRetryTime = lastRetryTime;
        }

        public int getCurrentDelay() {
            return currentDelay;
        }

        public void resetDelay() {
            currentDelay = retryIntervalMs;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            retryPending(msg.arg1, msg.arg2 == 1);
        } else {
            Logger.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + msg.what);
            retryTaskAsync(msg.what);
        }
        return true;
    }

    private void retryPending(final int targetNetworkType, final boolean isForceRetry) {
        DownloadExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getRetryCount(NetworkRetryManager.this) <= 0) {
                        return;
                    }
                    final int currentNetworkType = networkTypeOf(NetworkRetryManager.this);
                    if (currentNetworkType == 0) {
                        return;
                    }
                    Logger.info(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") +
                                    getRetryCount(NetworkRetryManager.this));
                    long now = System.currentTimeMillis();
                    final List<RetryState> states = new ArrayList<RetryState>();
                    synchronized (getRetryStates(NetworkRetryManager.this)) {
                        for (int i = 0; i < getRetryStates(NetworkRetryManager.this).size(); i++) {
                            RetryState state = getRetryStates(NetworkRetryManager.this).valueAt(i);
                            if (state == null) {
                                continue;
                            }
                            if (state.canRetry(now, targetNetworkType, currentNetworkType, isForceRetry)) {
                                if (isForceRetry) {
                                    state.resetDelay();
                                }
                                states.add(state);
                            }
                        }
                    }
                    if (states.size() > 0) {
                        for (RetryState state : states) {
                            retryDownloadFrom(NetworkRetryManager.this, state.taskId, currentNetworkType, false);
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
        });
    }

    private RetryState createRetryState(int taskId) {
        int minNetworkType = 0;
        int maxRetryCount = 60;
        int retryIntervalMs = 60 * 1000;
        int maxIntervalMs = 60 * 1000;
        boolean allowWifiOnly = false;
        int[] errorCodes = null;
        DownloadSetting setting = DownloadSetting.get(taskId);
        minNetworkType = setting.getInt(StringDecoder.decode("", ""), 0);
        JSONObject JSONObject = setting.getJSONObject(StringDecoder.decode("", ""));
        if (JSONObject != null) {
            maxRetryCount = JSONObject.optInt(StringDecoder.decode("", ""), 60);
            retryIntervalMs = JSONObject.optInt(StringDecoder.decode("", ""), 60) * 1000;
            maxIntervalMs = JSONObject.optInt(StringDecoder.decode("", ""), 60) * 1000;
            allowWifiOnly = sCallback != null && JSONObject.optInt(StringDecoder.decode("", ""), 0) == 1;
            errorCodes = parseIntArray(JSONObject.optString(StringDecoder.decode("", "")));
        }
        return new RetryState(taskId, minNetworkType, maxRetryCount,
                retryIntervalMs, maxIntervalMs, allowWifiOnly, errorCodes);
    }


    private RetryState getRetryState(int taskId) {
        RetryState retryState;
        retryState = retryStates.get(taskId);
        if (retryState == null) {
            synchronized (retryStates) {
                retryState = retryStates.get(taskId);
                if (retryState == null) {
                    retryState = createRetryState(taskId);
                }
                retryStates.put(taskId, retryState);
            }
        }
        return retryState;
    }

    private void removeRetryState(int taskId) {
        synchronized (retryStates) {
            retryStates.remove(taskId);
        }
    }

    public void onForceRetry() {
        scheduleRetryMessage(2, true);
    }

    public void onNetworkChanged() {
        scheduleRetryMessage(5, false);
    }

    public void onDownloadError(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            if (!TextUtils.isEmpty(MimeTypeConstants.RETRY_MIME_TYPE) &&
                    MimeTypeConstants.RETRY_MIME_TYPE.equals(downloadInfo.getMimeType())) {
                int currentNetworkType = currentNetworkType();
                handleRetry(downloadInfo,
                        downloadInfo.isOnlyWifi() || downloadInfo.isPauseReserveOnWifi(), currentNetworkType);
            }
        }
    }

    /**
     * 0: no connection, 1: connected (not Wi-Fi), 2: Wi-Fi
     */
    private int currentNetworkType() {
        try {
            if (connectivityManager == null) {
                connectivityManager =
                        (ConnectivityManager) appContext.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return 2;
                }
                return 1;
            }
        } catch (Exception e) {
            // ignore
        }
        return 0;
    }

    private void handleRetry(DownloadInfo downloadInfo, boolean wifiOnly, int currentNetworkType) {
        BaseException baseException = downloadInfo.getFailedException();
        if (baseException == null) {
            return;
        }
        RetryState retryState
                = getRetryState(downloadInfo.getId());
        if (retryState.retryCount > retryState.maxRetryCount) {
            Logger.warn(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") +
                            retryState.taskId + StringDecoder.decode("", "") +
                            retryState.retryCount + StringDecoder.decode("", "") +
                            retryState.maxRetryCount);

            return;
        }
        int errorCode = baseException.getErrorCode();
        if (!DownloadUtils.isInsufficientSpaceError(baseException) && !DownloadUtils.isConnectionError(baseException) && (!downloadInfo.statusInPause() || !downloadInfo.isPauseReserveOnWifi())) {
            if (!containsErrorCode(retryState, errorCode)) {
                return;
            }
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    + retryState.taskId + StringDecoder.decode("", "") + errorCode);
        }
        RetryState.setWifiOnly(retryState, wifiOnly);
        synchronized (retryStates) {
            if (!RetryState.isRetrying(retryState)) {
                RetryState.setRetrying(retryState, true);
                pendingCount++;
            }
        }
        int delay = retryState.getCurrentDelay();
        Logger.info(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + retryState.taskId
                        + StringDecoder.decode("", "") + delay + StringDecoder.decode("", "") + pendingCount);

        if (retryState.allowWifiOnly) {
            if (currentNetworkType == 0) {
                retryState.resetDelay();
            }
            RetryCallback callback = sCallback;
            if (callback != null) {
                callback.onRetry(downloadInfo, delay, wifiOnly, currentNetworkType);
            }
            if (retainRetryState) {
                retryState.setLastRetryTime(System.currentTimeMillis());
                retryState.incrementRetryCount();
                retryState.increaseDelay();
            }
        } else {
            if (wifiOnly) {
                return;
            }
            handler.removeMessages(downloadInfo.getId());
            handler.sendEmptyMessageDelayed(downloadInfo.getId(), delay);
        }
    }

    public static void setCallback(RetryCallback callback) {
        NetworkRetryManager.sCallback = callback;
    }

    private void scheduleRetryMessage(int networkType, boolean forceRetry) {
        if (pendingCount <= 0) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (!forceRetry && now - lastScheduleTime < 10 * 1000) {
                return;
            }
            lastScheduleTime = now;
        }
        Logger.info(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + networkType
                        + StringDecoder.decode("", "")
                        + forceRetry + StringDecoder.decode("", "")
        );
        if (forceRetry) {
            handler.removeMessages(0);
        }
        Message message = Message.obtain();
        message.what = 0;
        message.arg1 = networkType;
        message.arg2 = forceRetry ? 1 : 0;
        handler.sendMessageDelayed(message, 2 * 1000);
    }

    /**
     * 另起子线程
     */
    public void retryTaskAsync(final int id) {
        DownloadExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    retryDownloadFrom(NetworkRetryManager.this,
                            id, networkTypeOf(NetworkRetryManager.this), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void retryDownload(int downloadId, int networkType, boolean forceRetry) {
        if (appContext == null) {
            return;
        }
        RetryState retryState;
        synchronized (retryStates) {
            retryState = retryStates.get(downloadId);
            if (retryState == null) {
                return;
            }
            if (RetryState.isRetrying(retryState)) {
                RetryState.setRetrying(retryState, false);
                if (--pendingCount < 0) {
                    pendingCount = 0;
                }
            }
        }

        Logger.info(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + downloadId +
                        StringDecoder.decode("", "") +
                        retryState.retryCount + StringDecoder.decode("", "") + pendingCount);

        final DownloadInfo currentInfo = Downloader.getInstance(appContext).getDownloadInfo(downloadId);
        if (currentInfo == null) {
            removeRetryState(downloadId);
            return;
        }
        Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadId);
        int realStatus = currentInfo.getRealStatus();

        switch (realStatus) {
            case -1:
                boolean canResume;
                if (networkType == 0) {
                    if (!retryState.allowWifiOnly) {
                        return;
                    }
                    canResume = false;
                } else {
                    canResume = true;
                }
                BaseException baseException = currentInfo.getFailedException();
                if (canResume && DownloadUtils.isInsufficientSpaceError(baseException)) {
                    canResume = canResumeDownload(currentInfo, baseException);
                }
                retryState.incrementRetryCount();
                if (canResume) {
                    Logger.info(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + retryState.taskId);

                    retryState.setLastRetryTime(System.currentTimeMillis());
                    if (forceRetry) {
                        retryState.increaseDelay();
                    }
                    currentInfo.setRetryScheduleCount(RetryState.getRetryCountOf(retryState));
                    if (currentInfo.getStatus() == -1) {
                        Downloader.getInstance(appContext).restart(currentInfo.getId());
                    }
                } else {
                    if (forceRetry) {
                        retryState.increaseDelay();
                    }
                    boolean wifiOnly = currentInfo.isOnlyWifi() || currentInfo.isPauseReserveOnWifi();
                    handleRetry(currentInfo, wifiOnly, networkType);
                }
                break;

            case -3:
            case -4:
                removeRetryState(downloadId);
                break;

            case -2:
                if (!currentInfo.isPauseReserveOnWifi()) {
                    break;
                }
                ReserveWifiStatusListener listener
                        = Downloader.getInstance(DownloadExecutors.getAppContext()).getReserveWifiStatusListener();
                if (listener != null) {
                    listener.onReserveWifiStatus(currentInfo, 4, 3);
                }
                // fall through
            case -5:
                DownloadBatchScheduler scheduler = DownloadExecutors.getBatchScheduler();
                if (scheduler != null) {
                    scheduler.schedule(Collections.singletonList(currentInfo), 3);
                }
                removeRetryState(downloadId);
                break;
        }
    }

    private boolean containsErrorCode(RetryState retryState, int errorCode) {
        if (retryState.errorCodes == null || retryState.errorCodes.length == 0) {
            return false;
        }
        for (int eCode : retryState.errorCodes) {
            if (eCode == errorCode) {
                return true;
            }
        }
        return false;
    }

    private int[] parseIntArray(String arrayString) {
        if (TextUtils.isEmpty(arrayString)) {
            return null;
        }
        try {
            String[] items = arrayString.split(StringDecoder.decode("", ""));
            if (items.length <= 0) {
                return null;
            }
            int[] results = new int[items.length];
            for (int i = 0; i < items.length; i++) {
                results[i] = Integer.parseInt(items[i]);
            }
            return results;
        } catch (Throwable t) {
        }
        return null;
    }

    private boolean canResumeDownload(DownloadInfo downloadInfo, BaseException baseException) {
        long sz = 0;
        try {
            sz = DownloadUtils.getAvailableSpace(downloadInfo.getTempPath());
        } catch (BaseException e) {
            e.printStackTrace();
        }
        long remainLength = 0;
        if (baseException instanceof FileLengthMismatchException) {
            FileLengthMismatchException lengthMismatchException = (FileLengthMismatchException) baseException;
            remainLength = lengthMismatchException.getActualLength();
        } else {
            remainLength = downloadInfo.getTotalBytes() - downloadInfo.getCurBytes();
        }
        if (sz < remainLength) {
            DownloadSetting setting = DownloadSetting.get(downloadInfo.getId());
            int resumeEnable = setting.getInt(StringDecoder.decode("", ""), 0);
            if (resumeEnable == 1) {
                if (sz > 0) {
                    int autoClearSpace = setting.getInt(StringDecoder.decode("", ""), 100);
                    if (autoClearSpace > 0) {
                        long needSpace = sz - autoClearSpace * 1024L * 1024L;
                        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(sz) + StringDecoder.decode("", "") +
                                autoClearSpace + StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(needSpace) + StringDecoder.decode("", ""));
                        if (needSpace <= 0) {
                            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            return false;
                        }
                    }
                    return true;
                } else {
                    int continueWithoutSize = setting.getInt(StringDecoder.decode("", ""), 0);
                    return continueWithoutSize == 1;
                }
            }
            return false;
        }
        return true;
    }

    public static int getRetryCount(NetworkRetryManager networkRetryManager) {
        return networkRetryManager.pendingCount;
    }

    public static void retryDownloadFrom(NetworkRetryManager networkRetryManager, int downloadId, int networkType, boolean forceRetry) {
        networkRetryManager.retryDownload(downloadId, networkType, forceRetry);
    }

    public static int networkTypeOf(NetworkRetryManager networkRetryManager) {
        return networkRetryManager.currentNetworkType();
    }

    public static SparseArray<RetryState> getRetryStates(NetworkRetryManager networkRetryManager) {
        return networkRetryManager.retryStates;
    }

    public static Context getContext(NetworkRetryManager networkRetryManager) {
        return networkRetryManager.appContext;
    }


    public static ConnectivityManager setConnectivityManager(NetworkRetryManager networkRetryManager, ConnectivityManager connectivityManager) {
        networkRetryManager.connectivityManager = connectivityManager;
        return connectivityManager;
    }

    public static void scheduleRetryMessageFrom(NetworkRetryManager networkRetryManager, int networkType, boolean forceRetry) {
        networkRetryManager.scheduleRetryMessage(networkType, forceRetry);
    }

    public static ConnectivityManager getConnectivityManager(NetworkRetryManager networkRetryManager) {
        return networkRetryManager.connectivityManager;
    }

    private void registerNetworkCallback() {
        DownloadSetting setting = DownloadSetting.getDefault();
        if (setting.getInt(StringDecoder.decode("", ""), 0) != 1) {
            return;
        }
        DownloadExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getContext(NetworkRetryManager.this) != null) {
                        setConnectivityManager(NetworkRetryManager.this, (ConnectivityManager) getContext(NetworkRetryManager.this)
                                .getApplicationContext().getSystemService(StringDecoder.decode("", "")));
                        NetworkRequest networkRequest = new NetworkRequest.Builder()
                                .build();
                        getConnectivityManager(NetworkRetryManager.this).registerNetworkCallback(networkRequest, new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(Network network) {
                                Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                scheduleRetryMessage(1, true);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
