/*
 * Routes each ad download by its url. startDownload creates or reuses the task handler for a
 * model's url and binds the host's context, listener and model to it. The click methods look up
 * that handler and hand it event settings and an action type, and pauseDownload forgets the
 * handler once it reports no listeners left. Status reports flow the other way: each one is
 * wrapped in a StatusEvent and posted to the main thread for every registered listener. The single
 * instance's map and list are concurrent collections shared by every calling thread.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadStatusListener;
import com.ss.android.downloadlib.addownload.DownloadCallbacks;
import com.ss.android.downloadlib.addownload.DownloadTaskHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one task handler per download url: binds the host's models and listeners to it, hands it the user's
 * actions, and tells the host's status listeners how each download goes.
 */
public class AdDownloadManager {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AdDownloadManager instance;
    /**
     * Bound to the main looper, so everything posted here runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Entries are added by startDownload and removed only by pauseDownload. cancelDownload leaves
     * them in place.
     */
    private final Map<String, DownloadTaskHandler> taskHandlers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so a dispatch loop iterates a snapshot: a listener added during dispatch
     * misses the event already in progress.
     */
    private final List<DownloadStatusListener> statusListeners = new CopyOnWriteArrayList<>();

    public static AdDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AdDownloadManager.class) {
                if (instance == null) {
                    instance = new AdDownloadManager();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    public DownloadTaskHandler getTaskHandler(String url) {
        // The empty check also keeps null away from ConcurrentHashMap, which throws on a null key.
        return TextUtils.isEmpty(url) ? null : taskHandlers.get(url);
    }

    /** Binds a model and its status listener to the handler of its url and brings the listener up to date. */
    public void startDownload(Context context, int host, DownloadStatusChangeListener listener, DownloadModel model) {
        if (model == null || TextUtils.isEmpty(model.getDownloadUrl())) {
            return;
        }
        DownloadTaskHandler taskHandler = taskHandlers.get(model.getDownloadUrl());
        // The first model for a url creates the handler, and later calls with the same url reuse
        // it and rebind context, listener and model.
        if (taskHandler == null) {
            taskHandler = new DownloadCallbacks();
            taskHandlers.put(model.getDownloadUrl(), taskHandler);
        }
        // Context, listener and model are set before startDownloadTask runs, so the task starts
        // with all three in place.
        taskHandler.setContext(context).setStatusListener(host, listener).setModel(model).startDownloadTask();
    }

    public void startDownloadWithConfig(String url, long id, int type, DownloadEventConfig config, DownloadController controller) {
        startDownloadWithItemClick(url, id, type, config, controller, null, null);
    }

    public void startDownloadWithClickListener(String url, long id, int type, DownloadEventConfig config,
                                               DownloadController controller, IDownloadButtonClickListener clickListener) {
        startDownloadWithItemClick(url, id, type, config, controller, null, clickListener);
    }

    /** Hands a click on the download to the handler its url was bound to. */
    public void startDownloadWithItemClick(String url, long id, int type, DownloadEventConfig config, DownloadController controller,
                                           OnItemClickListener itemClickListener, IDownloadButtonClickListener clickListener) {
        DownloadTaskHandler taskHandler = getTaskHandler(url);
        // A url never bound by startDownload, or already dropped by pauseDownload, makes the click
        // do nothing.
        if (taskHandler == null) {
            return;
        }
        taskHandler.bindDownloadId(id).setEventConfig(config).setController(controller)
                .setItemClickListener(itemClickListener).setComplianceListener(clickListener).handleDownloadAction(type);
    }

    /** Unbinds a host's listener; the handler is dropped when no listener is left. */
    public void pauseDownload(String url, int host) {
        DownloadTaskHandler taskHandler = getTaskHandler(url);
        if (taskHandler != null && taskHandler.onListenerRemoved(host)) {
            // After removal, clicks for this url are ignored until startDownload binds it again.
            taskHandlers.remove(url);
        }
    }

    public void cancelDownload(String url, boolean needDelete) {
        DownloadTaskHandler taskHandler = getTaskHandler(url);
        if (taskHandler != null) {
            // The handler stays mapped, so later clicks for this url still reach it.
            taskHandler.cancelDownloadTask(needDelete);
        }
    }

    public void registerStatusListener(DownloadStatusListener listener) {
        if (listener != null) {
            // Duplicates are not filtered, so a listener registered twice receives each event
            // twice.
            statusListeners.add(listener);
        }
    }

    public void reportFirstDownload(final DownloadModel model, final DownloadController controller, final DownloadEventConfig eventConfig) {
        notifyStatusListeners(listener -> listener.onDownloadStart(model, controller, eventConfig));
    }

    public void handleDownloadFailed(final DownloadInfo info, final BaseException exception, final String message) {
        notifyStatusListeners(listener -> listener.onDownloadFailed(info, exception, message));
    }

    public void handleCanceled(final DownloadInfo info) {
        notifyStatusListeners(listener -> listener.onCanceled(info));
    }

    public void onDownloadPrepared(final DownloadInfo info, final String packageName) {
        notifyStatusListeners(listener -> listener.onDownloadFinished(info, packageName));
    }

    public void bindDownloadInfo(final DownloadInfo info, final String packageName) {
        notifyStatusListeners(listener -> listener.onInstalled(info, packageName));
    }

    /**
     * Lets each report method pass a lambda that picks which listener callback to call.
     */
    private interface StatusEvent {
        void sendTo(DownloadStatusListener listener);
    }

    /** Hands the event to each registered status listener on the main thread. */
    private void notifyStatusListeners(final StatusEvent event) {
        // Posting happens even when already on the main thread, so delivery is always deferred.
        // Listeners see the captured objects as they are at delivery time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadStatusListener listener : statusListeners) {
                    event.sendTo(listener);
                }
            }
        });
    }
}
