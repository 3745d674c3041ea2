/* Stand-in for com.kwad.components.core.CoreConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core;

public class CoreConfig {
    public static boolean developEnable;
}
