/*
 * Covers two entry points of the web offline-resource code. The first test builds a zip holding a
 * normal entry and one whose name climbs out of the target folder, unzips it, and checks that only
 * the normal entry lands on disk. The second asks OfflineResourceLoader to serve a request from a
 * package name that was never unpacked, and expects no response together with an explanatory
 * message.
 */
package com.kwad.sdk.core.webview.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.kwad.sdk.core.webview.resource.OfflineResourceLoader;
import com.kwad.sdk.core.webview.resource.files.WebFileStat;
import com.kwad.sdk.scene.model.ApkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WebCacheUtilsTest {

    @Test
    public void unzipsThePackageAndStopsAtAnEntryOutsideIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File base = new File(context.getCacheDir(), "pkg-test");
        File target = new File(base, "unzipped");
        File zip = new File(base, "package.zip");
        base.mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("js/app.js"));
            out.write("run()".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            // Resolved against target (base/unzipped), "../escaped.js" points at base/escaped.js,
            // which is exactly the file the last assertion checks is absent.
            out.putNextEntry(new ZipEntry("../escaped.js"));
            out.write("evil()".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }

        WebCacheUtils.unzip(context, zip.getPath(), target.getPath());

        assertEquals("run()", new String(Files.readAllBytes(new File(target, "js/app.js").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(base, "escaped.js").exists());
    }

    @Test
    public void loaderServesNothingFromAPackageThatIsNotThere() {
        ApkInfo cache = new ApkInfo();
        // Nothing under this name is unpacked anywhere in the test, so the loader has no files to
        // read from.
        cache.resourceName = "missing-package";
        WebFileStat.Result result = new WebFileStat.Result();
        assertNull(OfflineResourceLoader.interceptRequest(
                RuntimeEnvironment.getApplication(), "https://h5.example/js/app.js", cache, result, true));
        // A null return alone cannot tell a miss from a failure, so the test also checks that
        // result received a message.
        assertFalse(result.msg == null);
    }
}
