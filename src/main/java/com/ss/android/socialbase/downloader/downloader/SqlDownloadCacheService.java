/*
 * Exposes the download cache to clients through a bound service and also keeps that service
 * started. startAndBind binds with auto-create when a connection is given and then starts the
 * service, and onBind hands out the cache's binder.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;

import util2.StringDecoder;

public class SqlDownloadCacheService extends Service {

    private static final String TAG = "";

    public static void startAndBind(Context context, ServiceConnection connection) {
        if (context != null) {
            try {
                Intent intent = new Intent(context, SqlDownloadCacheService.class);
                if (connection != null) {
                    context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                }
                // Started as well as bound, so the service outlives the binding; any failure to
                // bind or start is logged as a warning.
                context.startService(intent);
            } catch (Throwable ex) {
                Log.w(TAG, StringDecoder.decode("", ""), ex);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        DownloadCache downloadCache = DownloadExecutors.getCache();
        DownloadCacheBinder binder = null;
        // A DefaultDownloadCache supplies its binder, and any other cache is used directly if it
        // implements DownloadCacheBinder. The result is returned only if it is also an IBinder;
        // otherwise an empty Binder is returned so the bind still succeeds.
        if (downloadCache instanceof DefaultDownloadCache) {
            binder = ((DefaultDownloadCache) downloadCache).getBinder();
        } else if (downloadCache instanceof DownloadCacheBinder) {
            binder = (DownloadCacheBinder) downloadCache;
        }
        if(binder instanceof IBinder){
            return (IBinder)binder;
        }
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadExecutors.init(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // When shouldStartSticky is true this forces START_NOT_STICKY; otherwise the base Service
        // result is kept.
        return DownloadExecutors.shouldStartSticky() ? START_NOT_STICKY : result;
    }
}
