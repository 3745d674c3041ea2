/* Stand-in for com.kwad.framework.filedownloader.FileDownloader of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.framework.filedownloader;

public class FileDownloader {
    public static void aw(java.lang.Object p0) { }
    public static Object bf(java.lang.Object p0) { return null; }
    public static void vy() { }
}
