/*
 * Hosts the download service handler. onCreate initialises the executors and creates the handler
 * with a weak reference back to this service. Bind requests go to that handler, and each start
 * command is forwarded to it on the service executor. onDestroy marks the handler stopped and
 * drops it.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import util2.StringDecoder;

public class DownloadService extends Service {
    private static final String TAG = "";
    public DownloadServiceHandler serviceApi;

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadExecutors.init(this);
        serviceApi = DownloadExecutors.createServiceApi();
        serviceApi.setServiceRef(new WeakReference<Service>(this));
    }


    @Override
    public void onDestroy() {
        if(Logger.isDebugEnabled()){
            Logger.debug(TAG, StringDecoder.decode("", ""));
        }
        if(serviceApi != null){
            serviceApi.markStopped();
            serviceApi = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(TAG, StringDecoder.decode("", "") + (serviceApi != null));
        if (serviceApi != null) {
            return serviceApi.onBind(intent);
        }
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, StringDecoder.decode("", ""));
        }
        // Called synchronously on every start command, before the forwarded start is queued.
        serviceApi.onServiceDestroy();
        Executor executor = DownloadExecutors.getServiceExecutor();
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Read at run time, so a start queued before onDestroy is skipped once
                    // serviceApi is null; with no service executor the intent is not handled at
                    // all.
                    DownloadServiceHandler api = serviceApi;
                    if (api != null) {
                        api.onStartCommand(intent, flags, startId);
                    }
                }
            });
        }

        // Returns START_NOT_STICKY when shouldStartSticky is true; otherwise
        // START_REDELIVER_INTENT, so after the process is killed the system restarts the service
        // with the last intent.
        return DownloadExecutors.shouldStartSticky() ? START_NOT_STICKY : Service.START_REDELIVER_INTENT;
    }
}
