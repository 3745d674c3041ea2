/*
 * Moves download tasks from the app's process into the independent download process and runs them
 * there. In the app's process, enqueueTask parks each task in the inherited pendingTasks map and
 * binds and starts IndependentProcessDownloadService. onServiceConnected then stores the remote
 * IDownloadService, replays any stored log level and flushes the parked tasks through tryDownload.
 * In the download process, onBind returns an IndependentDownloadBinder, whose tryDownload ends in
 * startTask. A null remoteService means not connected: while it is null, tasks and the log level
 * are held back until the next connection.
 */
package com.ss.android.socialbase.downloader.impls;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.AbstractDownloadService;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceApi;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.util.AidlConverter;

import java.util.List;

/**
 * The handler of the independent download process's service. In the app's process it binds the service, keeps the
 * tasks until it is bound and then hands them across; in the download process it answers the binding and runs them.
 */
public class IndependentServiceHandler extends AbstractDownloadService implements ServiceConnection {
    private static final String TAG = "IndependentServiceHandler";
    /**
     * Set only by onServiceConnected and cleared by onServiceDisconnected and stopService. It is
     * volatile so that binder threads and caller threads see changes without taking a lock.
     */
    private volatile IDownloadService remoteService;
    private DownloadServiceApi connectionListener;
    /**
     * -1 means no level is waiting. Any other value is replayed by onServiceConnected.
     */
    private int logLevel = -1;

    /**
     * Clones and clears the map under its lock, then sends outside the lock, so no remote call is
     * made while pendingTasks is held. If the connection drops in the middle, send puts the
     * remaining tasks back into the map.
     */
    private void sendPendingTasks() {
        SparseArray<List<DownloadTask>> snapshot;
        synchronized (pendingTasks) {
            snapshot = pendingTasks.clone();
            pendingTasks.clear();
        }
        for (int i = 0; i < snapshot.size(); i++) {
            for (DownloadTask task : snapshot.valueAt(i)) {
                send(task);
            }
        }
    }

    private void send(DownloadTask task) {
        // The field is read once into a local so that a disconnect between the null check and the
        // call cannot turn the call into a null dereference.
        IDownloadService service = remoteService;
        if (service == null) {
            // The task waits in pendingTasks until the next onServiceConnected flushes it.
            addPendingTask(task);
            return;
        }
        try {
            service.tryDownload(AidlConverter.toAidlTask(task));
        } catch (RemoteException e) {
            // A failed remote call is only printed, and the task is not parked again.
            e.printStackTrace();
        }
    }

    @Override
    public void enqueueTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        if (remoteService == null) {
            // Each enqueue made while unconnected parks its task and asks again to bind and start
            // the service.
            addPendingTask(task);
            startService(DownloadExecutors.getAppContext(), this);
        } else {
            // Older parked tasks are flushed before this one, so tasks leave in the order in which
            // they were enqueued.
            sendPendingTasks();
            send(task);
        }
    }

    /** In the download process: the task runs in its engine. */
    @Override
    public void startTask(DownloadTask task) {
        if (task != null) {
            // Records with the provider that this id belongs to the independent process, then
            // submits the task to this process's engine.
            DownloaderProvider.getInstance().setDownloadProcessType(task.getDownloadId(), true);
            Downloader.getInstance(DownloadExecutors.getAppContext()).submitInProcess(task);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(TAG, "onBind");
        return new IndependentDownloadBinder();
    }

    @Override
    public void onServiceEvent(DownloadServiceApi listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        connectionListener = listener;
    }

    @Override
    public void setLogLevel(int level) {
        IDownloadService service = remoteService;
        if (service == null) {
            // Only the latest level is kept, and onServiceConnected replays it.
            logLevel = level;
            return;
        }
        try {
            service.setLogLevel(level);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startService() {
        if (remoteService == null) {
            startService(DownloadExecutors.getAppContext(), this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // asInterface returns a proxy for a remote binder, or the local object when the binder
        // lives in the same process. The listener hears of every connection, but the flags, the
        // log level and the flush follow only when the interface is usable.
        remoteService = IDownloadService.Stub.asInterface(service);
        if (connectionListener != null) {
            connectionListener.onServiceConnected(service);
        }
        if (remoteService != null) {
            started = true;
            startRequested = false;
            // The log level is applied before the tasks are flushed. logLevel is not cleared, so a
            // later reconnect replays it again.
            if (logLevel != -1) {
                setLogLevel(logLevel);
            }
            sendPendingTasks();
        }
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // A dead binding is handled like a disconnect, so the next enqueue parks its task and
        // binds again.
        onServiceDisconnected(name);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        remoteService = null;
        started = false;
        if (connectionListener != null) {
            connectionListener.onServiceDisconnected();
        }
    }

    @Override
    public void startService(Context context, ServiceConnection connection) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IndependentProcessDownloadService.class);
        // Binding happens only when a connection is given; without one the service is only
        // started. BIND_AUTO_CREATE creates the service if needed, and startService keeps it
        // running after an unbind.
        if (connection != null) {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
        context.startService(intent);
    }

    @Override
    public void stopService(Context context, ServiceConnection connection) {
        // State is cleared here because a deliberate unbindService does not deliver
        // onServiceDisconnected.
        started = false;
        remoteService = null;
        if (connection != null) {
            context.unbindService(connection);
        }
        context.stopService(new Intent(context, IndependentProcessDownloadService.class));
    }
}
