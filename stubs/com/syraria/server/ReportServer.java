// Stand-in for the telemetry report endpoint behind com.syraria (ReportHelper.sendPayload through SecureHttpClient),
// which cannot be had: a small working HTTPS server on com.sun.net.httpserver at 127.0.0.1, at the address of the
// setting report_url (res/values/strings_my.xml). It takes a report the way the client sends it (gzip, then XOR with
// the UMeng app key), keeps the JSON payloads it receives, and answers, XORed the same way, how many it has kept.
// Its certificate is a self-signed one made with the JDK's keytool when it starts.
package com.syraria.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ReportServer {
    private final HttpsServer server;
    private final byte[] appKey;
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();

    public ReportServer(String address, String appKey) throws Exception {
        URI uri = URI.create(address);
        this.appKey = appKey.getBytes(StandardCharsets.UTF_8);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        server.createContext(uri.getPath(), this::report);
    }

    private static SSLContext selfSigned() throws Exception {
        File store = File.createTempFile("report-server", ".p12");
        store.delete();
        char[] pass = "changeit".toCharArray();
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "report", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(pass)).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // the client's cipher: each byte XOR the key byte XOR its index
    private byte[] xor(byte[] data) {
        if (appKey.length == 0) return data;
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ appKey[i % appKey.length] ^ (i & 0xff));
        }
        return data;
    }

    private void report(HttpExchange ex) throws IOException {
        int code;
        JsonObject answer = new JsonObject();
        try {
            byte[] body = xor(ex.getRequestBody().readAllBytes());
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                received.add(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            }
            code = 200;
            answer.addProperty("status", 0);
            answer.addProperty("count", received.size());
        } catch (Exception e) {
            code = 400;
            answer.addProperty("status", 1);
            answer.addProperty("msg", String.valueOf(e.getMessage()));
        }
        byte[] reply = xor(answer.toString().getBytes(StandardCharsets.UTF_8));
        ex.sendResponseHeaders(code, reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }

    public void start() {
        server.start();
    }

    /** args: the UMeng app key the app was given, then optionally the address (else the setting report_url). */
    public static void main(String[] args) throws Exception {
        String address = args.length > 1 ? args[1] : null;
        if (address == null) {
            String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings_my.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"report_url\">([^<]+)<").matcher(xml);
            if (!m.find()) throw new IOException("report_url not set");
            address = m.group(1);
        }
        new ReportServer(address, args.length > 0 ? args[0] : "").start();
        System.out.println("report endpoint on " + address);
    }
}
