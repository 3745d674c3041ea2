/* Stand-in for com.kwad.sdk.core.download.DownloadParams of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.download;

public class DownloadParams extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean downloadEnablePause;
    public int downloadPlace;
    public java.lang.String filePath;
    public java.lang.String mAppIcon;
    public java.lang.String mAppName;
    public long mAppSize;
    public java.lang.String mDownloadid;
    public java.lang.String mFileMd5;
    public java.lang.String mFileUrl;
    public java.lang.String mPkgname;
    public java.lang.String mShortDesc;
    public int mTaskId;
    public java.lang.String mVersion;
    public java.lang.String mVersionCode;
    public boolean requestInstallPermission;
}
