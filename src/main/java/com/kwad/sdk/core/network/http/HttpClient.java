/*
 * Performs blocking HTTP GET and POST requests and streamed downloads over HttpURLConnection and
 * reports the results as HttpResponse objects. Each request opens its own connection, passes it to
 * ConnectionWrapper and UserAgentProvider, sets fixed headers plus any caller headers, and
 * disconnects when done. doGet goes through sendRequest, and both doPost overloads go through
 * sendPost. Any exception during a request is caught and turned into an error HttpResponse by
 * handleError. downloadUrlToStream is the exception: its IOExceptions reach the caller, and it
 * reports progress to an AdHttpResponseListener instead.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.build.BuildInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.UserAgentProvider;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 自建的java版本的网络请求utils.
 */
public final class HttpClient {
    /**
     * Always reads the body, so a non-2xx status usually makes getInputStream throw, and the
     * response then carries the handleError code.
     */
    public static HttpResponse doGet(String url, Map<String, String> headers) {
        return sendRequest(url, headers, true);
    }

    // 从响应头中读取内容长度，读取不到时返回 -1
    private static long getContentLength(HttpURLConnection connection) {
        // Stays -1 when no header key matches or the first value does not parse as a long.
        // Listeners then receive -1 as the total.
        long length = -1;
        final String targetHeader = r3.a_2.a("", "");
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // Compares keys after lowercasing them, so the match ignores the case the server used.
            // The null check skips the status-line entry, whose key is null.
            if (entry.getKey() != null && targetHeader.equals(entry.getKey().toLowerCase())) {
                try {
                    length = Long.parseLong(entry.getValue().get(0));
                    break;
                } catch (Throwable e1) {
                    //ignore
                }
            }
        }
        return length;
    }

    /**
     * Encodes only the values, never the keys. A null or empty value becomes an empty string.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> params) {
        String content = null;
        if (params != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue();
                String encodedValue = encode(value);
                stringBuilder.append(entry.getKey())
                        .append(r3.a_2.a("", ""))
                        .append(encodedValue)
                        .append(r3.a_2.a("", ""));
            }
            // Trims the last character off the joined pairs. An empty map yields an empty string,
            // which sendPost treats the same as null and so writes no body.
            content = stringBuilder.length() > 0
                    ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
        }

        return sendPost(url, headers, content, false);
    }


    /**
     * Returns true whenever no exception escapes. The sign of minStreamCount picks the mode:
     * positive reads and discards data, negative copies the whole body into outputStream, and zero
     * reads no body and only fires the start and end callbacks.
     */
    public static boolean downloadUrlToStream(
            String urlStr, OutputStream outputStream, long minStreamCount, AdHttpResponseListener httpResponseListener) throws IOException {
        HttpURLConnection connection = null;
        BufferedInputStream input = null;
        BufferedOutputStream out = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            AdHttpResponseHelper.notifyResponseStart(httpResponseListener);
            connection.setRequestProperty(r3.a_2.a("", ""), r3.a_2.a("", ""));
            // Connect timeout is 10 s and read timeout is 120 s, which allows long transfers,
            // unlike the 5 s limits in sendPost.
            connection.setConnectTimeout(10000); //超时时间
            connection.setReadTimeout(120000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            //设置参数
            connection.setRequestProperty(r3.a_2.a("", ""), r3.a_2.a("", ""));
            connection.setRequestProperty(r3.a_2.a("", ""), r3.a_2.a("", ""));
            UserAgentProvider.applyTo(connection);
            // Reads the length before the body loop so every progress callback can report it as
            // the expected total.
            long contentLen = getContentLength(connection);
            //获得下载的输入流
            input = new BufferedInputStream(connection.getInputStream());

            //先准备下载
            byte[] buffer = new byte[1024];
            int length = 0;
            long totalSize = 0;

            if (minStreamCount > 0) {
                // Nothing is written here; outputStream is ignored. The loop stops at the first
                // read that pushes the total past minStreamCount. For example, with 1024-byte
                // reads and minStreamCount 3000, it stops after the third read at 3072 bytes.
                while ((length = input.read(buffer)) != -1) {
                    totalSize += length;
                    AdHttpResponseHelper.notifyResponseProgress(
                            httpResponseListener, totalSize, contentLen);
                    if (totalSize > minStreamCount) {
                        break;
                    }
                }
            } else if (minStreamCount < 0) {
                // A null outputStream still drains the response, so progress is reported without
                // anything being stored.
                if (outputStream != null) {
                    out = new BufferedOutputStream(outputStream);
                }

                while ((length = input.read(buffer)) != -1) {
                    if (out != null) {
                        out.write(buffer, 0, length);
                    }
                    totalSize += length;
                    // The listener can cancel the copy by returning true. Bytes written up to that
                    // point are still flushed.
                    boolean shouldStop = AdHttpResponseHelper.notifyResponseProgress(
                            httpResponseListener, totalSize, contentLen);
                    if (shouldStop) {
                        break;
                    }
                }
                if (out != null) {
                    out.flush();
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(httpResponseListener);
            return true;
        } finally {
            // The buffered wrapper is closed before the input stream, and the connection is
            // disconnected last.
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns an empty string both for empty input and when the charset is unsupported, so a bad
     * charset silently blanks every value.
     */
    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, r3.a_2.a("", ""));
        } catch (UnsupportedEncodingException e) {
            Logger.printStackTrace(e);
            return "";
        }
    }

    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject params) {
        // Passes true for islog, which selects the other fixed header value in sendPost.
        return sendPost(url, headers, params != null ? params.toString() : null, true);
    }


    /**
     * When includeBody is false, the body is the empty string and the response stream is never
     * opened.
     */
    public static HttpResponse sendRequest(
            String url, Map<String, String> headers, boolean includeBody) {
        HttpResponse httpResponse = new HttpResponse();
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);
            // Caller headers go in before the fixed header, so a fixed header with the same name
            // replaces the caller's value. sendPost uses the opposite order.
            applyHeaders(conn, headers);
            conn.setRequestMethod(r3.a_2.a("", ""));
            conn.setRequestProperty(r3.a_2.a("", "")
                    , r3.a_2.a("", ""));

            UserAgentProvider.applyTo(conn);

            // 打开和URL之间的连接
            // 获得响应状态码
            int responseCode = conn.getResponseCode();
            // The status is stored before the body is read. If reading then fails, handleError
            // sees a non-zero code and keeps it as statusCode.
            httpResponse.code = responseCode;
            httpResponse.statusCode = responseCode;
            StringBuilder sb = new StringBuilder();
            if (includeBody) {
                is = conn.getInputStream();
                // Decodes with the platform default charset.
                InputStreamReader reader = new InputStreamReader(is);
                char[] data = new char[1024];
                int len;
                while ((len = reader.read(data)) != -1) {
                    sb.append(data, 0, len);
                }
            }
            httpResponse.body = sb.toString();
        } catch (Exception e) {
            handleError(httpResponse, e);
        } finally {
            IoUtils.disconnect(conn);
            IoUtils.closeQuietly(is);
        }
        return httpResponse;
    }

    private static void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers == null || conn == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The islog flag only chooses which of two values the fixed header gets.
     */
    private static HttpResponse sendPost(String url, Map<String, String> headers,
                                         String content, boolean islog) {
        HttpResponse httpResponse = new HttpResponse();
        OutputStream outputStream = null;
        HttpURLConnection conn = null;
        try {
            // 创建一个URL对象
            URL mURL = new URL(url);
            // 获取HttpURLConnection对象
            conn = (HttpURLConnection) mURL.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);
            // post发送方式需要设置以下两个参数
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // 设置请求方法
            conn.setRequestMethod(r3.a_2.a("", ""));
            if (islog) {
                conn.setRequestProperty(r3.a_2.a("", "")
                        , r3.a_2.a("", ""));
            } else {
                conn.setRequestProperty(r3.a_2.a("", "")
                        , r3.a_2.a("", ""));
            }
            UserAgentProvider.applyTo(conn);
            // Applied after the fixed header, so caller headers can override it.
            applyHeaders(conn, headers);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setUseCaches(false);

            // 连接
            conn.connect();
            // A null or empty content sends the request with no body.
            if (!TextUtils.isEmpty(content)) {
                outputStream = conn.getOutputStream();
                // 写入请求正文
                outputStream.write(content.getBytes());
                outputStream.flush();
            }
            int responseCode = conn.getResponseCode();
            httpResponse.code = responseCode;
            httpResponse.statusCode = responseCode;

            // The body is read only for 200. For any other status it keeps whatever HttpResponse
            // starts with.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                // 读取返回信息
                httpResponse.body = readStream(inputStream);
            }
            return httpResponse;
        } catch (Exception e) {
            handleError(httpResponse, e);
        } finally {
            IoUtils.disconnect(conn);
            IoUtils.closeQuietly(outputStream);
        }
        return httpResponse;
    }

    /**
     * Moves the HTTP status into statusCode, or -1 when none was received, then overwrites code
     * with a NetworkError code. For example, a connect failure leaves code 0, giving statusCode -1
     * and code UNKNOWN.errorCode. A timeout sets body to the timeout message; any other error
     * appends the exception description to the unknown message.
     */
    private static void handleError(@NonNull HttpResponse httpResponse, Exception exception) {
        int code = httpResponse.code;

        httpResponse.statusCode = code == 0 ? -1 : code;
        String msg;

        httpResponse.exception = exception;
        if (exception instanceof SocketTimeoutException) {
            msg = NetworkError.TIMEOUT.msg;
            httpResponse.body = msg;
            httpResponse.code = NetworkError.TIMEOUT.errorCode;
        } else {
            httpResponse.code = NetworkError.UNKNOWN.errorCode;
            httpResponse.body = NetworkError.UNKNOWN.msg + r3.a_2.a("", "") + ThrowableUtils.describe(exception);
        }
        if (BuildInfo.debug) {
            Logger.printStackTraceOnly(exception);
        }
    }

    /**
     * Always closes the stream. An IOException makes the body null rather than propagating.
     */
    private static String readStream(InputStream is) {
        try {
            return StreamUtils.readToString(is);
        } catch (IOException e) {
            Logger.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils.closeQuietly(is);
        }
    }

}
