package com.ss.android.socialbase.downloader.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.DownloadActionListener;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.depend.ConfigService;
import com.ss.android.socialbase.downloader.depend.ICallbackRegistrar;
import com.ss.android.socialbase.downloader.depend.IDownloadActionListener;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadErrorListener;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadTaskControl;
import com.ss.android.socialbase.downloader.depend.IDownloadTaskService;
import com.ss.android.socialbase.downloader.depend.IFileUriProvider;
import com.ss.android.socialbase.downloader.depend.INetworkListener;
import com.ss.android.socialbase.downloader.depend.INotificationEventListener;
import com.ss.android.socialbase.downloader.depend.IStateStore;
import com.ss.android.socialbase.downloader.depend.ITask;
import com.ss.android.socialbase.downloader.depend.ITaskStatusQuery;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.IDownloadService;

/**
 * Turns the engine's listeners, callbacks and tasks into the binder forms that cross to the download process, and
 * those binder forms back into the engine's types on the other side.
 */
public final class AidlConverter {
    /**
     * Built once from the main Looper when the class loads; run uses it only to move listener
     * calls onto the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AidlConverter() {
    }

    /**
     * Runs the task inline when the main thread isn't required or the caller is already on it;
     * otherwise queues it on the main Handler and returns at once, so the listener runs after the
     * binder call has returned.
     */
    private static void run(boolean onMainThread, Runnable runnable) {
        if (onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(runnable);
        } else {
            runnable.run();
        }
    }

    /** A listener's binder form; each event reaches the listener as its status, on the main thread unless it is a sub-thread listener. */
    public static DownloadEventListener toAidlListener(final IDownloadListener listener, final boolean subThread) {
        if (listener == null) {
            return null;
        }
        return new DownloadEventListener.DownloadEventListenerStub() {
            // Every event funnels through here: with subThread false the listener is invoked on
            // the main thread, with subThread true on whichever thread delivered the binder call.
            private void status(final DownloadInfo info, final BaseException e, final int status) {
                run(!subThread, new Runnable() {
                    @Override
                    public void run() {
                        listener.onStatus(info, e, status);
                    }
                });
            }

            private int current(DownloadInfo info) {
                return info != null ? info.getStatus() : 4;
            }

            @Override
            public void onPrepare(DownloadInfo info) {
                status(info, null, 1);
            }

            @Override
            public void onStart(DownloadInfo info) {
                status(info, null, 2);
            }

            @Override
            public void onProgress(DownloadInfo info) {
                status(info, null, current(info));
            }

            @Override
            public void onCompleted(DownloadInfo info) {
                // Completion is sent with whatever status the info holds at that moment, so on the
                // far side it reaches the event that status maps to, or onProgress.
                status(info, null, current(info));
            }

            @Override
            public void onPause(DownloadInfo info) {
                status(info, null, -2);
            }

            @Override
            public void onCanceled(DownloadInfo info) {
                status(info, null, -4);
            }

            @Override
            public void onFailed(DownloadInfo info, BaseException e) {
                // onFailed, onError and onRetryFailed all become -1, so the listener can't tell
                // them apart by status; only the exception differs.
                status(info, e, -1);
            }

            @Override
            public void onError(DownloadInfo info, BaseException e) {
                status(info, e, -1);
            }

            @Override
            public void onRetryFailed(DownloadInfo info, BaseException e) {
                status(info, e, -1);
            }

            @Override
            public void onSuccess(DownloadInfo info) {
                status(info, null, -3);
            }

            @Override
            public void onRetry(DownloadInfo info) {
                status(info, null, 5);
            }

            @Override
            public void onRetryDelay(DownloadInfo info) {
                status(info, null, 7);
            }

            /** Identifies the listener behind this binder. */
            @Override
            public int getStatus() {
                // Two stubs built around the same listener object return the same value.
                return System.identityHashCode(listener);
            }
        };
    }

    /** The listener that a binder listener stands for: each status goes to its event. */
    public static IDownloadListener toDownloadListener(final DownloadEventListener listener) {
        if (listener == null) {
            return null;
        }
        return new IDownloadListener() {
            @Override
            public void onStatus(DownloadInfo info, BaseException e, int status) {
                // Inverse of the mapping in toAidlListener: each fixed code calls its event, and
                // any other code, such as an info status passed through onProgress or onCompleted,
                // falls to onProgress.
                try {
                    switch (status) {
                        case 1:
                            listener.onPrepare(info);
                            break;
                        case 2:
                            listener.onStart(info);
                            break;
                        case -2:
                            listener.onPause(info);
                            break;
                        case -4:
                            listener.onCanceled(info);
                            break;
                        case -1:
                            listener.onFailed(info, e);
                            break;
                        case -3:
                            listener.onSuccess(info);
                            break;
                        case 5:
                            listener.onRetry(info);
                            break;
                        case 7:
                            listener.onRetryDelay(info);
                            break;
                        default:
                            listener.onProgress(info);
                    }
                } catch (RemoteException ex) {
                    // A dead or failing remote listener only prints the trace; the event is
                    // dropped and onStatus returns normally.
                    ex.printStackTrace();
                }
            }
        };
    }

