/*
 * Keeps one process-wide instance that holds the default save directories, the last task submitted
 * for each download id, and the main-thread listeners meant for later runs. submit first offers a
 * task to DownloaderProvider for the independent process. Otherwise it resolves the task's
 * listeners here and hands it to the BaseTaskManager from DownloadExecutors. Pause, cancel and
 * most queries go to that manager and the DownloadCache, and do nothing or answer null or 0 when
 * either is missing. initOrCover is static and locks on the class; it sets the fallback click
 * callback and the completion handlers.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.impls.BaseTaskManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The app's entry to the download engine. */
public class Downloader {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile Downloader instance;
    /**
     * null until a path is set, and again after a null path; this class only stores and returns
     * it.
     */
    private volatile File globalSaveDir;
    private volatile File globalSaveTempDir;
    private volatile ReserveWifiStatusListener reserveWifiStatusListener;
    /**
     * Holds the last task submitted in this process for each id, under its own lock. Entries are
     * replaced but never removed here, so the listener getters still find a task after it ends.
     */
    private final android.util.SparseArray<DownloadTask> submittedTasks = new android.util.SparseArray<>();
    /**
     * The fallback for getRecordHolder when a task has no click callback of its own; only
     * initOrCover sets it.
     */
    private static volatile DownloadRecordHolder globalNotificationClickCallback;
    /**
     * Listeners meant for later runs, keyed by id, under their own lock; submitInProcess copies
     * one onto a new task that has none.
     */
    private final android.util.SparseArray<IDownloadListener> mainThreadListeners = new android.util.SparseArray<>();
    /**
     * Read and written only inside the static synchronized initOrCover, so the class lock guards
     * it.
     */
    private static boolean initialized;

    private Downloader(Context context) {
        // Only the context of the first getInstance call is used; contexts passed later are
        // ignored.
        DownloadExecutors.setAppContext(context);
    }

