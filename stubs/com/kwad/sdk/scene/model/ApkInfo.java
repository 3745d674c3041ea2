/* Stand-in for the Kuaishou ad SDK's package info model (outside code): the fields its parser reads and writes, and those the offline package loader uses. */
package com.kwad.sdk.scene.model;

public class ApkInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public String appDescription;
    public String appIconUrl;
    public String appName;
    public boolean enabled;
    public int loadType;
    public String md5;
    public int packageType;
    public String packageUrl;
    public String version;
    public String hostKey;
    public String resourceName;
    public String savePath;
    public long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