    public static IDownloadActionListener toAidlActionListener(final DownloadActionListener listener) {
        if (listener == null) {
            return null;
        }
        // Incoming action transactions run on the binder thread that received them; there is no
        // hop to the main thread here, unlike toAidlListener.
        return new IDownloadActionListener.Stub() {
            @Override
            public void onAction(int id, int what) {
                listener.onAction(id, what);
            }
        };
    }

    public static DownloadActionListener toActionListener(final IDownloadActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new DownloadActionListener() {
            @Override
            public void onAction(int id, int what) {
                // RemoteException is printed and swallowed, so callers never see a failed
                // delivery.
                try {
                    listener.onAction(id, what);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public static IFileUriProvider toAidlFileUriProvider(final IDownloadFileUriProvider provider) {
        if (provider == null) {
            return null;
        }
        return new IFileUriProvider.Stub() {
            @Override
            public Uri getFileUri(String authority, String path) {
                // The method is named differently on each side; the arguments pass through in the
                // same order, authority then path.
                return provider.getUriForFile(authority, path);
            }
        };
    }

    public static IDownloadFileUriProvider toFileUriProvider(final IFileUriProvider provider) {
        if (provider == null) {
            return null;
        }
        return new IDownloadFileUriProvider() {
            @Override
            public Uri getUriForFile(String authority, String path) {
                try {
                    return provider.getFileUri(authority, path);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A failed remote call yields null, the same as a provider that has no URI for
                    // the file.
                    return null;
                }
            }
        };
    }

    public static INotificationEventListener toAidlDownloadSetting(final DownloadNotificationEventListener listener) {
        if (listener == null) {
            return null;
        }
        // All three methods forward straight to the local listener on the binder thread that
        // received the call.
        return new INotificationEventListener.Stub() {
            @Override
            public void onEvent(int type, DownloadInfo info, String packageName, String extra) {
                listener.onEvent(type, info, packageName, extra);
            }

            @Override
            public boolean interceptInstall(boolean byUser) {
                return listener.interceptInstall(byUser);
            }

            @Override
            public String getEventPackage() {
                return listener.getEventPackage();
            }
        };
    }

    public static DownloadNotificationEventListener toDownloadSetting(final INotificationEventListener listener) {
        if (listener == null) {
            return null;
        }
        return new DownloadNotificationEventListener() {
            @Override
            public void onEvent(int type, DownloadInfo info, String packageName, String extra) {
                try {
                    listener.onEvent(type, info, packageName, extra);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean interceptInstall(boolean byUser) {
                try {
                    return listener.interceptInstall(byUser);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A remote failure is treated as a false answer.
                    return false;
                }
            }

            @Override
            public String getEventPackage() {
                try {
                    return listener.getEventPackage();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // The caller also sees null when the remote listener itself returns null, so
                    // the two cases look alike.
                    return null;
                }
            }
        };
    }

    /** A notification click callback's binder form: its three transactions are the downloading, success and other clicks. */
    public static IDownloadTaskControl toAidlRecordHolder(final DownloadRecordHolder holder) {
        if (holder == null) {
            return null;
        }
        return new IDownloadTaskControl.Stub() {
            @Override
            public boolean canStart(DownloadInfo info) {
                // toRecordHolder below relies on this exact pairing of stub methods to click
                // handlers; swapping any two would route clicks to the wrong handler.
                return holder.onDownloadingNotificationClick(info);
            }

            @Override
            public boolean canResume(DownloadInfo info) {
                return holder.onSuccessNotificationClick(info);
            }

            @Override
            public boolean canPause(DownloadInfo info) {
                return holder.onOtherNotificationClick(info);
            }
        };
    }

    public static DownloadRecordHolder toRecordHolder(final IDownloadTaskControl callback) {
        if (callback == null) {
            return null;
        }
        return new DownloadRecordHolder() {
            @Override
            public boolean onDownloadingNotificationClick(DownloadInfo info) {
                try {
                    return callback.canStart(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // Any remote failure returns false for that click.
                    return false;
                }
            }

            @Override
            public boolean onSuccessNotificationClick(DownloadInfo info) {
                try {
                    return callback.canResume(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            public boolean onOtherNotificationClick(DownloadInfo info) {
                try {
                    return callback.canPause(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        };
    }

    /** The task's listener of one type: MAIN its main-thread listener, PRIMARY its depend, SECONDARY its notification's. */
    private static IDownloadListener listenerOf(DownloadTask task, DownloadPolicy type) {
        switch (type) {
            case PRIMARY:
                final DownloadCallback depend = task.getDepend();
                // A depend that already implements IDownloadListener, or null, is returned as it
                // is; only other callbacks get wrapped.
                if (depend == null || depend instanceof IDownloadListener) {
                    return (IDownloadListener) depend;
                }
                // The wrapper forwards onStatus unchanged, so the depend sees the same info,
                // exception and status.
                return new IDownloadListener() {
                    @Override
                    public void onStatus(DownloadInfo info, BaseException e, int status) {
                        depend.onStatus(info, e, status);
                    }
                };
            case SECONDARY:
                return task.getNotificationListener();
            default:
                return task.getMainThreadListener();
        }
    }

    /**
     * A task's binder form: its info, its listeners by type (getStatus(type) counts them, getChunkAt(type, index) gives
     * one), its notification click callback (getRetryPolicy) and file URI provider (getSettings).
     */
    public static IDownloadService toAidlTask(final DownloadTask task) {
        if (task == null) {
            return null;
        }
        return new IDownloadService.Stub() {
            @Override
            public DownloadInfo getDownloadInfo() {
                return task.getDownloadInfo();
            }

            @Override
            public int getStatus(int type) {
                return listenerOf(task, DownloadUtils.getDownloadPolicy(type)) != null ? 1 : 0;
            }

            @Override
            public DownloadEventListener getChunkAt(int type, int index) {
                DownloadPolicy policy = DownloadUtils.getDownloadPolicy(type);
                // Only index 0 exists. A MAIN listener is wrapped with subThread false so its
                // events are posted to the main thread, while PRIMARY and SECONDARY listeners run
                // on the binder thread; a fresh stub is built on each call.
                return index == 0 ? toAidlListener(listenerOf(task, policy), policy != DownloadPolicy.MAIN) : null;
            }

            @Override
            public DownloadEventListener getChunk(int index) {
                // Shorthand for the MAIN type; with index 0 it gives the main-thread listener's
                // binder.
                return getChunkAt(DownloadPolicy.MAIN.ordinal(), index);
            }

            @Override
            public IDownloadTaskControl getRetryPolicy() {
                return toAidlRecordHolder(task.getNotificationClickCallback());
            }

            @Override
            public IFileUriProvider getSettings() {
                return toAidlFileUriProvider(task.getFileUriProvider());
            }

            @Override
            public ITaskStatusQuery getEventListener() {
                // This and the following getters always return null, or 0 for the count, so the
                // other side receives nothing through them.
                return null;
            }

            @Override
            public INetworkListener getNetworkListener() {
                return null;
            }

            @Override
            public IDownloadCallback getDownloadCallback() {
                return null;
            }

            @Override
            public ConfigService getFileChecker() {
                return null;
            }

            @Override
            public IDownloadErrorListener getMonitor() {
                return null;
            }

            @Override
            public IDownloadTaskService getSpeedLimiter() {
                return null;
            }

            @Override
            public ITask getTaskAt(int index) {
                return null;
            }

            @Override
            public IStateStore getStateStore() {
                return null;
            }

            @Override
            public ICallbackRegistrar getHeaderProvider() {
                return null;
            }

            @Override
            public int getActiveCount() {
                return 0;
            }
        };
    }

    /** The task that a binder task stands for, with its listeners and callbacks calling back across the binder. */
    public static DownloadTask toDownloadTask(IDownloadService aidlTask) {
        if (aidlTask == null) {
            return null;
        }
        try {
            DownloadInfo info = aidlTask.getDownloadInfo();
            if (info == null) {
                return null;
            }
            // The task is rebuilt from the transferred info; a null info means no task and ends
            // the conversion early.
            DownloadTask task = DownloadTask.withInfo(info);
            for (DownloadPolicy type : DownloadPolicy.values()) {
                // Types whose count is 0 are skipped, so a listener the remote task lacks is never
                // fetched and stays unset here.
                if (aidlTask.getStatus(type.ordinal()) <= 0) {
                    continue;
                }
                // The listener calls back through the remote binder, so its events travel back to
                // the process that owns the original listener.
                IDownloadListener listener = toDownloadListener(aidlTask.getChunkAt(type.ordinal(), 0));
                // PRIMARY fills the depend slot and SECONDARY the notification listener, mirroring
                // listenerOf; every other type, MAIN included, sets the main-thread listener.
                if (type == DownloadPolicy.PRIMARY) {
                    task.depend(listener);
                } else if (type == DownloadPolicy.SECONDARY) {
                    task.notificationListener(listener);
                } else {
                    task.mainThreadListener(listener);
                }
            }
            // The click callback and URI provider come over as toAidlTask filled them; when either
            // is null the converters return null and that is what gets set.
            return task.notificationClickCallback(toRecordHolder(aidlTask.getRetryPolicy()))
                    .fileUriProvider(toFileUriProvider(aidlTask.getSettings()));
        } catch (RemoteException e) {
            // Any RemoteException while reading the remote task discards the partly built task and
            // returns null.
            e.printStackTrace();
            return null;
        }
    }
}
