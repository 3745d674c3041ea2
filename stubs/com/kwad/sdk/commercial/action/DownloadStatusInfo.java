/* Stand-in for com.kwad.sdk.commercial.action.DownloadStatusInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.action;

public class DownloadStatusInfo extends com.kwad.sdk.commercial.params.CommercialLogInfo {
    public java.lang.String downloadId;
    public long downloadTime;
    public long downloadedBytes;
    public int errorCode;
    public int errorType;
    public java.lang.String fileName;
    public java.lang.String filePath;
    public java.lang.String md5;
    public int status;
    public long totalBytes;
    public java.lang.String url;
    public static com.kwad.sdk.commercial.action.DownloadStatusInfo create() { return null; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setDuration(long p0) { return null; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setErrorCode(int p0) { return null; }
    public Object setErrorMsg(java.lang.String p0) { return null; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setInstallFrom(int p0) { return null; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setInstallSource(int p0) { return null; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setStatus(int p0) { return null; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate p0) { return null; }
}
