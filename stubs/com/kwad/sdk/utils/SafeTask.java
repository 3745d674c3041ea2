/* Stand-in for com.kwad.sdk.utils.SafeTask of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class SafeTask {
    public void doTask() { }
}
