/*
 * Serves WebView requests from an unpacked offline package: an index JSON file maps each resource
 * key to response metadata, and interceptRequest turns a match into a WebResourceResponse that
 * streams the local file. Two static maps, shared by all callers, hold the state: responseCache
 * holds parsed entries keyed by a hash of their key, and hostMap remembers, per hostKey, the host
 * found in that package's index. loadResourceInfo first looks up the host plus the URL path in the
 * cache, and only on a miss reads and parses the whole index, refilling both maps. Every failure
 * returns null and leaves a reason in result.msg.
 */
package com.kwad.sdk.core.webview.resource;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.resource.model.WebViewResponseInfo;
import com.kwad.sdk.core.webview.files.WebCacheUtils;
import com.kwad.sdk.core.webview.resource.files.WebFileStat;
import com.kwad.sdk.core.webview.files.WhitelistHolder;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.scene.model.ApkInfo;
import com.kwad.sdk.utils.FileUtils;

import util2.StringDecoder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineResourceLoader {
    /**
     * Entries from every index parsed so far, keyed by String.valueOf(key.hashCode()) rather than
     * by the key itself; putResource and getResource must hash keys the same way.
     */
    private static final Map<String, WebViewResponseInfo> responseCache = new ConcurrentHashMap<>();
    /**
     * Maps a package's hostKey to the host taken from its index; a missing entry sends
     * loadResourceInfo down the slow path that rereads the index.
     */
    private static final Map<String, String> hostMap = new ConcurrentHashMap<>();

    @Nullable
    public static WebResourceResponse interceptRequest(
            Context context, String url, ApkInfo webZipCache, WebFileStat.Result result, boolean silent) {

        WebViewResponseInfo info = null;
        // Any exception thrown while reading or parsing the index becomes a null result, with the
        // stack trace appended to result.msg.
        try {
            info = loadResourceInfo(context, webZipCache, url, result);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            result.msg = StringDecoder.decode("", "") + Log.getStackTraceString(e);
        }
        if (info == null) {
            logError(silent, result.msg);

            // Keeps result.msg non-empty for every failure, even when loadResourceInfo returned
            // null without setting a reason.
            if (TextUtils.isEmpty(result.msg)) {
                result.msg = StringDecoder.decode("", "");
            }

            return null;
        }
        if (TextUtils.isEmpty(info.filePath)) {
            logError(silent, StringDecoder.decode("", "") + url
                    + StringDecoder.decode("", ""));

            result.msg = StringDecoder.decode("", "");
            return null;
        }
        // Only whitelisted MIME types are served; the type may be null when the file-name guess in
        // loadResourceInfo found nothing, and it is passed to the whitelist check as is.
        if (!WhitelistHolder.isWhitelisted(info.mimeType)) {
            logError(silent, StringDecoder.decode("", "") + info.mimeType
                    + StringDecoder.decode("", ""));

            result.msg = StringDecoder.decode("", "") + info.mimeType
                    + StringDecoder.decode("", "");
            return null;
        }
        // The stream is not closed here, because on success the returned WebResourceResponse reads
        // from it.
        BufferedInputStream stream = FileUtils.openInputStream(info.filePath);
        if (stream == null) {
            logError(silent, StringDecoder.decode("", "") + url
                    + StringDecoder.decode("", ""));

            result.msg = StringDecoder.decode("", "") + info.filePath;
            return null;
        }
        return buildResponse(stream, info);
    }

    private static String buildCacheKey(String cacheKey, String url) {
        return cacheKey + Uri.parse(url).getPath();
    }

    private static void putHost(String hostKey, String host) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(hostKey)) {
            return;
        }
        hostMap.put(hostKey, host);
    }

    /**
     * The headers combine per-entry values from info.headers and the MIME type with fixed decoded
     * values, and the status code comes from the index entry.
     */
    private static WebResourceResponse buildResponse(InputStream stream, WebViewResponseInfo info) {
        String mimeType = info.mimeType;
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode("", ""),
                info.headers.allowOrigin);
        headers.put(StringDecoder.decode("", ""),
                StringDecoder.decode(
                        "",
                        ""));
        headers.put(StringDecoder.decode("", ""),
                info.headers.allowMethods);
        headers.put(StringDecoder.decode("", ""), mimeType);
        headers.put(StringDecoder.decode("", ""), info.headers.allowHeaders);
        headers.put(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));

        return new WebResourceResponse(
                info.mimeType, "", info.status, StringDecoder.decode("", ""), headers, stream
        );
    }

    private static WebViewResponseInfo loadResourceInfo(Context context, ApkInfo webZipCache, String url, WebFileStat.Result result)
            throws IOException, JSONException {

        WebViewResponseInfo info = null;
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            // Fast path: a host remembered for this hostKey lets a cached entry be found without
            // touching the disk.
            String host = getHost(webZipCache.hostKey);
            if (!TextUtils.isEmpty(host)) {
                info = getResource(buildCacheKey(host, url));
            }

            if (info != null) {
                return info;
            }

            // On a miss the whole index file is read and parsed again, so each cache miss costs a
            // full file read.
            String resourceDir = WebCacheUtils.getResourceIndexPath(context, webZipCache.resourceName);
            if (resourceDir == null) {
                result.msg = StringDecoder.decode("", "");
                return null;
            }

            File file = new File(resourceDir);
            if (!file.exists()) {
                result.msg = StringDecoder.decode("", "") + resourceDir;
                return null;
            }
            fileInputStream = new FileInputStream(file);

            inputStreamReader = new InputStreamReader(fileInputStream);
            String json = StreamUtils.readString(inputStreamReader);

            if (TextUtils.isEmpty(json)) {
                result.msg = StringDecoder.decode("", "");
                return null;
            }

            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String path = iterator.next();
                JSONObject itemObject = jsonObject.getJSONObject(path);
                WebViewResponseInfo tmpInfo = new WebViewResponseInfo();
                tmpInfo.parseJson(itemObject);
                // The host is obtained by parsing the entry key with a decoded prefix put in front
                // of it.
                String tmpHost = tmpInfo.host = Uri.parse(StringDecoder.decode("", "") + path).getHost();
                tmpInfo.filePath =
                        WebCacheUtils.getResourceDirPath(context, webZipCache.resourceName)
                                + StringDecoder.decode("", "")
                                + path;

                if (TextUtils.isEmpty(tmpInfo.mimeType)) {
                    // Fallback that guesses the type from the file name's extension through the
                    // JDK file-name map; it can return null.
                    tmpInfo.mimeType = URLConnection.getFileNameMap().getContentTypeFor(tmpInfo.filePath);
                }

                putResource(path, tmpInfo);

                // Each entry overwrites host, so the value stored for hostKey comes from the last
                // key the iterator returns.
                host = tmpHost;
            }
            putHost(webZipCache.hostKey, host);

            // The lookup runs only after all entries are stored, so it sees the freshly parsed
            // index.
            info = getResource(buildCacheKey(host, url));
        } finally {
            // Closing in finally also covers the early returns and any JSONException thrown
            // partway through parsing.
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
        }
        return info;
    }

    private static void putResource(String key, WebViewResponseInfo webResourceResponse) {
        responseCache.put(String.valueOf(key.hashCode()), webResourceResponse);
    }

    private static void logError(boolean silent, String msg) {
        // silent suppresses only the log line; callers still record the reason in result.msg.
        if (silent) {
            return;
        }
        Logger.d(StringDecoder.decode("", ""), msg);
    }

    private static WebViewResponseInfo getResource(String name) {
        return responseCache.get(String.valueOf(name.hashCode()));
    }

    private static String getHost(String hostKey) {
        return hostMap.get(hostKey);
    }
}
