/*
 * Deletes every pending file of a FileCleaner once for each of six fixed suffixes, on whichever
 * thread runs it, logging each failed deletion and carrying on.
 */
package app.report;

import app.logging2.LoggerFactory;

import util2.StringDecoder;

public class BatchRunner implements Runnable {
    public final FileCleaner host;

    public BatchRunner(FileCleaner host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            // The size is re-read on each pass, so the bound follows any change made to the list
            // while the batch runs.
            for (int ii = 0; ii < host.pendingFiles.size(); ii++) {
                for (String suffix : new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")
                }) {
                    // One failed file and suffix pair is only logged, so the remaining suffixes
                    // and files still get their delete attempt.
                    try {
                        host.deleteFile(host.pendingFiles.get(ii), suffix);
                    } catch (Exception e) {
                        LoggerFactory.getLogger().logThrowable(StringDecoder.decode("", ""), e);
                    }
                }
            }
        } catch (Exception ignored) {
            // A failure outside a single deletion ends the batch silently.
        }
    }
}
