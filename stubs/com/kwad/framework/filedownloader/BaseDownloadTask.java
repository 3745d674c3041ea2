/* Stand-in for the file downloader's task (outside code, under its shortened names): e = tag, bc = path, bb = replace, a = listener, uz = status (-3 done, -1 failed). */
package com.kwad.framework.filedownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseDownloadTask {
    private final String url;
    private Object tag;
    private String path;
    private boolean replace;
    private m_2 listener;
    private volatile int status;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public BaseDownloadTask e(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseDownloadTask bc(String path) {
        this.path = path;
        return this;
    }

    public BaseDownloadTask bb(boolean replace) {
        this.replace = replace;
        return this;
    }

    public BaseDownloadTask a(m_2 listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public int uz() {
        return status;
    }

    public int start() {
        // This stub fetches on a plain new thread, calls the listener on that same thread and
        // reports only completion or failure, whereas the public downloader by default posts
        // callbacks to the main thread and also reports pending and progress.
        new Thread(this::run).start();
        return url.hashCode();
    }

    private void run() {
        try {
            File file = new File(path);
            if (replace || !file.exists()) {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
            }
            status = -3;
            if (listener != null) {
                listener.c(this);
            }
        } catch (Throwable e) {
            status = -1;
            if (listener != null) {
                listener.a(this, e);
            }
        }
    }
}
