/*
 * Determines the current process name and derives facts from it. getProcessName tries, in order,
 * Application.getProcessName on API 28 and later, a reflective static call on a class loaded by a
 * decoded name, and reading a per-process file. A non-empty result is cached in a static field and
 * returned directly on later calls.
 */
package com.bytedance.pangle.runtime;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import util2.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessUtils {

    private static String processName;
    private static List<String> processNameCache = new CopyOnWriteArrayList<>();

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            // On API 28 and above the method returns here even when the name is empty, so the
            // later routes are reached only on older releases or when this call throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String name = Application.getProcessName();
                if (!TextUtils.isEmpty(name)) {
                    processName = name;
                }
                return processName;
            }
        } catch (Throwable throwable) {
        }
        try {
            String name = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(name)) {
                processName = name;
            }
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            // The file result is stored even if it is null or empty, and an empty cached value is
            // retried on the next call.
            processName = readProcessNameFromCmdline();
            return processName;
        }
    }

    private static String readProcessNameFromCmdline() {
        BufferedReader reader = null;
        try {
            // The path joins a decoded prefix, the pid and a decoded suffix; reading stops at the
            // first zero character or end of stream, so only the text before the first terminator
            // is kept.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(StringDecoder.decode("", "")).append(android.os.Process.myPid()).append(StringDecoder.decode("", "")).toString()), StringDecoder.decode("", "")));
            StringBuilder builder = new StringBuilder();
            while (true) {
                int read = reader.read();
                if (read <= 0) {
                    break;
                }
                builder.append((char) read);
            }
            if (ZeusLogger.isDebug()) {
                ZeusLogger.d(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                        .append(builder.toString()).toString());
            }
            String name = builder.toString();
            try {
                reader.close();
            } catch (Exception e) {
            }
            return name;
        } catch (Throwable throwable) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
            return null;
        }
    }

    public static boolean isMainProcess(Context context) {
        String name = getProcessName();
        // A name containing the decoded marker is not treated as the main process; otherwise it
        // must equal the package name exactly.
        if (name != null && !name.contains(StringDecoder.decode("", ""))) {
            return name.equals(context.getPackageName());
        }
        return false;
    }

    public static String getProcessSuffix(String name) {
        if (!TextUtils.isEmpty(name) && name.contains(StringDecoder.decode("", ""))) {
            // split takes its argument as a regular expression, and only the piece after the first
            // match is returned.
            return name.split(StringDecoder.decode("", ""))[1];
        }
        return StringDecoder.decode("", "");
    }

}
