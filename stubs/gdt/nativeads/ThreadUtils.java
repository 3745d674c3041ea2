/* Stand-in for gdt.nativeads.ThreadUtils of an outside SDK (outside code that cannot be had): the members this project calls. */
package gdt.nativeads;

public class ThreadUtils {
    public static void post(java.lang.Runnable p0) { }
    public static void trace(java.lang.String p0, android.content.Context p1) { }
}
