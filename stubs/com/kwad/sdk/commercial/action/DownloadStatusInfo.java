/* Stand-in for com.kwad.sdk.commercial.action.DownloadStatusInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.action;

public class DownloadStatusInfo extends com.kwad.sdk.commercial.params.CommercialLogInfo {
    public java.lang.String downloadId;
    public long downloadTime;
    public long downloadedBytes;
    public int errorType;
    public java.lang.String fileName;
    public java.lang.String filePath;
    public java.lang.String md5;
    public int status;
    public long totalBytes;
    public java.lang.String url;
    public static com.kwad.sdk.commercial.action.DownloadStatusInfo create() { return new DownloadStatusInfo(); }
    public long duration;
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setDuration(long p0) { this.duration = p0; return this; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setErrorCode(int p0) { this.errorCode = p0; return this; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setErrorMsg(java.lang.String p0) { this.errorMsg = p0; return this; }
    public int installFrom;
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setInstallFrom(int p0) { this.installFrom = p0; return this; }
    public int installSource;
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setInstallSource(int p0) { this.installSource = p0; return this; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo setStatus(int p0) { this.status = p0; return this; }
    public com.kwad.sdk.commercial.action.DownloadStatusInfo withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate p0) { setAdTemplate(p0); return this; }
}
