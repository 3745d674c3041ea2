/* Stand-in for com.qq.e.comm.util.GDTLogger of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.comm.util;

public class GDTLogger {
    public static void d(java.lang.String p0) { }
    public static void e(java.lang.String p0) { }
    public static void e(java.lang.String p0, java.lang.Throwable p1) { }
}
