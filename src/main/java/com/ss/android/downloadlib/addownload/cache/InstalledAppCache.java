/*
 * Records apps installed in the last 30 minutes and matches one of them to an ad download that may
 * have produced it. addPackage reads the package's version and label from PackageManager and
 * appends the entry with the current time. This keeps the list in install-time order, which
 * evictExpired relies on to drop old entries from the front. Each public method evicts expired
 * entries first and then works under the list's lock. findMatchingApp compares each recent install
 * with the ad's name, package and versions, and returns the best match with its code.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.hook.DownloadUtils;

import java.util.Iterator;
import java.util.LinkedList;

import util2.StringDecoder;

public class InstalledAppCache {
    private static volatile InstalledAppCache instance;
    /**
     * Guarded by its own monitor. Entries are appended in time order and removed from the front
     * when they expire, or by package name.
     */
    private final LinkedList<InstalledAppInfo> installedApps = new LinkedList<>();

    /**
     * A segment equal to one of these words never counts toward a similar-name match.
     */
    private static final String[] skipWords = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    // Result codes, indexed by match priority (lower index wins)
    private static final int[] matchCodes = {3101,3102,3103,3201,3202,3203};

    private InstalledAppCache(){}

    public static InstalledAppCache getInstance(){
        if(instance == null){
            synchronized (InstalledAppCache.class){
                if(instance == null){
                    instance = new InstalledAppCache();
                }
            }
        }
        return instance;
    }

    /**
     * Removes only the first entry with this package name, so a package added twice keeps its
     * later entry.
     */
    public void removePackage(String pkg){
        evictExpired();
        if(TextUtils.isEmpty(pkg))
            return;
        synchronized (installedApps){
            Iterator <InstalledAppInfo> it = installedApps.iterator();
            while(it.hasNext()){
                InstalledAppInfo info = it.next();
                if(pkg.equals(info.packageName)){
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * A package that PackageManager cannot find gives null and is not added. Adding the same
     * package again creates a second entry.
     */
    public void addPackage(String pkg){
        evictExpired();
        if(TextUtils.isEmpty(pkg))
            return;

        InstalledAppInfo info = buildAppInfo(pkg);

        if(info != null){
            synchronized (installedApps){
                installedApps.add(info);
            }
        }
    }

    /**
     * Returns null when the ad is null, no recent install qualifies, or something throws. Installs
     * older than the ad's last pause are ignored. An exact or partial app name match, or package
     * name containment, ends the scan at once. A similar package name, an equal version name or an
     * equal version code only fills its slot, and the scan goes on looking for a stronger match.
     * The lowest filled slot wins and is paired with the code at that index.
     */
    public Pair<InstalledAppInfo, Integer> findMatchingApp(AdDownloadInfo downloadInfo2){
        if(downloadInfo2 == null)
            return null;
        try {
            evictExpired();
            if(installedApps.isEmpty())
                return null;
            String targetAppName = downloadInfo2.getAppName();
            String targetPackageName = downloadInfo2.getPackageName();
            String targetVersionName = downloadInfo2.getVersionName();
            int targetVersionCode = downloadInfo2.getVersionCode();

            InstalledAppInfo[] matchedApps = new InstalledAppInfo[matchCodes.length];

            // Looked up only when one of the ad's own fields is missing, and reused once non-null,
            // so a successful PackageManager lookup happens at most once per call.
            PackageInfo packageInfo = null;

            synchronized (installedApps){
                Iterator<InstalledAppInfo> iterator = installedApps.iterator();
                while(iterator.hasNext()){
                    InstalledAppInfo info = iterator.next();
                    if(info.installTime < downloadInfo2.getLastPauseTime())
                        continue;

                    if(TextUtils.isEmpty(targetAppName)){
                        if(packageInfo == null){
                            packageInfo = DownloadUtils.getPackageInfo(downloadInfo2);
                        }
                        if(packageInfo != null){
                            try {
                                targetAppName = (String) DownloadSdkConfig.getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    if(!TextUtils.isEmpty(targetAppName) && !TextUtils.isEmpty(info.appName)){
                        // Installed app names are stored lower-cased, so only the target name
                        // needs lowering here.
                        String compareName = targetAppName.toLowerCase();
                        if(compareName.equals(info.appName)){
                            matchedApps[0] = info;
                            break;
                        }
                        if(compareName.contains(info.appName) || info.appName.contains(compareName)){
                            matchedApps[1] = info;
                            break;
                        }
                    }

                    if(TextUtils.isEmpty(targetPackageName)){
                        if(packageInfo == null){
                            packageInfo = DownloadUtils.getPackageInfo(downloadInfo2);
                        }
                        if(packageInfo != null){
                            targetPackageName = packageInfo.packageName;
                        }
                    }
                    if(!TextUtils.isEmpty(targetPackageName) && !TextUtils.isEmpty(info.packageName)){
                        String comparePkg = targetPackageName.toLowerCase();
                        // Containment in either direction counts, so a package name that is a
                        // prefix of the other matches.
                        if(comparePkg.contains(info.packageName) || info.packageName.contains(comparePkg)){
                            matchedApps[2] = info;
                            break;
                        }
                        // Once a similar package is found, later entries skip the segment
                        // comparison and, because of the continue, also skip both version checks.
                        if(matchedApps[3] != null)
                            continue;
                        if(isSimilarName(comparePkg, info.packageName)){
                            matchedApps[3] = info;
                            continue;
                        }
                    }

                    if(matchedApps[4] != null)
                        continue;
                    if(TextUtils.isEmpty(targetVersionName)){
                        if(packageInfo == null){
                            packageInfo = DownloadUtils.getPackageInfo(downloadInfo2);
                        }
                        if(packageInfo != null){
                            targetVersionName = packageInfo.versionName;
                        }
                    }
                    if(!TextUtils.isEmpty(targetVersionName) && !TextUtils.isEmpty(info.versionName)){
                        if(targetVersionName.toLowerCase().equals(info.versionName)){
                            matchedApps[4] = info;
                            continue;
                        }
                    }
                    if(matchedApps[5] != null)
                        continue;
                    if(targetVersionCode <= 0){
                        if(packageInfo == null){
                            packageInfo = DownloadUtils.getPackageInfo(downloadInfo2);
                        }
                        if(packageInfo != null){
                            targetVersionCode = packageInfo.versionCode;
                        }
                    }
                    // If the target code is still 0 or less because no package info was found, it
                    // is compared as it is.
                    if(targetVersionCode == info.versionCode){
                        matchedApps[5] = info;
                    }
                }
            }

            for(int i = 0;i < matchedApps.length;i++){
                if(matchedApps[i] != null){
                    return new Pair<>(matchedApps[i], matchCodes[i]);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the first entry installed after the ad's last pause. Because entries are in install
     * order, this is the earliest such install; otherwise null.
     */
    public InstalledAppInfo findInstalledAfter(AdDownloadInfo downloadInfo){
        if(downloadInfo == null)
            return null;

        evictExpired();

        InstalledAppInfo futureApp = null;
        synchronized (installedApps){
            for(InstalledAppInfo info : installedApps){
                if(info.installTime > downloadInfo.getLastPauseTime()){
                    futureApp = info;
                    break;
                }
            }
        }
        return futureApp;
    }

    /**
     * The app label is lower-cased by the InstalledAppInfo constructor. Any PackageManager
     * failure, including a missing package, is printed and returns null.
     */
    private InstalledAppInfo buildAppInfo(String packageName){
        try {
            PackageManager pm = DownloadSdkConfig.getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if(packageInfo == null)
                return null;
            String appName = (String) pm.getApplicationLabel(packageInfo.applicationInfo);

            return new InstalledAppInfo(packageName, packageInfo.versionCode, packageInfo.versionName, appName, System.currentTimeMillis());

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    // Splits both names into segments; similar when at least two non-skip segments match in order
    private static boolean isSimilarName(String comparePkg,String infoPkg){
        try {
            // Both names are split on the same decoded pattern. For segments a, b, c against a, b,
            // d: a matches at index 0, the count becomes 1 and matchIndex moves to 1; b then
            // matches at index 1, the count becomes 2 and true is returned.
            String[] special1 = comparePkg.split(StringDecoder.decode("", ""));
            String[] special2 = infoPkg.split(StringDecoder.decode("", ""));

            if (special1.length == 0 || special2.length == 0)
                return false;

            int matchCount = 0;
            int matchIndex = 0;
            for(String str : special1){
                boolean skip = false;
                for (String str2 : skipWords){
                    if(str2.equals(str)){
                        // A skip word moves matchIndex forward only when the other name has the
                        // same word at that position, which keeps the two segment lists aligned.
                        if(matchIndex < special2.length && str2.equals(special2[matchIndex])){
                            matchIndex++;
                        }
                        skip = true;
                        break;
                    }
                }
                if(skip)
                    continue;
                int lastIndex = matchIndex;

                // Searches forward from matchIndex, and a match anywhere ahead counts. matchIndex
                // moves forward only for matches found exactly at the current position. A segment
                // that appears several times ahead adds to the count each time.
                for(int j = matchIndex;j < special2.length;j++){
                    if(str.equals(special2[j])){
                        if(j == lastIndex){
                            lastIndex++;
                        }
                        matchCount++;
                        if(matchCount >= 2){
                            return true;
                        }
                    }
                }
                matchIndex = lastIndex;
            }


        }
        catch (Throwable e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Walks from the front and stops at the first entry that is 30 minutes (1,800,000 ms) old or
     * younger. It relies on the list being in install order, so an old entry behind a younger one
     * is not removed until it reaches the front.
     */
    private void evictExpired(){
        long currentTime = System.currentTimeMillis();
        synchronized (installedApps){
            Iterator<InstalledAppInfo> iterator = installedApps.iterator();
            while(iterator.hasNext() && currentTime - iterator.next().installTime > 30 * 60 * 1000){
                iterator.remove();
            }
        }
    }

    /**
     * Immutable snapshot of an installed package. versionName and appName are stored lower-cased
     * so they can be compared directly with lower-cased targets.
     */
    public static class InstalledAppInfo{
        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String appName;
        /**
         * System time in milliseconds when the package was recorded here, not the install time the
         * system reports for it.
         */
        public final long installTime;

        private InstalledAppInfo(String packageName, int versionCode, String versionName, String appName, long installTime) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName == null ? null : versionName.toLowerCase();
            this.appName = appName == null ? null : appName.toLowerCase();
            this.installTime = installTime;
        }
    }
}
