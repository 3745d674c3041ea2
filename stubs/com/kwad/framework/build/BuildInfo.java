/* Stand-in for com.kwad.framework.build.BuildInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.framework.build;

public class BuildInfo {
    public static boolean debug;
}
