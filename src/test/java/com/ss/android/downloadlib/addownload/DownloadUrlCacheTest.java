/*
 * Uses the shared DownloadUrlCache to show three things. The first key mapped to a URL is the one
 * found, and a second key for the same URL does not replace it. Removing the first key by value
 * then leaves the URL with no key at all, rather than falling back to the second.
 */
package com.ss.android.downloadlib.addownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadUrlCacheTest {

    @Test
    public void urlMapsToItsDownloadKeyUntilTheKeyIsRemoved() {
        DownloadUrlCache cache = DownloadUrlCache.getInstance();
        String url = "http://127.0.0.1/app.apk";
        cache.addMapping("key-1", url);
        cache.addMapping("key-2", url);
        assertEquals("key-1", cache.findCachedKey(url));
        assertNull(cache.findCachedKey("http://127.0.0.1/other.apk"));

        cache.removeByValue("key-1");
        assertNull(cache.findCachedKey(url));
    }
}
