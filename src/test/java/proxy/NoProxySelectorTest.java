/*
 * Checks that NoProxySelector answers a URI with a direct connection and rejects null. It then
 * checks that an OkHttp client using the selector reaches a local NanoHTTPD server directly. A
 * network interceptor records the proxy of the route that actually carried the request.
 */
package proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;

public class NoProxySelectorTest {
    @Test
    public void clientGoesDirectThroughTheSelector() throws Exception {
        assertEquals(List.of(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI.create("http://127.0.0.1/")));
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));

        // Port 0 lets the system pick a free port, which getListeningPort reads back.
        NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse("direct");
            }
        };
        // The true argument runs the server thread as a daemon, so it cannot keep the JVM alive if
        // stop is never reached.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            List<Proxy> used = new ArrayList<>();
            OkHttpClient client = new OkHttpClient.Builder().proxySelector(NoProxySelector.INSTANCE)
                    .addNetworkInterceptor(chain -> {
                        used.add(chain.connection().route().proxy());
                        return chain.proceed(chain.request());
                    }).build();
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getListeningPort() + "/").build();
            try (okhttp3.Response response = client.newCall(request).execute()) {
                assertEquals("direct", response.body().string());
                assertEquals(List.of(Proxy.NO_PROXY), used);
            }
        } finally {
            server.stop();
        }
    }
}
