/*
 * Identifies the current process name, first from the first line of a file and otherwise by
 * matching this process's pid against the running processes listed by ActivityManager.
 * isMainProcess compares that name with the package name.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import util2.StringDecoder;

public class ProcessUtils {
    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        // A null name, when neither lookup succeeds, counts as not the main process.
        return processName != null && processName.equals(context.getPackageName());
    }

    public static String getCurrentProcessName(Context context) {
        try {
            File file = new File(StringDecoder.decode("", ""));
            BufferedReader br = new BufferedReader(new FileReader(file));
            // Any failure here, including readLine returning null at end of file, lands in the
            // catch and triggers the pid lookup.
            String line = br.readLine().trim();
            br.close();
            return line;
        } catch (Exception e) {
            e.printStackTrace();
            // The pid of this process is compared with each running process entry to find its
            // name.
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            if (am != null) {
                for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
            // Returned when the service is unavailable or no entry matches the pid.
            return null;
        }
    }
}
