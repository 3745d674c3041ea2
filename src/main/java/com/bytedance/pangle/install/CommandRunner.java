/*
 * Runs an external command as a child process and reports success only when the process starts and
 * exits with status zero. runCommand passes the child's error and output streams to drainStream,
 * which reads each one on a pool thread and logs every line. It then blocks in waitFor for the
 * exit status.
 */
package com.bytedance.pangle.install;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.ThreadPool;
import com.bytedance.pangle.util.IoUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import util2.StringDecoder;

public final class CommandRunner {
    public static boolean runCommand(String[] commands) {
        // Runtime.exec rejects an empty array, so an empty command fails here without starting
        // anything; a null array throws instead.
        if (commands.length <= 0) {
            return false;
        }

        try {
            Process proc = Runtime.getRuntime().exec(commands);

            final InputStream stderr = proc.getErrorStream();
            final InputStream stdout = proc.getInputStream();
            // Both streams are drained before waitFor; a child that fills an unread pipe buffer
            // would block, and waitFor would never return.
            drainStream(stderr);
            drainStream(stdout);

            // wait for the process to finish
            int exitValue = proc.waitFor();
            // Any nonzero exit status is logged with the full argument list and treated as
            // failure.
            if (exitValue != 0) {
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + Arrays.toString(commands));
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /// Reads the stream on a background thread and logs each line.
    private static void drainStream(final InputStream stream) {
        ThreadPool.execute(new Runnable() {
            @Override
            public final void run() {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line;
                try {
                    while (true) {
                        // readLine returns null only after the child closes its end, so the task
                        // runs as long as the process keeps the stream open.
                        line = reader.readLine();
                        if (line != null) {
                            ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + line);
                        } else {
                            return;
                        }
                    }
                } catch (IOException e) {
                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                    return;
                } finally {
                    // This runs on both the end-of-stream path and the IOException path, so the
                    // reader and its stream are closed either way.
                    IoUtils.closeQuietly(reader);
                }
            }
        });
    }
}
