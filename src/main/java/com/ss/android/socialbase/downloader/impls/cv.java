/*
 * Starts and binds IndependentProcessDownloadService and talks to it through the p_2 interface s,
 * built from the IBinder on connect. Before s exists, c(task) hands tasks to the inherited
 * zn(task) and starts the service, and zn(int) stores its id in di. onServiceConnected replays di,
 * then xd() resends every task held in the inherited zn_4 map. The inherited flags c and fp_3 are
 * set on connect, and c is cleared on disconnect or stop. Listener xd_4 is told of each connect,
 * disconnect and binding death. zn(Intent) returns a new d_2 as the binder.
 */
package com.ss.android.socialbase.downloader.impls;

import app.BuilderHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.util.List;

import util2.StringDecoder;

public class cv extends com.ss.android.socialbase.downloader.downloader.zn implements ServiceConnection {

    /**
     * Tag passed with every log call in this class.
     */
    private static final String tp = "";

    /**
     * Null until onServiceConnected and reset to null on disconnect or binding death. The other
     * methods test it to choose between deferring work and calling the service directly.
     */
    private com.ss.android.socialbase.downloader.downloader.p_2 s;

    private com.ss.android.socialbase.downloader.downloader.cv xd_4;

    /**
     * Id received by zn(int) before s exists, or -1 for none. It is never reset after replay, so
     * each later connect sends it again.
     */
    private int di = -1;

    /**
     * Copies and clears zn_4 while holding its lock, then sends the copy through s outside the
     * lock, so binder calls never run under it. Sending happens only if te.zu() is non-null;
     * otherwise the cleared copy is discarded. A RemoteException skips just that task, and any
     * other Throwable ends the loop and is logged.
     */
    private void xd() {
        try {
            SparseArray<List<DownloadTask>> taskHolder;
            synchronized (zn_4) {
                taskHolder = zn_4.clone();
                zn_4.clear();
            }
            if (taskHolder != null && taskHolder.size() > 0 && com.ss.android.socialbase.downloader.downloader.te.zu() != null) {
                for (int i = 0; i < taskHolder.size(); i++) {
                    List<DownloadTask> value = taskHolder.get(taskHolder.keyAt(i));
                    if (value != null) {
                        for (DownloadTask task : value) {
                            try {
                                s.zn(com.ss.android.socialbase.downloader.p.xd.zn(task));
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            com.ss.android.socialbase.downloader.te.zn.c(tp, StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Not connected: the task goes to the inherited zn(task), and the service is started and bound
     * with te.t() as context. Connected: xd() first sends the earlier tasks so they precede this
     * one, then this task is converted by p.xd.zn and sent.
     */
    @Override
    public void c(DownloadTask task) {
        if (task == null) {
            return;
        }
        com.ss.android.socialbase.downloader.te.zn.c(tp, StringDecoder.decode("", "") + (s == null));
        if (s == null) {
            zn(task);
            startService(com.ss.android.socialbase.downloader.downloader.te.t(), this);
        } else {
            xd();
            try {
                s.zn(com.ss.android.socialbase.downloader.p.xd.zn(task));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the intent's boolean extra is true, logs a warning and stores true for a setting through
     * xd.zn.zn before returning the binder.
     */
    @Override
    public IBinder zn(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                Log.w(tp, StringDecoder.decode("", ""));
                com.ss.android.socialbase.downloader.xd.zn.zn(StringDecoder.decode("", ""), true);
            }
        }
        com.ss.android.socialbase.downloader.te.zn.c(tp, StringDecoder.decode("", ""));
        return new d_2();
    }

    @Override
    public void zn(com.ss.android.socialbase.downloader.downloader.cv listener) {
        this.xd_4 = listener;
    }

    @Override
    public void zn(int id) {
        if (s == null) {
            di = id;
        } else {
            try {
                s.yg(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the service only while s is null, so calls made while connected do nothing.
     */
    @Override
    public void startService() {
        if (s == null) {
            startService(com.ss.android.socialbase.downloader.downloader.te.t(), this);
        }
    }

    /**
     * s is set before xd_4 is notified. Next, fp.zn().c() runs and the flags become c = true and
     * fp_3 = false. Only then are the stored id di and the queued tasks sent.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        com.ss.android.socialbase.downloader.te.zn.c(tp, StringDecoder.decode("", ""));
        this.s = com.ss.android.socialbase.downloader.downloader.p_2.zn.zn(service);
        if (this.xd_4 != null) {
            this.xd_4.zn(service);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        BuilderHelper.append(builder, this.s != null, "", "");
        com.ss.android.socialbase.downloader.te.zn.c(tp, builder.append(this.zn_4.size()).toString());
        if (this.s != null) {
            com.ss.android.socialbase.downloader.downloader.fp.zn().c();
            this.c = true;
            this.fp_3 = false;
            if (this.di != -1) {
                try {
                    this.s.yg(this.di);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (this.s != null) {
                xd();
            }
        }
    }

    /**
     * Unlike onServiceDisconnected, this leaves the c flag unchanged.
     */
    @Override
    public void onBindingDied(ComponentName name) {
        this.s = null;
        if (this.xd_4 != null) {
            this.xd_4.di();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        com.ss.android.socialbase.downloader.te.zn.c(tp, StringDecoder.decode("", ""));
        this.s = null;
        this.c = false;
        if (this.xd_4 != null) {
            this.xd_4.di();
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE only for a non-null conn and always calls startService, so the
     * service stays started after an unbind. When s_2.zn() is true, a value read from settings is
     * added as an extra. Any Throwable is caught and printed.
     */
    @Override
    public void startService(Context context, ServiceConnection conn) {
        try {
            com.ss.android.socialbase.downloader.te.zn.c(tp, StringDecoder.decode("", ""));
            Intent intent = new Intent(context, IndependentProcessDownloadService.class);
            if (com.ss.android.socialbase.downloader.p.s_2.zn()) {
                intent.putExtra(StringDecoder.decode("", ""), com.ss.android.socialbase.downloader.xd.zn.te().zn(StringDecoder.decode("", "")));
            }
            if (conn != null) {
                context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
            }
            context.startService(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears c first. unbindService is called only for a non-null conn, and exceptions here are
     * not caught.
     */
    @Override
    public void stopService(Context context, ServiceConnection conn) {
        com.ss.android.socialbase.downloader.te.zn.c(tp, StringDecoder.decode("", ""));
        this.c = false;
        Intent intent = new Intent(context, IndependentProcessDownloadService.class);
        if (conn != null) {
            context.unbindService(conn);
        }
        context.stopService(intent);
    }

    /**
     * Makes the same fp.zn().zn(id, true) call that cu.te(int, boolean) forwards to, then passes
     * the task to te.zu()'s zn when that object exists.
     */
    @Override
    public void te(DownloadTask task) {
        if (task != null) {
            com.ss.android.socialbase.downloader.downloader.fp.zn().zn(task.getDownloadId(), true);
            zn manager = com.ss.android.socialbase.downloader.downloader.te.zu();
            if (manager != null) {
                manager.zn(task);
            }
        }
    }
}
