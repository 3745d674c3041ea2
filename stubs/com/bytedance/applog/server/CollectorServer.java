// Stand-in for the event collector of the reporting SDK (the server its batches are sent to), which cannot be had:
// a small working replacement on com.sun.net.httpserver. It listens on 127.0.0.1, at the port of the setting
// applog.collector.base (app/report/collector.properties, read by app.defaults.DefaultConfigs) when run by main, or at the port it is given.
// It takes POST requests with a JSON body (gzip when Content-Encoding says so) on any path, and answers 200 with
// {e, message, received} where received counts the events of the batch's arrays.
// Anything else than a JSON POST is answered 400 (or 405).
package com.bytedance.applog.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

public class CollectorServer {
    private final HttpServer server;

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

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                answer(exchange, 405, error("POST only"));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            if (encoding != null && encoding.toLowerCase().contains("gzip")) {
                body = new GZIPInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
            }
            JSONObject batch;
            try {
                batch = new JSONObject(new String(body, StandardCharsets.UTF_8));
            } catch (Exception e) {
                answer(exchange, 400, error("body is not a JSON object"));
                return;
            }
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
