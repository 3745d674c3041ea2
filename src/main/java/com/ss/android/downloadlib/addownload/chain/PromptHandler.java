/*
 * Each handler receives the record, an int status, the callback for going on and a delete
 * callback. A false result leaves the download to the caller.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.dialog.DeleteCallback;

/**
 * One check while an ad download runs; true when it took the download over (a prompt is shown).
 */
public interface PromptHandler {
    boolean handle(AdDownloadInfo info, int taskId, ResultCallback callback, DeleteCallback deleteCallback);
}
