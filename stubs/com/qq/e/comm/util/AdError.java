/* Stand-in for com.qq.e.comm.util.AdError of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.comm.util;

public class AdError {
    public int getErrorCode() { return 0; }
    public String getErrorMsg() { return null; }
    public AdError(int p0, java.lang.String p1) { }
}
