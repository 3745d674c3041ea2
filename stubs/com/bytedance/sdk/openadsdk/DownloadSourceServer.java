// Stand-in for the ad platform's download source (the CDN that serves the APKs of download ads), which cannot be
// had: a small file server on com.sun.net.httpserver at 127.0.0.1, at the port of the setting ad.download.base
// (download.properties beside TTAdSdk) when run by main. It serves the files of the folder it is given by name,
// whole or the byte range a request asks for, and answers 404 for a name it does not hold.
package com.bytedance.sdk.openadsdk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URI;

public class DownloadSourceServer {
    private final HttpServer server;

    public DownloadSourceServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> serve(folder, exchange));
    }

    public void start() {
        server.start();
    }

    private static void serve(File folder, HttpExchange exchange) throws IOException {
        File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        long length = file.length();
        long start = 0;
        long end = length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", 2);
            start = Long.parseLong(bounds[0].trim());
            if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                end = Math.min(end, Long.parseLong(bounds[1].trim()));
            }
            exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(range != null ? 206 : 200, head ? -1 : end - start + 1);
        if (!head) {
            try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
                in.seek(start);
                byte[] buffer = new byte[8192];
                long left = end - start + 1;
                while (left > 0) {
                    int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    left -= read;
                }
            }
        }
        exchange.close();
    }

    /** Serves the folder at the port of ad.download.base: main(folder). */
    public static void main(String[] args) throws IOException {
        int port = URI.create(TTAdSdk.getDownloadBase()).getPort();
        new DownloadSourceServer(new File(args[0]), port).start();
    }
}
