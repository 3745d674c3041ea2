/*
 * Sends one HTTP request described by a request type, URL, optional JSON body and header map, and
 * returns the response body as bytes. The shared ApiContext supplies the tracker, whose logger,
 * installed flag, config and event context are used, plus the body encoder and the hooks that
 * parse and record responses. Control runs in order: log the headers, open and configure the
 * connection, queue a RequestReport, write the body, then read the reply. With responseType 0 a
 * small JSON reply is parsed and enriched; any other responseType returns the raw bytes. Every
 * outcome, success, HTTP error or exception, is passed to client.recordResponse under one random
 * request id.
 */
package app.report;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppComponents;
import app.logging2.AsyncTaskRunner;
import app.network.HttpResponseException;
import app.network.RequestClient;
import util2.StringDecoder;

public class HttpRequester implements RequestClient {
    /**
     * Holds every collaborator this requester uses; it is never reassigned after construction.
     */
    public final ApiContext client;
    public HttpRequester(ApiContext client) {
        this.client = client;
    }

    @Override
    public byte[] send(byte type, String url, JSONObject postData, Map<String, String> headerMap, byte responseType, boolean enableGzipGlobal, int timeout) throws HttpResponseException {
        client.tracker.logger.logPriorityDebug(11, StringDecoder.decode("", ""), url);
        // Headers are echoed to the debug log only when the tracker reports installed. Throwable
        // is caught so a logging failure cannot stop the request.
        if (client.tracker.installed && headerMap != null) {
            try {
                for (Map.Entry<String, String> entry: headerMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        client.tracker.logger.logPriorityDebug(11, StringDecoder.decode("", "") + entry.getKey() + StringDecoder.decode("", "") + entry.getValue());
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        InputStream is = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        // Starts empty rather than null, so an over-size JSON reply or a swallowed non-timeout
        // failure returns a zero-length array.
        byte[] response = new byte[0];
        HttpURLConnection conn = null;
        ByteArrayOutputStream baos = null;
        URL url_ = null;
        // elapsedRealtime is monotonic and gives the duration reported to EventReporter;
        // startTimestamp is wall-clock time for RequestReport; reqId ties RequestReport and
        // recordResponse entries together.
        long reqStartTimestamp = SystemClock.elapsedRealtime();
        final long startTimestamp = System.currentTimeMillis();
        final String reqId = UUID.randomUUID().toString();
        try {
            url_ = new URL(url);
            conn = (HttpURLConnection) url_.openConnection();
            // A custom SSL socket factory applies only to HTTPS and only when both the config and
            // its factory are non-null; otherwise the platform default stays.
            if (conn instanceof HttpsURLConnection) {
                final AppComponents componentsGetter = client.tracker.getConfig();
                if (componentsGetter != null) {
                    final SSLSocketFactory sslSocketFactory = componentsGetter.getSslSocketFactory();
                    if (sslSocketFactory != null) {
                        ((HttpsURLConnection)conn).setSSLSocketFactory(sslSocketFactory);
                        client.tracker.logger.logPriorityDebug(11, StringDecoder.decode("", ""), sslSocketFactory);
                    }
                }
            }
            // Zero or negative keeps the connection's defaults; a positive value such as 15000
            // sets both connect and read limits to 15 s.
            if (timeout > 0) {
                conn.setConnectTimeout(timeout);
                conn.setReadTimeout(timeout);
            }
            // Type 0 sends no body, type 1 enables output so a body can be written. Any other type
            // returns null before any I/O, which callers can tell apart from the empty array.
            switch (type) {
                case 0:
                    conn.setDoOutput(false);
                    conn.setRequestMethod(StringDecoder.decode("", ""));
                    break;
                case 1:
                    conn.setDoOutput(true);
                    conn.setRequestMethod(StringDecoder.decode("", ""));
                    break;
                default:
                    // unsupported request type
                    client.tracker.logger.logPriorityWarn(11, StringDecoder.decode("", ""));
                    return null;
            }
            if (headerMap != null && !headerMap.isEmpty()) {
                // Entries with an empty key or value are logged and skipped. addRequestProperty
                // lets repeated names accumulate.
                for (Map.Entry<String, String> entry: headerMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        conn.addRequestProperty(entry.getKey(), entry.getValue());
                    } else {
                        client.tracker.logger.logPriorityInfo(11, StringDecoder.decode("", ""));
                    }
                }
            }
            // Runs after the caller's headers, so this fixed property replaces any caller value
            // with the same name.
            conn.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The report is queued only when not already on the async runner. It receives the live
            // connection, the request id and the start time.
            if (!AsyncTaskRunner.isAsync()) {
                AsyncTaskRunner.execute(StringDecoder.decode("", ""), new RequestReport(client, conn, reqId, url, postData, type, startTimestamp));
            }
            byte[] postDataBytes = null;
            if (postData != null) {
                String postName = postData.toString();
                // With enableGzipGlobal the JSON text goes through client.encoder; otherwise it is
                // encoded with a named charset.
                if (enableGzipGlobal) {
                    postDataBytes = client.encoder.encode(postName);
                }else {
                    postDataBytes = postName.getBytes(StringDecoder.decode("", ""));
                }
            }
            // The output stream is opened only for a non-empty body, so type 1 with null postData
            // sends headers alone.
            if (postDataBytes != null && postDataBytes.length > 0) {
                os = new DataOutputStream(conn.getOutputStream());
                os.write(postDataBytes);
                os.flush();
            }

            // getResponseCode sends the request and reads the status; respTimestamp is taken right
            // after so recorded times reflect the reply.
            int responseCode = conn.getResponseCode();
            long respTimestamp = System.currentTimeMillis();
            client.tracker.logger.logPriorityDebug(11, StringDecoder.decode("", ""), responseCode, conn.getResponseMessage());
            EventReporter.reportRequest(client.tracker.getEventContext(), url_, reqStartTimestamp, responseCode, conn.getResponseMessage());

            // Only 200 counts as success. Any other code, including other 2xx values, is recorded
            // with a null body and thrown as HttpResponseException, which the catch rethrows
            // unchanged.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                if (responseType == 0) {
                    // getContentLength returns -1 when the length is unknown, which passes this
                    // check. A declared 10240 bytes or more skips reading and leaves response
                    // empty.
                    if (conn.getContentLength() < 10 * 1024) {
                        is = conn.getInputStream();
                        final String contentEncoding = conn.getContentEncoding();
                        // equalsIgnoreCase returns false for a null encoding, so replies without
                        // that header are read as plain text.
                        if (StringDecoder.decode("", "").equalsIgnoreCase(contentEncoding)) {
                            reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(is)));
                        }else {
                            reader = new BufferedReader(new InputStreamReader(is));
                        }
                        // available() is only a capacity hint for the builder.
                        StringBuilder sb = new StringBuilder(is.available());
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // readLine drops line terminators; appending a newline rejoins the
                            // lines, which JSON parsing tolerates.
                            sb.append(line).append("\n");
                        }
                        client.tracker.logger.logPriorityDebug(11, StringDecoder.decode("", ""), sb.toString());
                        // A reply that is not a JSON object throws here and ends in the catch,
                        // recorded with code -1.
                        JSONObject resultObj = new JSONObject(sb.toString());
                        Map<String, List<String>> headerFields = conn.getHeaderFields();
                        StringBuilder builder = new StringBuilder();
                        // Every value of one response header is concatenated, each followed by a
                        // separator, and stored in the result under its own key.
                        if (headerFields != null && headerFields.containsKey(StringDecoder.decode("", ""))) {
                            List<String> logid = headerFields.get(StringDecoder.decode("", ""));
                            if (logid != null) {
                                for (String log: logid) {
                                    builder.append(log);
                                    builder.append(StringDecoder.decode("", ""));
                                }
                            }
                        }
                        String rawHeader = builder.toString();
                        resultObj.put(StringDecoder.decode("", ""), rawHeader);
                        final JSONObject configJson = client.parseResponse(conn);
                        String rawConfig = configJson.optString(StringDecoder.decode("", ""));
                        // The value from parseResponse is copied into the result only when it is
                        // non-empty, the URL contains a marker, and ConfigManager rejects the
                        // parsed result.
                        if (!TextUtils.isEmpty(rawConfig)
                                && !TextUtils.isEmpty(url)
                                && url.contains(StringDecoder.decode("", ""))
                                && !ConfigManager.isConfigValid(resultObj)) {
                            // A failed put is only logged, so the rest of the reply is still
                            // returned.
                            try {
                                resultObj.put(StringDecoder.decode("", ""), rawConfig);
                            } catch (JSONException e) {
                                client.tracker.logger.warn(StringDecoder.decode("", ""), e);
                            }
                        }
                        response = resultObj.toString().getBytes(StringDecoder.decode("", ""));
                    } else {
                        client.tracker.logger.logPriorityInfo(11, StringDecoder.decode("", ""));
                    }
                } else {
                    is = conn.getInputStream();
                    final String contentEncoding = conn.getContentEncoding();
                    if (StringDecoder.decode("", "").equalsIgnoreCase(contentEncoding)) {
                        is = new GZIPInputStream(is);
                    }

                    baos = new ByteArrayOutputStream();
                    // Reads in 1024-byte chunks; a 2500-byte body arrives as 1024, 1024 and 452.
                    byte[] buf = new byte[1024];
                    int n;
                    while ((n = is.read(buf)) != -1) {
                        baos.write(buf, 0, n);
                    }
                    response = baos.toByteArray();
                    client.tracker.logger.logPriorityDebug(11, StringDecoder.decode("", ""), response.length);
                }
            } else {
                client.recordResponse(reqId, responseCode, null, conn.getResponseMessage(), respTimestamp, conn);
                throw new HttpResponseException(responseCode, conn.getResponseMessage());
            }
            // Reached only on 200; the byte count recorded is whatever either branch produced,
            // possibly empty.
            client.recordResponse(reqId, responseCode, response, null, respTimestamp, conn);
        } catch (Throwable e) {
            client.tracker.logger.logPriorityThrowable(11, StringDecoder.decode("", ""), e);
            if (e instanceof HttpResponseException) {
                throw (HttpResponseException)e;
            }
            // Code -1 marks a failure with no HTTP status, such as a connection error or a JSON
            // parse error.
            client.recordResponse(reqId, -1, null, e.getMessage(), System.currentTimeMillis(), conn);
            // Timeouts become HttpTimeoutException. Other throwables fall through and return
            // response as it stood when the error occurred.
            if (e instanceof SocketTimeoutException) {
                throw new HttpTimeoutException(StringDecoder.decode("", ""));
            }
        } finally {
            EventUtils.closeQuietly(os);
            EventUtils.closeQuietly(reader);
            EventUtils.closeQuietly(is);
            EventUtils.closeQuietly(baos);
        }
        return response;
    }
}
