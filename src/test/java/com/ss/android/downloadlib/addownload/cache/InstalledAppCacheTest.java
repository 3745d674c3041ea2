/*
 * Checks how InstalledAppCache ties an ad download to an app that was added after it. One helper
 * installs a package on the Robolectric package manager, and another builds an ad whose last pause
 * lies a minute in the past. The test finds the app first by app name and then by package name,
 * each with its own result code, and finds nothing once the package is removed from the cache.
 */
package com.ss.android.downloadlib.addownload.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Pair;

import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppCacheTest {

    private void install(Application app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 7;
        info.versionName = "7.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The label "game" differs from the ad's name "Game" only in case, so the match by name
        // succeeds only if the comparison ignores case.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private AdDownloadInfo ad(String appName, String packageName) {
        AdDownloadModel model = new AdDownloadModel.Builder().setAdId(1).setAppName(appName)
                .setPackageName(packageName).setDownloadUrl("http://127.0.0.1/game.apk").build();
        AdDownloadInfo ad = new AdDownloadInfo(model, new AdDownloadEventConfig.Builder().build(),
                new AdDownloadController.Builder().build());
        // Putting the pause a minute back means that a package added to the cache during the test
        // comes after it.
        ad.setLastPauseTime(System.currentTimeMillis() - 60_000);
        return ad;
    }

    @Test
    public void appInstalledAfterTheDownloadIsMatchedByNameThenByPackage() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadSdkConfig.setAppContext(app);
        install(app, "com.example.game", "game");
        InstalledAppCache cache = InstalledAppCache.getInstance();
        cache.addPackage("com.example.game");

        Pair<InstalledAppCache.InstalledAppInfo, Integer> byName = cache.findMatchingApp(ad("Game", null));
        assertEquals("com.example.game", byName.first.packageName);
        assertEquals(3101, (int) byName.second);

        // With the name "Other" no label matches, so only the package name can, and the code
        // returned changes to 3103.
        Pair<InstalledAppCache.InstalledAppInfo, Integer> byPackage = cache.findMatchingApp(ad("Other", "com.example.game"));
        assertEquals(3103, (int) byPackage.second);

        cache.removePackage("com.example.game");
        assertNull(cache.findMatchingApp(ad("Game", null)));
    }
}
