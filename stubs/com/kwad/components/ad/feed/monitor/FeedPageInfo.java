/* Stand-in for com.kwad.components.ad.feed.monitor.FeedPageInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.feed.monitor;

public class FeedPageInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public java.lang.String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public java.util.List<com.kwad.sdk.monitor.material.MaterialInfo> materialInfoList;
    public int materialType;
    public java.lang.String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;
    public static class PageInfo2 extends com.kwad.sdk.core.response.base.ResponseModel {
        public long creativeId;
        public int materialType;
        public java.lang.String materialUrl;
    }
}
