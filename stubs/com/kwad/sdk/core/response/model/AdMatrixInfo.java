/* Stand-in for com.kwad.sdk.core.response.model.AdMatrixInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

/**
 * Holds an ad's layout settings as a tree of plain data objects. adDataV2 leads to one object for
 * each ad format or card, such as splash, feed, reward video and interstitial. styles leads to a
 * list of template records, and tag leads to a list of tags. Every nested class extends
 * ResponseModel and declares only public fields, with no methods or initializers. So each field
 * keeps its Java default of null, zero or false until other code assigns it. Many slots in
 * AdDataV2 share BaseMatrixTemplate, which carries only a render type and a template id.
 */
public class AdMatrixInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2 adDataV2;
    public com.kwad.sdk.core.response.model.AdMatrixInfo.Styles styles;
    public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag> tag;
    public static class ActionBarInfoNew extends com.kwad.sdk.core.response.base.ResponseModel {
        public int cardType;
        public long maxTimeOut;
    }
    public static class ActivityMiddlePageInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean showHeaderBar;
    }
    public static class AdDataV2 extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo pushTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo splashInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData> templateDataList;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
    }
    public static class AdInteractionInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo rotateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo shakeInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo slideInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long switchDefaultTime;
        public long tkDefaultTimeout;
    }
    public static class AggregationCardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int changeTime;
        public long intervalTime;
        public int maxTimesPerDay;
    }
    public static class BaseMatrixTemplate extends com.kwad.sdk.core.response.base.ResponseModel {
        public int renderType;
        public java.lang.String templateId;
    }
    public static class BottomBannerInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int bannerAdType;
        public int bannerSizeType;
    }
    public static class CycleAggregateInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String convertIconUrl;
        public java.lang.String cutIconUrl;
        public java.lang.String refreshIconUrl;
    }
    public static class DownloadTexts extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String adActionDescription;
        public java.lang.String installAppLabel;
        public java.lang.String openAppLabel;
    }
    public static class EndCardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int cardShowPlayCount;
        public int cardType;
    }
    public static class FeedInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class FeedTKInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    }
    public static class FullScreenInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class InstalledActivateInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean cardSwitch;
        public long showTime;
    }
    public static class InterstitialCardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean closeAfterClick;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class MatrixTag extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean isHide;
        public int styleId;
        public java.lang.String type;
    }
    public static class MatrixTemplate extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String templateMd5;
        public java.lang.String templateUrl;
        public java.lang.String templateVersion;
        public long templateVersionCode;
    }
    public static class MerchantLiveReservationInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int bookUserCount;
        public java.util.List bookUserUrlList;
        public boolean displayBookCount;
        public boolean displayWeakCard;
        public java.lang.String liveStartTime;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public java.lang.String title;
        public java.lang.String userHeadUrl;
        public static class LiveReservationPlayEndInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String detailBtnTitle;
            public java.lang.String reservationBtnTitle;
        }
    }
    public static class NeoVideoInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class PreLandingPageTKInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int preLandingPageShowType;
    }
    public static class PushTKInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    }
    public static class RewardVideoInteractInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int dayMaxLimit;
        public int duration;
        public java.lang.String errorMsg;
        public int intervalShow;
        public int rewardTime;
        public int showTime;
        public int style;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo;
        public java.lang.String successfulMsg;
        public java.lang.String templateId;
    }
    public static class RewardVideoTaskInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int duration;
        public int showTime;
        public int taskType;
        public java.lang.String templateId;
        public int thresholdTime;
    }
    public static class RewardWebTaskCloseInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String templateId;
        public int webConfirmCardType;
    }
    public static class RotateDegreeInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int direction;
        public int rotateDegree;
    }
    public static class RotateInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public java.lang.String subTitle;
        public java.lang.String title;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo x;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo y;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo z;
    }
    public static class ShakeInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
        public java.lang.String subtitle;
        public java.lang.String title;
    }
    public static class SplashActionBarInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public java.lang.String title;
    }
    public static class SplashEndCardTKInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int endCardCountDaily;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
        public int endCardShowSecond;
    }
    public static class SplashInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class SplashPlayCardTKInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int tkTimeout;
    }
    public static class SplashSlideInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int convertDistance;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public int style;
        public java.lang.String subtitle;
        public java.lang.String title;
    }
    public static class StyleInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String title;
    }
    public static class Styles extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate> templateList;
    }
    public static class TemplateData extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String data;
        public long templateDelayTime;
        public long templateShowTime;
    }
    public static class TopFloorTKInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    }
}
