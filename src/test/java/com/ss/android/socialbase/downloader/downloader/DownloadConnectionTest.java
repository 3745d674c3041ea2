/*
 * Serves two paths from a loopback HTTP server, one answering 300 KiB of seeded random bytes and
 * one answering 404 with no body, and opens both through DownloadExecutors.createConnection. The
 * tests check that the body arrives byte for byte, that a 404 comes back as a status code rather
 * than an exception, and that a refused connection comes back as a BaseException. setUp starts the
 * server and the Downloader before each test, and tearDown stops the server without waiting.
 */
package com.ss.android.socialbase.downloader.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadConnectionTest {
    /**
     * 300 * 1024 = 307200 bytes, far more than the 8192-byte read buffer, so the body is read in
     * many chunks.
     */
    private final byte[] file = new byte[300 * 1024];
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // The fixed seed gives the same bytes on every run, so a failed comparison can be
        // repeated.
        new Random(7).nextBytes(file);
        // Port 0 lets the system choose a free port, which is read back into base; backlog 0
        // leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            // A response length of -1 tells the server that no body follows the headers.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Sets up the downloader with the application before any test creates a connection.
        Downloader.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void fileIsFetchedWithItsBytes() throws Exception {
        HttpConnection connection = DownloadExecutors.createConnection(false, 0, base + "/app.apk", null);
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
        } finally {
            // end() runs even when reading throws, so the connection is always released.
            connection.end();
        }
        assertArrayEquals(file, body.toByteArray());
    }

    @Test
    public void missingFileAnswersItsStatus() throws Exception {
        HttpConnection connection = DownloadExecutors.createConnection(false, 0, base + "/missing.apk", null);
        assertEquals(404, connection.getResponseCode());
        connection.end();
    }

    @Test
    public void refusedConnectionIsReportedAsDownloadError() throws Exception {
        int port;
        // Binding to port 0 and closing the socket at once leaves a port with no listener, so
        // connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        try {
            DownloadExecutors.createConnection(false, 0, "http://127.0.0.1:" + port + "/app.apk", null);
            fail("a refused connection must fail");
        } catch (BaseException e) {
            // The refusal is expected as error code 1041 on the BaseException.
            assertEquals(1041, e.getErrorCode());
        }
    }
}
