/*
 * Shows one shared dialog asking the user to allow notifications, and reports the user's answer to
 * every caller waiting on it. showPrompt queues a callback and opens the dialog only if none is
 * showing. Allow hands off to a headless InstallPermissionFragment through attachFragment. Cancel,
 * Back and any failure go through dispatchResult, which cancels the dialog, tells all queued
 * callbacks the outcome once and then empties the queue.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.ss.android.socialbase.appdownloader.ResourceIdHelper;
import com.ss.android.socialbase.appdownloader.callback.PromptCallback;
import com.ss.android.socialbase.appdownloader.view.InstallPermissionFragment;

import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public class NotifyPrompt {
    /**
     * The only prompt dialog, or null; dispatchResult and the Allow handler clear it so that the
     * next showPrompt builds a new one.
     */
    private static AlertDialog dialog;
    private static final String fragmentTag = "";
    private static InstallPermissionFragment promptFragment;
    /**
     * Callbacks still waiting for an answer; only dispatchResult empties this list, and it
     * notifies each entry exactly once.
     */
    private static List<PromptCallback> pendingCallbacks = new ArrayList<>();

    /**
     * When the activity is missing or finishing, or any step throws, this reports "allowed"
     * instead of leaving queued callers waiting.
     */
    public static void attachFragment(@NonNull Activity hostActivity, @NonNull PromptCallback callBack) {
        FragmentManager fm;
        try {
            if (hostActivity == null || hostActivity.isFinishing()) {
                dispatchResult(true);
                return;
            }
            FragmentManager fm2 = hostActivity.getFragmentManager();
            // The fragment is looked up by tag first, so a second call reuses the fragment that is
            // already attached rather than adding another one.
            InstallPermissionFragment targetFragment = (InstallPermissionFragment) fm2.findFragmentByTag(fragmentTag);
            promptFragment = targetFragment;
            if (targetFragment == null) {
                promptFragment = new InstallPermissionFragment();
                fm = fm2;
                // commitAllowingStateLoss avoids an exception if the activity has already saved
                // its state, and executePendingTransactions attaches the fragment at once so that
                // openSettings runs on an added fragment.
                fm2.beginTransaction().add(promptFragment, fragmentTag).commitAllowingStateLoss();
                try {
                    fm.executePendingTransactions();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            promptFragment.openSettings();
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                dispatchResult(true);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * This returns its argument, so an anonymous listener can clear the static field in one call.
     */
    public static AlertDialog setDialog(AlertDialog dialog2) {
        dialog = dialog2;
        return dialog2;
    }

    public static boolean areNotificationsEnabled() {
        try {
            return NotificationManagerCompat.from(com.ss.android.socialbase.downloader.downloader.DownloadExecutors.getAppContext()).areNotificationsEnabled();
        } catch (Throwable th) {
            th.printStackTrace();
            // If the check itself fails, notifications are reported as enabled.
            return true;
        }
    }

    /**
     * This is synchronized with showPrompt, so a callback cannot be queued while this loop is
     * running; null entries are skipped.
     */
    public static synchronized void dispatchResult(boolean isAgree) {
        try {
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
            }
            for (PromptCallback callBack : pendingCallbacks) {
                if (callBack != null) {
                    if (isAgree) {
                        callBack.onAllowed();
                    } else {
                        callBack.onDenied();
                    }
                }
            }
            pendingCallbacks.clear();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static synchronized void showPrompt(@NonNull Activity hostActivity, @NonNull PromptCallback callBack) {
        // A null callback is ignored silently; a finishing activity gets onDenied directly and is
        // never queued.
        if (callBack == null) {
            return;
        }
        try {
            if (hostActivity == null || hostActivity.isFinishing()) {
                callBack.onDenied();
                return;
            }
            int requestNotifyStrId = ResourceIdHelper.findResourceIdInContext(com.ss.android.socialbase.downloader.downloader.DownloadExecutors.getAppContext(), StringDecoder.decode("", ""));
            int requestNotifyDesId = ResourceIdHelper.findResourceIdInContext(com.ss.android.socialbase.downloader.downloader.DownloadExecutors.getAppContext(), StringDecoder.decode("", ""));
            int allowStrId = ResourceIdHelper.findResourceIdInContext(com.ss.android.socialbase.downloader.downloader.DownloadExecutors.getAppContext(), StringDecoder.decode("", ""));
            int cancelStrId = ResourceIdHelper.findResourceIdInContext(com.ss.android.socialbase.downloader.downloader.DownloadExecutors.getAppContext(), StringDecoder.decode("", ""));
            // The callback is queued even when a dialog is already showing, so concurrent callers
            // share one dialog and all receive the same answer.
            pendingCallbacks.add(callBack);
            if (dialog == null || !dialog.isShowing()) {
                dialog = new AlertDialog.Builder(hostActivity).setTitle(requestNotifyStrId).setMessage(requestNotifyDesId).setPositiveButton(allowStrId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog2, int which) {
                        // Queued callbacks are not answered here; they stay pending unless
                        // attachFragment fails. The dialog reference is then cleared, so a later
                        // dispatchResult does not cancel it again.
                        NotifyPrompt.attachFragment(hostActivity, callBack);
                        dialog2.cancel();
                        NotifyPrompt.setDialog(null);
                    }
                }).setNegativeButton(cancelStrId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog2, int which) {
                        NotifyPrompt.dispatchResult(false);
                    }
                }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                        // Back key: consume it and treat its release as a refusal
                        if (keyCode != 4) {
                            return false;
                        }
                        if (keyEvent.getAction() == 1) {
                            NotifyPrompt.dispatchResult(false);
                        }
                        return true;
                    }
                }).setCancelable(false).show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            // A failure while building the dialog answers every queued callback with a refusal,
            // including those queued earlier.
            dispatchResult(false);
        }
    }
}
