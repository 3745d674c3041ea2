// Stand-in for the event collector of the reporting SDK (the server its batches are sent to), which cannot be had:
// a small working replacement on com.sun.net.httpserver. It listens on 127.0.0.1, at the port of the setting
// applog.collector.base (app/report/collector.properties, read by app.defaults.DefaultConfigs) when run by main, or at the port it is given.
// It takes POST requests with a JSON body (gzip when Content-Encoding says so) on any path, keeps each batch, and
// answers 200 with {e, message, received} where received counts the events of the batch's arrays.
// Anything else than a JSON POST is answered 400 (or 405).
package com.bytedance.applog.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class CollectorServer {
    private final HttpServer server;
    private final List<JSONObject> batches = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<String> paths = Collections.synchronizedList(new ArrayList<String>());

    public CollectorServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** The collector's base address: the setting the SDK's default configuration reads. */
    public static String configuredBase() {
        return app.defaults.DefaultConfigs.collectorBase();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public List<JSONObject> batches() {
        synchronized (batches) {
            return new ArrayList<>(batches);
        }
    }

    public List<String> paths() {
        synchronized (paths) {
            return new ArrayList<>(paths);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                answer(exchange, 405, error("POST only"));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            if (encoding != null && encoding.toLowerCase().contains("gzip")) {
                body = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
            }
            JSONObject batch;
            try {
                batch = new JSONObject(new String(body, StandardCharsets.UTF_8));
            } catch (Exception e) {
                answer(exchange, 400, error("body is not a JSON object"));
                return;
            }
            batches.add(batch);
            paths.add(exchange.getRequestURI().getPath());
            JSONObject ok = new JSONObject();
            ok.put("e", 0);
            ok.put("message", "success");
            ok.put("received", countEvents(batch));
            answer(exchange, 200, ok);
        } catch (Exception e) {
            answer(exchange, 500, error(String.valueOf(e)));
        }
    }

    private static int countEvents(JSONObject batch) {
        int n = 0;
        Iterator<String> keys = batch.keys();
        while (keys.hasNext()) {
            Object value = batch.opt(keys.next());
            if (value instanceof JSONArray) {
                n += ((JSONArray) value).length();
            }
        }
        return n;
    }

    private static JSONObject error(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("e", 1);
            json.put("message", message);
        } catch (Exception ignored) {
        }
        return json;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        URI base = URI.create(configuredBase());
        CollectorServer server = new CollectorServer(base.getPort());
        server.start();
        System.out.println("collector listening on 127.0.0.1:" + server.port());
    }
}
