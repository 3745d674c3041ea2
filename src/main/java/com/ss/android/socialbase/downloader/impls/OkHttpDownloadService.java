/*
 * Sends HTTP GET-style requests through OkHttp and wraps each response in an HttpResponseBody that
 * exposes the stream, headers, status code, cancel and cleanup. A request header whose name
 * matches a decoded constant is not sent. Its value is used as an IP address, and the request then
 * runs on a client whose DNS lookup always returns that address. Those pinned clients are built on
 * demand and kept in an LRU map keyed by host and IP; requests without that header use the shared
 * default client from DownloadExecutors. The response stream is wrapped in a GZIPInputStream when
 * a decoded response header matches a decoded value.
 */
package com.ss.android.socialbase.downloader.impls;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.network.HttpResponseBody;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.LruMap;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import util2.StringDecoder;

public class OkHttpDownloadService implements IDownloadHttpService {
    /**
     * Pinned clients keyed by host plus a decoded separator plus IP; it is read and written only
     * inside blocks synchronized on the map itself, because requests can arrive from several
     * threads.
     */
    private final LruMap<String, OkHttpClient> clientCache = new LruMap<>(4, 8);

    @Override
    public HttpConnection downloadWithConnection(final int id, final String url, List<NameValue> headers) throws IOException {
        // Holds the value of the first header whose name equals the decoded constant; that header
        // is used to choose the client and is not added to the request.
        String ip = null;
        Request.Builder reqBuilder = new Request.Builder().url(url);
        if (headers != null && headers.size() > 0) {
            for (NameValue header : headers) {
                String name = header.getName();
                // Only the first match is taken: a second header with the same name fails the ip
                // == null test and is sent as an ordinary header.
                if (ip == null && StringDecoder.decode("", "").equals(name)) {
                    ip = header.getValue();
                } else {
                    // Values pass through DownloadUtils.escapeString before being added, while
                    // names are added unchanged; addHeader keeps duplicates rather than replacing
                    // them.
                    reqBuilder.addHeader(name, DownloadUtils.escapeString(header.getValue()));
                }
            }
        }
        // A null or empty ip selects the shared default client; any other value goes through
        // getClient, which itself falls back to the default client on failure.
        OkHttpClient client = TextUtils.isEmpty(ip) ? DownloadExecutors.getDefaultOkHttpClient() : getClient(url, ip);
        if (client == null) {
            throw new IOException(StringDecoder.decode("", ""));
        }
        Call call = client.newCall(reqBuilder.build());
        // execute blocks the calling thread until the response headers arrive, and network errors
        // surface here as IOException to the caller.
        final Response response = call.execute();
        if (response == null) {
            throw new IOException(StringDecoder.decode("", ""));
        }
        final ResponseBody body = response.body();
        if (body != null) {
            InputStream inputBody = body.byteStream();
            String contentEncoding = response.header(StringDecoder.decode("", ""));
            // The instanceof check stops a stream that is already a GZIPInputStream from being
            // wrapped twice; the GZIPInputStream constructor reads the stream header immediately,
            // so a malformed body throws IOException here.
            if (contentEncoding != null && StringDecoder.decode("", "").equalsIgnoreCase(contentEncoding) && !(inputBody instanceof GZIPInputStream)) {
                final InputStream finalInputBody = new GZIPInputStream(inputBody);
                // Same wrapper as the one below, except that getInputStream returns the
                // decompressing stream instead of the raw body stream.
                return new HttpResponseBody() {
                    @Override
                    public InputStream getInputStream() throws IOException {
                        return finalInputBody;
                    }

                    @Override
                    public String getResponseHeaderField(String name) {
                        return response.header(name);
                    }

                    @Override
                    public int getResponseCode() throws IOException {
                        return response.code();
                    }

                    @Override
                    public void cancel() {
                        if (call != null && !call.isCanceled()) {
                            call.cancel();
                        }
                    }

                    @Override
                    public void end() {
                        // Closes the body first and then cancels the call if it is still live; any
                        // Throwable is swallowed, so end never throws back into the caller.
                        try {
                            if (body != null) {
                                body.close();
                            }
                            if (call != null && !call.isCanceled()) {
                                call.cancel();
                            }
                        } catch (Throwable th) {
                        }
                    }

                    @Override
                    public String getHostIp() {
                        return "";
                    }
                };
            }
            return new HttpResponseBody() {
                @Override
                public InputStream getInputStream() throws IOException {
                    return inputBody;
                }

                @Override
                public String getResponseHeaderField(String name) {
                    return response.header(name);
                }

                @Override
                public int getResponseCode() throws IOException {
                    return response.code();
                }

                @Override
                public void cancel() {
                    if (call != null && !call.isCanceled()) {
                        call.cancel();
                    }
                }

                @Override
                public void end() {
                    try {
                        if (body != null) {
                            body.close();
                        }
                        if (call != null && !call.isCanceled()) {
                            call.cancel();
                        }
                    } catch (Throwable th) {
                    }
                }

                @Override
                public String getHostIp() {
                    return "";
                }
            };
        }
        // A response without a body yields null rather than a wrapper, so callers must check for
        // null before using the result.
        return null;
    }

    // Returns a cached client whose DNS resolves the request host to the given address.
    private OkHttpClient getClient(String url, String ip) {
        OkHttpClient client;
        try {
            // A URL without a host, or an empty ip, skips the cache and falls through to the
            // default client at the end.
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(ip)) {
                // For host h and ip i the key is h, then the decoded separator, then i, so the
                // same host pinned to two addresses gets two separate clients.
                String clientKey = host + StringDecoder.decode("", "") + ip;
                synchronized (this.clientCache) {
                    client = this.clientCache.get(clientKey);
                }
                if (client != null) {
                    return client;
                }
                // The builder comes from DownloadExecutors, so every setting except DNS matches
                // the clients built there.
                OkHttpClient.Builder clientBuilder = DownloadExecutors.createOkHttpClientBuilder();
                clientBuilder.dns(new Dns() {
                    @Override
                    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                        // The hostname argument is not resolved. InetAddress.getByName on a
                        // literal IP parses it without a lookup, and getByAddress pairs its bytes
                        // with the requested hostname, so the result is always a single address.
                        return Arrays.asList(new InetAddress[]{InetAddress.getByAddress(hostname, InetAddress.getByName(ip).getAddress())});
                    }
                });
                OkHttpClient newClient = clientBuilder.build();
                // Lookup and insert are separate locked steps, so concurrent callers with the same
                // key may each build a client; the last put is the one that stays cached.
                synchronized (this.clientCache) {
                    this.clientCache.put(clientKey, newClient);
                }
                return newClient;
            }
        } catch (Throwable e) {
            // Any failure, including URL parsing or client construction, is only printed; the
            // method then returns the default client instead of throwing.
            e.printStackTrace();
        }
        return DownloadExecutors.getDefaultOkHttpClient();
    }
}
