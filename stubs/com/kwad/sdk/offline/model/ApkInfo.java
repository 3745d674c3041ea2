/* Stand-in for com.kwad.sdk.offline.model.ApkInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.offline.model;

public class ApkInfo {
    public java.lang.String hostKey;
    public Object packageUrl;
    public Object resourceName;
    public Object savePath;
    public void setStartTime(long p0) { }
}
