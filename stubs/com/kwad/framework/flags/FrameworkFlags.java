/* Stand-in for com.kwad.framework.flags.FrameworkFlags of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.framework.flags;

public class FrameworkFlags {
    public static boolean debugEnabled;
}
