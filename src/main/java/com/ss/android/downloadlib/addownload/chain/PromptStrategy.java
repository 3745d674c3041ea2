/*
 * Has the same contract as PromptHandler but takes no delete callback, so a strategy's prompt
 * cannot offer removal.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadInfo;

/**
 * One check before an ad download goes on; true when it took the download over (a prompt is shown).
 */
public interface PromptStrategy {
    boolean handle(AdDownloadInfo info, int taskId, ResultCallback callback);
}
