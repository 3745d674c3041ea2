/*
 * Android service that acts only on start intents. Each intent carries an action string and a
 * nonzero int id extra, and the id is sent to one of three handlers depending on which of three
 * decoded action strings matches. onCreate passes the service to te.zn before any command is
 * handled. The first action runs fp.zn().w(id) on the te.yg() executor and only prints any
 * exception it throws. The other two actions run on the thread that delivers onStartCommand.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import util2.StringDecoder;

public class DownloadHandleService extends Service {

    private static final String zn = "";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so clients can only reach this service through startService
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.ss.android.socialbase.downloader.downloader.te.zn(this);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        zn(intent);
        // START_NOT_STICKY tells the system not to recreate the service just to redeliver this
        // intent if the process is killed.
        return Service.START_NOT_STICKY;
    }

    private void zn(Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        final int id = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        // 0 is both the default for a missing extra and the rejected value, so an intent with id 0
        // is never handled.
        if (id == 0) {
            return;
        }
        if (action.equals(StringDecoder.decode("", ""))) {
            com.ss.android.socialbase.downloader.downloader.te.yg().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        com.ss.android.socialbase.downloader.downloader.fp.zn()
                                .w(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (action.equals(StringDecoder.decode("", ""))) {
            com.ss.android.socialbase.downloader.downloader.fp.zn().r(id);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            com.ss.android.socialbase.downloader.downloader.te.c();
        }
    }
}