    /** A new task to build; {@link DownloadTask#download()} starts it. */
    public static DownloadTask with(Context context) {
        // The instance is built first, so the app context is set before the caller configures the
        // task.
        getInstance(context);
        return new DownloadTask();
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader(context);
                }
            }
        }
        return instance;
    }

    /** Applies the host's set-up; with cover a set-up given before is replaced. */
    public static synchronized void initOrCover(DownloaderBuilder builder, boolean cover) {
        // Example: initOrCover(b, false) applies once and every later false call returns here,
        // while initOrCover(b, true) applies each time; a null builder is always ignored.
        if (builder == null || (!cover && initialized)) {
            return;
        }
        initialized = true;
        // Replaced even when the builder has no callback, so covering with such a builder clears
        // the fallback.
        globalNotificationClickCallback = builder.getNotificationClickCallback();
        // Clearing first makes the handlers exactly the builder's, in its order; without it each
        // cover would add the same handlers again.
        DownloadExecutors.getDownloadCompleteHandlers().clear();
        for (com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler handler : builder.getDownloadCompleteHandlers()) {
            DownloadExecutors.addDownloadCompleteHandler(handler);
        }
    }

    public File getGlobalSaveDir() {
        return globalSaveDir;
    }

    public File getGlobalSaveTempDir() {
        return globalSaveTempDir;
    }

    public void setDefaultSavePath(String path) {
        globalSaveDir = path == null ? null : new File(path);
    }

    public void setDefaultSaveTempPath(String path) {
        globalSaveTempDir = path == null ? null : new File(path);
    }

    public DownloadInfo getDownloadInfo(int id) {
        DownloadCache cache = DownloadExecutors.getDownloadCache();
        // A missing cache answers null, the same as an unknown id.
        return cache == null ? null : cache.getDownloadInfo(id);
    }

    public ReserveWifiStatusListener getReserveWifiStatusListener() {
        return reserveWifiStatusListener;
    }

    public void setReserveWifiStatusListener(ReserveWifiStatusListener listener) {
        reserveWifiStatusListener = listener;
    }

    /** Starts a task: in the independent download process when it asks for it and that process can be used, else here. */
    public void submit(DownloadTask task) {
        // A null task skips the dispatch and is then ignored below. A dispatched task never
        // reaches submittedTasks, so the listener setters of this class do not see it.
        if (task != null && DownloaderProvider.getInstance().dispatchToIndependentProcess(task)) {
            return;
        }
        submitInProcess(task);
    }

    /** Starts a task in this process: its info is saved and a runner downloads it. */
    public void submitInProcess(DownloadTask task) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null && task != null) {
            // On a restart the stored info and its files go before submitting, so the manager
            // finds nothing stored for the id.
            if (task.isRestart()) {
                DownloadInfo stored = getDownloadInfo(task.getDownloadId());
                if (stored != null) {
                    com.ss.android.socialbase.downloader.util.DownloadUtils.deleteDownloadFiles(stored);
                    DownloadExecutors.getDownloadCache().removeDownloadInfo(stored.getId());
                }
            }
            DownloadTask previous;
            // The get and the put share one lock, so two submits of the same id cannot both see no
            // previous task.
            synchronized (submittedTasks) {
                previous = submittedTasks.get(task.getDownloadId());
                submittedTasks.put(task.getDownloadId(), task);
            }
            // A new task that brings its own depend keeps all its own settings, even null ones.
            // Example: restart builds new DownloadTask(info) without a depend, so that task takes
            // all five settings from the one submitted before.
            if (previous != null && previous != task && task.getDepend() == null) {
                // a restart keeps the listeners that the first start was given
                task.depend(previous.getDepend())
                        .notificationListener(previous.getNotificationListener())
                        .notificationEventListener(previous.getNotificationEventListener())
                        .notificationClickCallback(previous.getNotificationClickCallback())
                        .setDownloadCompleteHandlers(previous.getDownloadCompleteHandlers());
            }
            synchronized (mainThreadListeners) {
                // A listener set on the task wins; only when it has none is the one kept for later
                // runs used.
                if (task.getMainThreadListener() == null) {
                    task.mainThreadListener(mainThreadListeners.get(task.getDownloadId()));
                }
            }
            // The manager gets the task only after its listeners are settled.
            manager.submitTask(task);
        }
    }

    /** The listener is told of the task's status on the main thread, in this and later runs of the task. */
    public void setMainThreadListener(int id, IDownloadListener listener) {
        setMainThreadListener(id, listener, true);
    }

    /** With laterRuns false the listener hears only the task's current run. */
    public void setMainThreadListener(int id, IDownloadListener listener, boolean laterRuns) {
        synchronized (mainThreadListeners) {
            // true keeps the listener for the next submit of this id; false drops any kept one, so
            // later runs start without it.
            if (laterRuns) {
                mainThreadListeners.put(id, listener);
            } else {
                mainThreadListeners.remove(id);
            }
        }
        // The task that is already submitted gets the listener in both cases.
        DownloadTask task = getSubmittedTask(id);
        if (task != null) {
            task.mainThreadListener(listener);
        }
    }

    public void removeTaskMainListener(int id) {
        synchronized (mainThreadListeners) {
            mainThreadListeners.remove(id);
        }
        DownloadTask task = getSubmittedTask(id);
        if (task != null) {
            task.mainThreadListener(null);
        }
    }

    public boolean isDownloadServiceForeground(int id) {
        // Asks the engine of whichever process DownloaderProvider records for the id.
        return DownloaderProvider.getInstance().getDownloadTask(id).isServiceForeground();
    }

    /** The cache of this process holds its downloads from the start: the listener is told so at once. */
    public void registerDownloadCacheSyncListener(com.ss.android.socialbase.downloader.depend.DownloadCacheSyncListener listener) {
        if (listener != null) {
            // Called at once on the caller's thread; a null listener is ignored.
            listener.onInitialized();
        }
    }

    /** Downloads a stored task again, from where it stopped when its temp file is still there. */
    public void restart(int id) {
        DownloadInfo info = getDownloadInfo(id);
        // An id with no stored info does nothing.
        if (info != null) {
            // Goes through submit, so the choice of process is made again, and submitInProcess
            // gives the new task the previous task's listeners.
            submit(new DownloadTask(info));
        }
    }

    public void pause(int id) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null) {
            manager.pause(id);
        }
    }

    public void cancel(int id) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /** With delete the task's files and stored info go too. */
    public void cancel(int id, boolean delete) {
        // Without delete this is a plain cancel that leaves the files and stored info in place.
        if (delete) {
            clearDownloadData(id);
        } else {
            cancel(id);
        }
    }

    /** Stops a task and drops it with its files, chunks and stored info. */
    public void clearDownloadData(int id) {
        // The info is read before the cancel and the cache removal, because its file paths are not
        // available once it is removed.
        DownloadInfo info = getDownloadInfo(id);
        // The task is stopped before its files are deleted.
        cancel(id);
        if (info != null) {
            // A null path is skipped, and the result of the delete is ignored.
            deleteFile(info.getTargetFilePath());
            deleteFile(info.getTempFilePath());
        }
        DownloadCache cache = DownloadExecutors.getDownloadCache();
        if (cache != null) {
            cache.removeChunks(id);
            cache.removeDownloadInfo(id);
        }
    }

    private static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public void resume(int id) {
        // Same as restart: a new task is built from the stored info.
        restart(id);
    }

    public boolean canResume(int id) {
        return DownloaderProvider.getInstance().canResume(id);
    }

    public int getDownloadId(String url, String savePath) {
        return DownloadExecutors.generateDownloadId(url, savePath);
    }

    /** Whether the task succeeded but its file is gone since. */
    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) {
        // True only for status -3 with no file at the target path; a null info answers false.
        return info != null && info.getStatus() == -3 && !new File(info.getTargetFilePath()).exists();
    }

    public int getStatus(int id) {
        DownloadInfo info = getDownloadInfo(id);
        // 0 for an id with no stored info.
        return info == null ? 0 : info.getStatus();
    }

    public boolean isDownloading(int id) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        return manager != null && manager.isDownloading(id);
    }

    /** Restarts the failed downloads of these MIME types. */
    public void restartAllFailedDownloadTasks(List<String> mimeTypes) {
        for (DownloadInfo info : DownloadExecutors.getDownloadCache().getAllDownloadInfo()) {
            // A null list matches every MIME type; otherwise only the infos whose type is in the
            // list with status -1 are restarted.
            if (info.getStatus() == -1 && (mimeTypes == null || mimeTypes.contains(info.getMimeType()))) {
                restart(info.getId());
            }
        }
    }

    /** Restarts the downloads of these MIME types that were paused until Wi-Fi. */
    public void restartAllPauseReserveOnWifiDownloadTasks(List<String> mimeTypes) {
        for (DownloadInfo info : DownloadExecutors.getDownloadCache().getAllDownloadInfo()) {
            // The info must be both marked to wait for Wi-Fi and in a paused status; a null list
            // again means every type.
            if (info.hasPauseReservedOnWifi() && info.statusInPause()
                    && (mimeTypes == null || mimeTypes.contains(info.getMimeType()))) {
                info.stopPauseReserveOnWifi();
                restart(info.getId());
            }
        }
    }

    public void pauseAll() {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null) {
            // Each id the manager reports is paused one at a time.
            for (Integer id : manager.getTaskIds()) {
                manager.pause(id);
            }
        }
    }

    /** The file uri provider that the started task of this id was given. */
    public IDownloadFileUriProvider getDownloadFileUriProvider(int id) {
        DownloadTask task = getSubmittedTask(id);
        // null when no task with this id was submitted in this process.
        return task == null ? null : task.getFileUriProvider();
    }

    private DownloadTask getSubmittedTask(int id) {
        synchronized (submittedTasks) {
            return submittedTasks.get(id);
        }
    }

    /** Gives the started task of this id a listener of the type: MAIN its main-thread one, PRIMARY its depend, SECONDARY its notification's. */
    public void setDownloadListener(int id, IDownloadListener listener, DownloadPolicy type) {
        DownloadTask task = getSubmittedTask(id);
        if (task == null) {
            return;
        }
        // Any other type, MAIN or null, sets the main-thread listener.
        if (type == DownloadPolicy.PRIMARY) {
            task.depend(listener);
        } else if (type == DownloadPolicy.SECONDARY) {
            task.notificationListener(listener);
        } else {
            task.mainThreadListener(listener);
        }
    }

    public void setDownloadNotificationEventListener(int id, DownloadNotificationEventListener listener) {
        DownloadTask task = getSubmittedTask(id);
        if (task != null) {
            task.notificationEventListener(listener);
        }
    }

    public DownloadNotificationEventListener getDownloadNotificationEventListener(int id) {
        DownloadTask task = getSubmittedTask(id);
        return task == null ? null : task.getNotificationEventListener();
    }

    public IDownloadListener getDownloadListener(int id) {
        DownloadTask task = getSubmittedTask(id);
        return task == null ? null : task.getNotificationListener();
    }

    public DownloadRecordHolder getRecordHolder(int id) {
        DownloadTask task = getSubmittedTask(id);
        DownloadRecordHolder holder = task == null ? null : task.getNotificationClickCallback();
        // Falls back to the callback from initOrCover when no task is found or the task has none.
        return holder != null ? holder : globalNotificationClickCallback;
    }

    public DownloadInfo getDownloadInfo(String url, String savePath) {
        // The id is made the same way getDownloadId makes it, so a url and path that were never
        // submitted give null.
        return getDownloadInfo(DownloadExecutors.generateDownloadId(url, savePath));
    }

    /** The stored downloads of this URL. */
    public List<DownloadInfo> getDownloadInfoList(String url) {
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo info : DownloadExecutors.getDownloadCache().getAllDownloadInfo()) {
            // A null url gives an empty list; urls must match exactly.
            if (url != null && url.equals(info.getUrl())) {
                result.add(info);
            }
        }
        return result;
    }

    private List<DownloadInfo> getDownloadInfosWithMimeType(String mimeType, int kind) {
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo info : DownloadExecutors.getDownloadCache().getAllDownloadInfo()) {
            // A null mimeType keeps every info.
            if (mimeType != null && !mimeType.equals(info.getMimeType())) {
                continue;
            }
            int status = info.getStatus();
            // kind 0 keeps the statuses DownloadStatus.isDownloading accepts, kind 1 only status
            // -3, and kind 2 every status except -3.
            if (kind == 0 ? DownloadStatus.isDownloading(status) : kind == 1 ? status == -3 : status != -3) {
                result.add(info);
            }
        }
        return result;
    }

    public List<DownloadInfo> getDownloadingDownloadInfosWithMimeType(String mimeType) {
        return getDownloadInfosWithMimeType(mimeType, 0);
    }

    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        return getDownloadInfosWithMimeType(mimeType, 1);
    }

    public List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String mimeType) {
        return getDownloadInfosWithMimeType(mimeType, 2);
    }
}
