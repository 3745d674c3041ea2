/*
 * Checks ProxyDownloader.download against a one-shot HTTP server on the loopback address, which is
 * started before each test and closed after it. The server answers a single connection with a body
 * built from the requested path, so the first test can show that the downloader wrote exactly that
 * body into its stream. The second test closes the server before downloading, so the connection is
 * refused and the result must carry a message.
 */
package com.kwad.sdk.core.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private ServerSocket server;

    /** A plain HTTP server on this machine: the client's header names were stripped, so it reads headers loosely. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back through getLocalPort.
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            // Only one connection is ever accepted; when a test closes the server first, accept
            // throws and the empty catch ends the thread.
            try (Socket socket = server.accept()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                // A request line has the form "GET /ad.mp4 HTTP/1.1", so the second
                // space-separated token is the path, here "/ad.mp4".
                String path = reader.readLine().split(" ")[1];
                String line;
                // Reading up to the blank line consumes the whole request head before the reply is
                // written.
                while ((line = reader.readLine()) != null && !line.isEmpty()) {
                    // headers
                }
                byte[] body = ("video of " + path).getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                // Content-Length and Connection: close tell the client where the body ends; for
                // "video of /ad.mp4" the length is 16.
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (Exception ignored) {
            }
        });
        // As a daemon, the thread cannot keep the JVM running if no connection ever arrives.
        thread.setDaemon(true);
        thread.start();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void downloaderFetchesTheUrlThroughTheHttpClient() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProxyDownloader.DownloadResult result = new ProxyDownloader.DownloadResult();

        assertTrue(ProxyDownloader.download("http://127.0.0.1:" + server.getLocalPort() + "/ad.mp4",
                out, result, -1, null));
        assertEquals("video of /ad.mp4", new String(out.toByteArray(), StandardCharsets.UTF_8));
    }

    @Test
    public void failedDownloadKeepsItsReason() throws Exception {
        int port = server.getLocalPort();
        // Closing the server first leaves nothing listening on the port, so the download cannot
        // connect.
        server.close();
        ProxyDownloader.DownloadResult result = new ProxyDownloader.DownloadResult();

        assertFalse(ProxyDownloader.download("http://127.0.0.1:" + port + "/ad.mp4",
                new ByteArrayOutputStream(), result, -1, null));
        assertNotNull(result.msg);
    }
}
