package com.syraria;

import util2.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public class SecureHttpClient {

    public static synchronized String postData(Context ctx,final String reqUrl, String data) {
        try {
            URL url = new URL(reqUrl);
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return !TextUtils.isEmpty(hostname) && (
                            StringDecoder.decode("", "").equalsIgnoreCase(hostname)
                                    || StringDecoder.decode("", "").equalsIgnoreCase(hostname));
                }
            });
            SSLContext sslCtx = SSLContext.getInstance(StringDecoder.decode("", ""));
            sslCtx.init(null, null, new SecureRandom());
            conn.setSSLSocketFactory(sslCtx.getSocketFactory());

            conn.setRequestProperty(StringDecoder.decode("", ""), UMUtils.getAppkey(ctx));
            conn.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(StringDecoder.decode("", ""));
            conn.setDoOutput(true);
            conn.setDoInput(true);
            OutputStream os = conn.getOutputStream();

            byte[] bytes = data.getBytes();
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                GZIPOutputStream out = new GZIPOutputStream(outputStream);
                out.write(bytes);
                out.close();
                bytes = outputStream.toByteArray();
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                bytes = null;
            }

            os.write(xorCrypt(bytes, UMUtils.getAppkey(ctx).getBytes()));
            os.flush();
            os.close();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                byte[] buf = new byte[1024];
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int n;
                while ((n = in.read(buf)) != -1) {
                    outputStream.write(buf, 0, n);
                }
                if (!StringDecoder.decode("", "").equals(conn.getContentEncoding())) {
                    byte[] rbytes = xorCrypt(outputStream.toByteArray(), UMUtils.getAppkey(ctx).getBytes());
                    return new String(rbytes);
                } else {
                    return new String(outputStream.toByteArray());
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] xorCrypt(byte[] data, byte[] key) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return data;
        }
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[i % key.length] ^ (i & 0xff));
        }
        return data;
    }
}
