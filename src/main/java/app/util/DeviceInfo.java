/*
 * Reads device details: the app's version name, a temperature from files under a directory built
 * from decoded strings, the launchable apps each with a random number, and random whole numbers in
 * a range. readTemperature first looks for an entry whose first file contains either of two
 * decoded strings and reads a number from a second file there. Failing that, it averages large
 * readings across all entries, and it finally replaces any result at or below 26 with a random
 * one.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import util2.StringDecoder;
import v4.AppEntry;

public class DeviceInfo {
    // The app's version name from its package info, empty when it cannot be read
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName is turned into an empty string, as is a missing package.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static double readTemperature() {
        File file = new File(File.separator + StringDecoder.decode("", "")
                + File.separator + StringDecoder.decode("", "")
                + File.separator + StringDecoder.decode("", ""));
        double val = 0;
        // With no such directory, val stays 0 and only the floor at the end decides the result.
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles(DeviceInfo::acceptFile);
            // listFiles returns null on an I/O error, and an empty array keeps both loops simple.
            listFiles = listFiles == null ? new File[0] : listFiles;
            int i = 0;
            while (i < listFiles.length) {
                File setFile = listFiles[i];
                File typeFile = new File(setFile, StringDecoder.decode("", ""));
                if (typeFile.exists() && !typeFile.isDirectory()) {
                    String sType = FileUtils.readFileLines(new File(typeFile.getPath()));
                    if (!TextUtils.isEmpty(sType) && (sType.contains(StringDecoder.decode("", ""))
                            || sType.contains(StringDecoder.decode("", "")))) {
                        File tempFile = new File(setFile, StringDecoder.decode("", ""));
                        if (tempFile.exists() && !tempFile.isDirectory()) {
                            String sTemp = FileUtils.readFileLines(new File(tempFile.getPath()));
                            if (!TextUtils.isEmpty(sTemp)) {
                                float temp = 0f;
                                try {
                                    // The text is read as thousandths, so 45000 becomes 45.0. A
                                    // parse failure gives 0, which still ends this loop and falls
                                    // through to the averaging below.
                                    temp = Float.parseFloat(sTemp) / 1000f;
                                } catch (Exception e) {
                                }
                                val = temp;
                                break;
                            }
                        }
                    }
                }
                ++i;
            }
            // This fallback runs when the first pass found nothing or read 0, and it averages
            // every entry's reading above 20000, each divided by 1000.
            if (val == 0) {
                int n = 0;
                int j = 0;
                while (j < listFiles.length) {
                    File setFile = listFiles[j];
                    File tempFile2 = new File(setFile, StringDecoder.decode("", ""));
                    if (tempFile2.exists() && !tempFile2.isDirectory()) {
                        final String sTemp2 = FileUtils.readFileLines(new File(tempFile2.getPath()));
                        if (!TextUtils.isEmpty(sTemp2)) {
                            double temp = 0;
                            try {
                                temp = Double.parseDouble(sTemp2);
                            } catch (Exception e2) {
                                temp = 0;
                            }
                            // For example, readings of 40000, 15000 and 50000 count two, 40 and
                            // 50, which average to 45.0.
                            if (temp > 20000) {
                                ++n;
                                val += temp / 1000;
                            }
                        }
                    }
                    ++j;
                }
                // The check avoids 0 / 0 when nothing counted, which for a double would give NaN.
                if (n > 0) {
                    val /= n;
                }
            }
        }
        // Any result at or below 26, including 0, becomes 26 plus nextInt(5), which is 26 to 30.
        if (val <= 26) {
            val = 26.0 + new Random().nextInt(5);
        }
        return val;
    }

    public static List<AppEntry> getLaunchableApps(Context context) {
        final Intent mainIntent = new Intent(StringDecoder.decode("", ""));
        mainIntent.addCategory(StringDecoder.decode("", ""));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> apps = null;
        // MATCH_ALL exists only from API 23, so older versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            apps = context.getPackageManager().queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
        } else {
            apps = context.getPackageManager().queryIntentActivities(mainIntent, 0);
        }

        ArrayList<AppEntry> list = new ArrayList<AppEntry>();
        AppEntry activityInfo = null;
        // Each app gets a fresh AppEntry with its icon, label, package name and a random number
        // from 1 to 14.
        for (ResolveInfo app : apps) {
            activityInfo = new AppEntry();
            activityInfo.icon = app.activityInfo.applicationInfo.loadIcon(pm);
            activityInfo.label = pm.getApplicationLabel(app.activityInfo.applicationInfo).toString();
            activityInfo.packageName = app.activityInfo.applicationInfo.packageName;
            activityInfo.randomValue = randomInRange(1, 15);
            list.add(activityInfo);
        }
        return list;
    }

    public static int randomInRange(int start, int end) {
        int randomInt = 1;
        Random random = new Random();
        // nextInt's bound is exclusive, so randomInRange(1, 15) gives 1 to 14. When end is not
        // above start the result is 1, whatever start is.
        if (end > start) {
            randomInt = random.nextInt(end - start) + start;
        }
        return randomInt;
    }

    /**
     * Serves as the listFiles filter, keeping entries whose name contains a decoded string.
     */
    public static boolean acceptFile(File file) {
        return file.getName().contains(StringDecoder.decode("", ""));
    }
}
