/* Stand-in for com.kwad.sdk.core.response.model.AdInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class AdInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public com.kwad.sdk.core.response.model.AdMatrixInfo adMatrixInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public com.kwad.sdk.core.response.model.AdProductInfo adProductInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo2;
    public org.json.JSONObject adTkGreyConfig;
    public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo> adTrackInfoList;
    public com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo;
    public java.lang.String downloadFilePath;
    public java.lang.String downloadId;
    public com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo downloadSafeInfo;
    public com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public long mStartDownloadTime;
    public int ocpcActionType;
    public int progress;
    public java.lang.String serverExt;
    public long soFarBytes;
    public int status;
    public long totalBytes;
    public java.lang.String trace;
    public com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf unDownloadConf;
    public static class AdAggregateInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int aggregateAdType;
        public java.lang.String hotTagUrl;
        public java.lang.String upperTab;
    }
    public static class AdBaseInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String adActionBarColor;
        public java.lang.String adActionDescription;
        public int adAttributeType;
        public long adCacheSecond;
        public int adCacheSize;
        public int adCacheStrategy;
        public int adCacheSwitch;
        public java.lang.String adDescription;
        public java.lang.String adGrayMarkIcon;
        public java.lang.String adMarkIcon;
        public int adOperationType;
        public int adShowDuration;
        public java.lang.String adSourceDescription;
        public int adSourceType;
        public com.kwad.sdk.core.response.model.AdInfo.H5Config apiExpParam;
        public java.lang.String appCategory;
        public java.lang.String appDescription;
        public java.lang.String appDownloadCountDesc;
        public java.lang.String appIconUrl;
        public com.kwad.sdk.core.response.model.AdInfo.MaterialSize appImageSize;
        public java.util.List appImageUrl;
        public java.lang.String appName;
        public java.lang.String appPackageName;
        public int appScore;
        public java.lang.String appVersion;
        public int campaignType;
        public java.lang.String clickUrl;
        public java.lang.String convUrl;
        public java.lang.String corporationName;
        public long creativeId;
        public int ecpm;
        public boolean enableClientProofreadTime;
        public int enableSkipAd;
        public boolean extraClickReward;
        public int industryFirstLevelId;
        public java.lang.String installAppLabel;
        public int itemType;
        public java.lang.String liveStreamId;
        public com.kwad.sdk.core.response.model.ABParams mABParams;
        public java.lang.String openAppLabel;
        public long packageSize;
        public java.lang.String productName;
        public java.lang.String realAppName;
        public java.lang.String sdkExtraData;
        public java.lang.String showUrl;
        public int skipSecond;
        public int taskType;
        public int universeLiveType;
        public java.lang.String videoPlayedNS;
        public java.lang.String videoPlayedNSConfig;
        public long viewCount;
    }
    public static class AdConversionInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String appDownloadUrl;
        public boolean appSecondConfirmationSwitch;
        public boolean blockCallbackIfSpam;
        public java.lang.String callbackUrl;
        public java.lang.String callbackUrlInfo;
        public java.util.List deeplinkConf;
        public java.lang.String deeplinkExtra;
        public java.lang.String deeplinkUrl;
        public int h5DeeplinkLimitedTimeMs;
        public boolean h5SecondConfirmationSwitch;
        public int h5Type;
        public java.lang.String h5Url;
        public boolean interceptH5JumpAppMkt;
        public int interceptH5JumpTimeOut;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;
        public java.lang.String liveServiceToken;
        public long liveVisitorId;
        public java.lang.String marketUrl;
        public boolean needDeeplinkReplaceAdapta;
        public int playableDeeplinkLimitedTimeMs;
        public com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo playableStyleInfo;
        public java.lang.String playableUrl;
        public int retryH5TimeStep;
        public com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int supportThirdDownload;
        public int webUriSourceType;
        public static class DeeplinkItemInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.util.List areaConf;
            public java.util.List sceneConf;
            public java.lang.String url;
        }
    }
    public static class AdFeedInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int videoAutoPlayType;
        public int videoSoundType;
    }
    public static class AdInsertScreenInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int autoCloseTime;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateInterval;
        public int cycleAggregateStyle;
        public boolean cycleAggregateSwitch;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
        public int retainWindowStyle;
        public java.lang.String retainWindowText;
    }
    public static class AdMaterialInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int derivativeMaterialType;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList;
        public int materialType;
        public boolean videoVoice;
        public static class MaterialFeature extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String blurBackgroundUrl;
            public long commentCount;
            public java.lang.String coverUrl;
            public int featureType;
            public java.lang.String firstFrame;
            public long likeCount;
            public java.lang.String materialUrl;
            public long photoId;
            public java.lang.String ruleId;
            public int source;
            public int videoDuration;
            public int videoHeight;
            public int videoWidth;
            public java.lang.String webpCoverUrl;
        }
    }
    public static class AdPreloadInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String preloadId;
        public java.lang.String preloadTips;
        public int preloadType;
        public int validityPeriod;
    }
    public static class AdRewardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;
        public boolean recommendAggregateSwitch;
        public int rewardTime;
        public boolean rewardVideoEndCardSwitch;
        public int showLandingPage;
        public int skipShowTime;
    }
    public static class AdShowVideoH5Info extends com.kwad.sdk.core.response.base.ResponseModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoClickAtH5;
        public boolean videoMutedAtH5;
    }
    public static class AdSplashInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int countdownShow;
        public com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutRuleInfo;
        public int fullScreenClickSwitch;
        public int imageDisplaySecond;
        public double impressionLimitSize;
        public boolean impressionStatisticalChangeSwitch;
        public int logoPosition;
        public int mute;
        public int skipButtonPosition;
        public int skipSecond;
        public java.lang.String skipTips;
        public int skipType;
        public java.lang.String speakerIconUrl;
        public java.lang.String speakerMuteIconUrl;
        public int splashShowClickButtonSwitch;
        public int videoDisplaySecond;
    }
    public static class AdStyleConfInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int actionBarType;
        public int adPushDownloadJumpType;
        public int adPushIntervalTime;
        public int adPushShowAfterTime;
        public boolean adPushSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public long closeDelaySeconds;
        public int confirmCardType;
        public int endCardType;
        public int fullScreenSkipShowTime;
        public int innerAdType;
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo nativeAdInfo;
        public long playableCloseSeconds;
        public int rewardSkipConfirmSwitch;
        public boolean rewardVideoInteractSwitch;
        public boolean useNativeForOuterLiveAd;
    }
    public static class AdTrackInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int type;
        public java.util.List urls;
    }
    public static class AdvertiserInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String adAuthorText;
        public java.lang.String authorIconGuide;
        public java.lang.String brief;
        public int fansCount;
        public boolean followed;
        public java.lang.String portraitUrl;
        public java.lang.String rawUserName;
        public java.lang.String userGender;
        public long userId;
        public java.lang.String userName;
    }
    public static class CallBackStrategyInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int callBackAdvanceMs;
        public int impressionCheckMs;
        public boolean rewardAdvanceSwitch;
        public boolean serverCheckSwitch;
    }
    public static class ComplianceInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public int titleBarTextSwitch;
    }
    public static class CutRuleInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int picHeight;
        public int safeAreaHeight;
        public int viewTopMargin;
    }
    public static class DownloadSafeInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String appName;
        public java.lang.String appPermissionInfoUrl;
        public java.lang.String appPrivacyUrl;
        public java.lang.String appVersion;
        public java.lang.String autoDownloadUrl;
        public com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo complianceInfo;
        public java.lang.String corporationName;
        public boolean downloadPauseEnable;
        public java.lang.String introductionInfo;
        public java.lang.String introductionInfoUrl;
        public long packageSize;
        public java.lang.String permissionInfo;
        public java.lang.String recordNumber;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean webPageTipbarSwitch;
        public java.lang.String webPageTipbarText;
        public java.lang.String windowPopUrl;
    }
    public static class FullScreenVideoInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean fullScreenEndCardSwitch;
    }
    public static class H5Config extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean aggregateMiddlePageShowPathSwitch;
        public int apiAdTag;
        public int apiBreathLamp;
        public int apiMisTouch;
        public java.lang.String tagTip;
    }
    public static class MaterialSize extends com.kwad.sdk.core.response.base.ResponseModel {
        public int height;
        public int width;
    }
    public static class NativeAdInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo shakeInfo;
    }
    public static class NativeAdShakeInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int acceleration;
        public boolean enableShake;
    }
    public static class PlayableStyleInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int playableOrientation;
    }
    public static class SmallAppJumpInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String mediaSmallAppId;
        public java.lang.String originId;
        public java.lang.String smallAppJumpUrl;
    }
    public static class UnDownloadConf extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf unDownloadRegionConf;
    }
    public static class UnDownloadRegionConf extends com.kwad.sdk.core.response.base.ResponseModel {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
    }
}
