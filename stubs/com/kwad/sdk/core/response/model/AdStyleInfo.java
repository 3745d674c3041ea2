/* Stand-in for com.kwad.sdk.core.response.model.AdStyleInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

/**
 * Holds an ad's display settings as nested plain data objects. adBrowseInfo, extraDisplayInfo,
 * feedAdInfo, playDetailInfo and playEndInfo each lead to a class of public fields. PlayDetailInfo
 * and PlayEndInfo nest further classes, one for each on-screen component. No class here has
 * methods or initializers, so every field stays null, zero or false until other code assigns it.
 */
public class AdStyleInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo adBrowseInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo playDetailInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo playEndInfo;
    public java.lang.String playableExtraData;
    public boolean slideClick;
    public static class AdBrowseInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int adBrowseDuration;
        public int enableAdBrowse;
        public java.lang.String rewardDescription;
    }
    public static class ExposeTagInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String text;
    }
    public static class ExtraDisplayInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.util.List<com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo> exposeTagInfoList;
    }
    public static class FeedAdInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public double heightRatio;
        public java.lang.String templateConfig;
    }
    public static class PlayDetailInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
        public int type;
        public static class ActionBarInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public long cardShowTime;
            public long lightBtnShowTime;
            public long translateBtnShowTime;
        }
        public static class DetailCommonInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
        }
        public static class DetailTopToolBarInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String callButtonDescription;
            public long callButtonShowTime;
            public long maxTimeOut;
            public java.lang.String rewardCallDescription;
            public java.lang.String rewardIconUrl;
            public int style;
        }
        public static class DetailWebCardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String cardData;
            public long cardShowTime;
            public int cardType;
            public java.lang.String cardUrl;
            public long maxTimeOut;
            public int style;
            public long typeLandscape;
            public long typePortrait;
        }
        public static class DrawAdInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public boolean forcedWatch;
        }
        public static class PatchAdInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String strongStyleAdMark;
            public long strongStyleAppearTime;
            public java.lang.String strongStyleCardUrl;
            public boolean strongStyleEnableClose;
            public long strongStyleShowTime;
            public java.lang.String strongStyleSubTitle;
            public java.lang.String strongStyleTitle;
            public int typePortrait;
            public java.lang.String weakStyleAdMark;
            public long weakStyleAppearTime;
            public java.lang.String weakStyleDownloadingTitle;
            public boolean weakStyleEnableClose;
            public java.lang.String weakStyleIcon;
            public long weakStyleShowTime;
            public java.lang.String weakStyleTitle;
        }
        public static class PatchEcInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String linkCode;
            public java.lang.String nebulaKwaiLink;
            public int platformTypeCode;
            public java.lang.String strongStyleItemId;
            public java.lang.String strongStyleItemPrice;
            public java.lang.String strongStyleItemUrl;
            public java.lang.String strongStylePicUrl;
            public java.lang.String strongStylePriceAfterComm;
            public java.lang.String strongStyleUserCommAmountBuying;
            public java.lang.String strongStyleUserCommAmountSharing;
        }
        public static class WidgetAdInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String downloadOngoingLabel;
            public java.lang.String downloadResumeLabel;
            public java.lang.String downloadStartLabel;
            public java.lang.String installAppLabel;
            public java.lang.String openAppLabel;
            public int type;
            public java.lang.String widgetAdIcon;
        }
    }
    public static class PlayEndInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo;
        public int showLandingPage3;
        public int type;
        public static class AdWebCardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String cardData;
            public long cardDelayTime;
            public int cardShowPlayCount;
            public long cardShowTime;
            public java.lang.String cardUrl;
            public long typeLandscape;
            public long typePortrait;
        }
        public static class EndTopToolBarInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String callButtonDescription;
            public java.lang.String rewardIconUrl;
        }
    }
}
