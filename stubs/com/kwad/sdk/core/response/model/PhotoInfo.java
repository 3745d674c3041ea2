/* Stand-in for com.kwad.sdk.core.response.model.PhotoInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class PhotoInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo baseInfo;
    public java.lang.String mOriginJString;
    public com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo videoInfo;
    public static class BaseInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public long commentCount;
        public int contentSourceType;
        public long createTime;
        public long likeCount;
        public int photoDescribeSize;
        public long photoId;
        public int photoTitleSize;
        public long playTimes;
        public java.lang.String recoExt;
        public java.lang.String sdkExtraData;
        public java.lang.String shareUrl;
        public java.lang.String title;
        public boolean toolbarDisable;
        public java.lang.String videoDesc;
        public long videoUrlCacheTime;
        public long viewCount;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
    }
    public static class VideoInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public long duration;
        public java.lang.String firstFrame;
        public int height;
        public double heightRatio;
        public double leftRatio;
        public java.lang.String manifest;
        public int size;
        public double topRatio;
        public java.lang.String videoUrl;
        public int width;
        public double widthRatio;
    }
}
