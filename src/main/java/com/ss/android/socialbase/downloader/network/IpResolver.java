/*
 * Runs each lookup as a task on its own cached thread pool, and that task starts a second pool
 * task to call InetAddress.getAllByName so the first can wait with a timeout. The callback is
 * always called once, on a pool thread, with the url and either the addresses or an empty list.
 */
package com.ss.android.socialbase.downloader.network;

import android.net.Uri;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Resolves the host of a url to its addresses, waiting at most a timeout, and hands them to a callback. */
public class IpResolver {
    private static final IpResolver INSTANCE = new IpResolver();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public interface ResolveCallback {
        void onAddressesResolved(String url, List<InetAddress> addresses);
    }

    public static IpResolver getInstance() {
        return INSTANCE;
    }

    public void resolve(final String url, final ResolveCallback callback, final long timeoutMillis) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<InetAddress> addresses = Collections.emptyList();
                final String host = url == null ? null : Uri.parse(url).getHost();
                if (host != null) {
                    // The lookup runs as a separate pool task; a cached pool adds threads as
                    // needed, so waiting for it from another pool thread does not hold it up.
                    Future<InetAddress[]> future = executor.submit(() -> InetAddress.getAllByName(host));
                    try {
                        addresses = Arrays.asList(future.get(timeoutMillis, TimeUnit.MILLISECONDS));
                    } catch (Exception e) {
                        future.cancel(true);
                    }
                }
                callback.onAddressesResolved(url, addresses);
            }
        });
    }
}
