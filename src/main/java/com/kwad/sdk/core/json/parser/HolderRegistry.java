/*
 * Builds one shared lookup from model classes to the JsonParser that reads and writes them.
 * Loading the class runs the static initializer, which first puts a fixed list of pairs into a
 * HashMap and then calls registerHolder, which calls each registrar in a set order. Callers then
 * fetch one parser by class with getHolder, or the whole map with getHolderMap, and both read the
 * same static map. Lookups match the exact Class object, so a nested class or subclass has its own
 * key and is found only if registered itself.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.sdk.commercial.error.CommercialEventInfo;
import com.kwad.sdk.commercial.action.DownloadStatusInfo;
import com.kwad.sdk.commercial.event.CommercialEvent;
import com.kwad.sdk.commercial.params.CommercialLogInfo;
import com.kwad.sdk.commercial.message.CommercialMessageEvent;
import com.kwad.sdk.commercial.message.CommercialMessageInfo;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.commercial.monitor.CommercialMonitorInfo;
import com.kwad.sdk.commercial.report.CommercialReportInfo;
import com.kwad.sdk.commercial.smallApp.SmallAppInfo;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.core.network.HttpRequestInfo;
import com.kwad.sdk.core.network.NetworkStats;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.core.request.model.AdRequestItem;
import com.kwad.sdk.core.request.model.RequestInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.request.model.TargetingInfo;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.core.threads.ThreadIntervalConfig;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.counter.CounterInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * All state lives in the static holderMap, so every caller in the process shares one set of
 * entries. The key type admits only Class objects of ResponseModel subtypes, so a model outside
 * that hierarchy cannot be a key.
 */
public final class HolderRegistry {

   /** maps each model class to the holder that reads and writes it as JSON **/
   public static Map<Class<? extends ResponseModel>, JsonParser> holderMap = new HashMap<>();

   static {
      // The JVM runs this block once, on first use of HolderRegistry, and other threads touching
      // the class wait until it ends. So these puts and the registrar calls finish before
      // getHolder or getHolderMap can return. Each put pairs one model class with a single parser
      // instance, reused for every later lookup of that class.
      holderMap.put(AdMatrixInfo.SplashEndCardTKInfo.class, new SplashEndCardTKInfoParser());
      holderMap.put(AdMatrixInfo.SplashActionBarInfo.class, new SplashActionBarInfoParser());
      holderMap.put(WebViewLoadMsg.class, new WebViewLoadMsgJsonParser());
      holderMap.put(RequestInfo.class, new RequestInfoJsonConverter());
      holderMap.put(AdInfo.CallBackStrategyInfo.class, new CallBackStrategyInfoParser());
      holderMap.put(ThreadConfig.class, new ThreadConfigParser());
      holderMap.put(com.kwad.sdk.commercial.model.CommercialStatusParam.class, new CommercialStatusJsonParser());
      holderMap.put(AdInfo.AdAggregateInfo.class, new AdAggregateInfoJsonParser());
      holderMap.put(CommercialLogInfo.class, new CommercialInfoJsonParser());
      // Outer and nested classes are separate keys. AdInfo here does not cover AdInfo.AdBaseInfo,
      // AdInfo.H5Config or any other nested type; those listed have puts of their own.
      holderMap.put(AdInfo.class, new AdInfoParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.PatchEcInfo.class, new PatchEcInfoParser());
      holderMap.put(CommercialEvent.class, new CommercialEventJsonParser());
      holderMap.put(AdInfo.FullScreenVideoInfo.class, new FullScreenVideoInfoParser());
      // CounterInfoHolder in this package sets missing counters to 0 on read and skips zero
      // counters on write. Those rules hold for every caller that looks up CounterInfo here.
      holderMap.put(CounterInfo.class, new CounterInfoHolder());
      holderMap.put(AdInfo.PlayableStyleInfo.class, new PlayableStyleInfoJsonConverter());
      holderMap.put(AdMatrixInfo.StyleInfo.class, new StyleInfoParser());
      holderMap.put(ThreadIntervalConfig.class, new ThreadIntervalConfigParser());
      // Parser names do not always echo the model: AdRequestItem pairs with RequestModelParser and
      // AdRequestInfo with AdRequestModelJsonParser. Find a model's parser by searching for its
      // class key, not by guessing a name.
      holderMap.put(AdRequestItem.class, new RequestModelParser());
      holderMap.put(AdInfo.MaterialSize.class, new MaterialSizeJsonParser());
      holderMap.put(AdMatrixInfo.AdDataV2.class, new AdDataV2JsonParser());
      holderMap.put(AdInfo.UnDownloadRegionConf.class, new UnDownloadRegionConfParser());
      holderMap.put(AdInfo.AdMaterialInfo.class, new AdMaterialInfoJsonParser());
      holderMap.put(CommercialMessageEvent.class, new CommercialMessageEventParser());
      holderMap.put(AdMatrixInfo.DownloadTexts.class, new DownloadTextsJsonParser());
      holderMap.put(AdMatrixInfo.Styles.class, new StylesParser());
      holderMap.put(AdMatrixInfo.RewardVideoInteractInfo.class, new RewardVideoInteractInfoConverter());
      holderMap.put(StatusInfo.NativeAdStyleControl.class, new NativeAdStyleControlJsonConverter());
      holderMap.put(AdInfo.DownloadSafeInfo.class, new DownloadSafeInfoJsonParser());
      holderMap.put(SmallAppInfo.class, new SmallAppInfoParser());
      holderMap.put(ABParams.class, new ABParamsJsonParser());
      holderMap.put(com.kwad.sdk.scene.model.AdScene.class, new AdSceneSerializer());
      holderMap.put(TKAdLiveShopItemInfo.class, new TKAdLiveShopItemInfoParser());
      holderMap.put(AdMatrixInfo.ActivityMiddlePageInfo.class, new ActivityMiddlePageInfoJsonParser());
      holderMap.put(AdMatrixInfo.ShakeInfo.class, new ShakeInfoJsonParser());
      holderMap.put(CommercialMessageInfo.class, new CommercialMessageInfoJsonParser());
      holderMap.put(AdMatrixInfo.MatrixTemplate.class, new MatrixTemplateJsonParser());
      holderMap.put(AdVideoPreCacheConfig.class, new AdVideoPreCacheConfigJsonParser());
      holderMap.put(NetworkStats.class, new NetworkStatsJsonParser());
      holderMap.put(AdMatrixInfo.AdInteractionInfo.class, new AdInteractionInfoParser());
      holderMap.put(AdInfo.AdConversionInfo.class, new AdConversionInfoParser());
      holderMap.put(AdMatrixInfo.InstalledActivateInfo.class, new InstalledActivateInfoParser());
      holderMap.put(AdMatrixInfo.NeoVideoInfo.class, new NeoVideoInfoJsonConverter());
      holderMap.put(AdMatrixInfo.PreLandingPageTKInfo.class, new PreLandingPageTKInfoJsonConverter());
      holderMap.put(com.kwad.sdk.scene.model.ApkInfo.class, new ApkInfoSerializer());
      holderMap.put(AdStyleInfo.ExposeTagInfo.class, new ExposeTagInfoJsonParser());
      holderMap.put(TargetingInfo.class, new TargetingInfoJsonParser());
      holderMap.put(AdLabelImpl.class, new AdLabelParser());
      holderMap.put(AdMatrixInfo.SplashSlideInfo.class, new SplashSlideJsonParser());
      holderMap.put(HttpDnsInfo.class, new HttpDnsInfoJsonParser());
      holderMap.put(AdInfo.AdBaseInfo.class, new AdBaseInfoSerializer());
      holderMap.put(AdMatrixInfo.BaseMatrixTemplate.class, new AdMatrixTemplateJsonParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo.class, new DetailTopToolBarInfoParser());
      holderMap.put(com.kwad.sdk.lists.ListConfig.StringAndItemLists.class, new StringAndItemListParser());
      holderMap.put(CommercialEventInfo.class, new CommercialEventJsonConverter());
      holderMap.put(StatusInfo.SplashAdInfo.class, new SplashAdInfoParser());
      holderMap.put(AdMatrixInfo.RotateDegreeInfo.class, new RotateDegreeInfoParser());
      holderMap.put(AdMatrixInfo.RewardVideoTaskInfo.class, new RewardVideoTaskInfoConverter());
      holderMap.put(AdInfo.H5Config.class, new H5ConfigParser());
      // StatusInfo and its nested SplashAdInfo, SplashStyleControl, NativeAdStyleControl and
      // NativeAdRequestInfo each appear in this list with a parser of their own.
      holderMap.put(StatusInfo.class, new StatusInfoJsonParser());
      holderMap.put(AdStyleInfo.PlayEndInfo.class, new PlayEndInfoJsonConverter());
      holderMap.put(AdMatrixInfo.FeedInfo.class, new AdMatrixFeedInfoConverter());
      holderMap.put(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo.class, new EndTopToolBarInfoJsonParser());
      holderMap.put(AdMatrixInfo.AggregationCardInfo.class, new AggregationCardInfoParser());
      // Keys nest three levels deep here: AdStyleInfo, AdStyleInfo.PlayDetailInfo, and inner
      // classes such as PatchEcInfo and DrawAdInfo. Each level is registered separately with its
      // own parser.
      holderMap.put(AdStyleInfo.class, new AdStyleInfoParser());
      holderMap.put(AdInfo.CutRuleInfo.class, new CutRuleInfoParser());
      holderMap.put(AdStyleInfo.PlayEndInfo.AdWebCardInfo.class, new AdWebCardInfoJsonParser());
      holderMap.put(HybridLoadMsg.class, new HybridLoadMsgJsonParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new PatchAdInfoParser());
      holderMap.put(AdMatrixInfo.MerchantLiveReservationInfo.class, new MerchantLiveReservationInfoJsonParser());
      holderMap.put(AdInfo.AdConversionInfo.DeeplinkItemInfo.class, new DeeplinkItemInfoParser());
      holderMap.put(PageInfo.class, new PageInfoSerializer());
      holderMap.put(AdProductInfo.class, new AdProductInfoJsonParser());
      holderMap.put(WebCloseStatus.class, new WebCloseStatusParser());
      // PhotoInfo, PhotoInfo.VideoInfo and PhotoInfo.BaseInfo are three distinct keys, each bound
      // to a different parser.
      holderMap.put(PhotoInfo.class, new PhotoInfoParser());
      holderMap.put(StatusInfo.SplashStyleControl.class, new SplashStyleControlJsonParser());
      holderMap.put(WebViewCommercialMsg.class, new WebViewCommercialMsgJsonParser());
      holderMap.put(AdStyleInfo.FeedAdInfo.class, new FeedAdInfoJsonParser());
      holderMap.put(AdMatrixInfo.RewardWebTaskCloseInfo.class, new RewardWebTaskCloseInfoParser());
      holderMap.put(PhotoInfo.VideoInfo.class, new VideoInfoJsonParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.class, new PlayDetailInfoParser());
      holderMap.put(com.kwad.sdk.items.StringItemListModel.ItemList.PairInfo.class, new StringPairJsonParser());
      holderMap.put(com.kwad.sdk.commercial.scene.CommercialInfo.class, new CommercialInfoParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.DetailCommonInfo.class, new DetailCommonInfoParser());
      holderMap.put(AdInfo.ComplianceInfo.class, new ComplianceInfoJsonParser());
      holderMap.put(AdMatrixInfo.RotateInfo.class, new RotateInfoParser());
      holderMap.put(AdInfo.AdStyleConfInfo.class, new AdStyleConfInfoParser());
      holderMap.put(URLPackage.class, new UrlPackageParser());
      holderMap.put(AdGlobalConfigInfo.NeoScanAggregationSceneInfo.class, new NeoScanAggregationSceneInfoJsonConverter());
      holderMap.put(NativeAdExtraDataImpl.class, new NativeAdExtraDataJsonConverter());
      holderMap.put(AdMatrixInfo.TemplateData.class, new TemplateDataParser());
      holderMap.put(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo.class, new LiveReservationPlayEndInfoJsonParser());
      holderMap.put(AdInfo.AdRewardInfo.class, new AdRewardInfoJsonParser());
      holderMap.put(AdMatrixInfo.MatrixTag.class, new MatrixTagJsonParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo.class, new DetailWebCardInfoParser());
      holderMap.put(AdMatrixInfo.ActionBarInfoNew.class, new ActionBarInfoNewParser());
      holderMap.put(FeedSlideConf.class, new FeedSlideConfConverter());
      holderMap.put(AdInfo.NativeAdInfo.class, new NativeAdInfoShakeJsonConverter());
      holderMap.put(AdStyleInfo.PlayDetailInfo.WidgetAdInfo.class, new WidgetAdInfoJsonParser());
      holderMap.put(SplashExtraDataImpl.class, new SplashExtraDataImplParser());
      holderMap.put(VideoPlayerStatus.class, new VideoPlayerStatusParser());
      holderMap.put(AdStyleInfo.AdBrowseInfo.class, new AdBrowseInfoParser());
      holderMap.put(AdMatrixInfo.class, new AdMatrixInfoJsonParser());
      holderMap.put(AdMatrixInfo.BottomBannerInfo.class, new BottomBannerInfoParser());
      holderMap.put(DownloadStatusInfo.class, new DownloadStatusParser());
      holderMap.put(AdTemplate.class, new AdTemplateParser());
      holderMap.put(AdRequestInfo.class, new AdRequestModelJsonParser());
      holderMap.put(AdInfo.AdMaterialInfo.MaterialFeature.class, new MaterialFeatureJsonParser());
      holderMap.put(AdInfo.AdPreloadInfo.class, new AdPreloadInfoJsonParser());
      holderMap.put(AdMatrixInfo.SplashPlayCardTKInfo.class, new SplashPlayCardTKInfoJsonParser());
      holderMap.put(PhotoInfo.BaseInfo.class, new PhotoInfoBaseJsonParser());
      holderMap.put(ReportInfo.class, new ReportInfoJsonParser());
      holderMap.put(CommercialMonitorInfo.class, new CommercialMonitorInfoJsonParser());
      holderMap.put(AdMatrixInfo.FullScreenInfo.class, new FullScreenInfoParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.DrawAdInfo.class, new DrawAdInfoJsonParser());
      holderMap.put(ImageLoaderInfo.class, new ImageLoaderInfoJsonParser());
      holderMap.put(AdMatrixInfo.SplashInfo.class, new SplashInfoParser());
      holderMap.put(SDKInitMsg.class, new SDKInitMsgParser());
      holderMap.put(AdInfo.UnDownloadConf.class, new UnDownloadConfParser());
      holderMap.put(AdMatrixInfo.CycleAggregateInfo.class, new CycleAggregateInfoParser());
      holderMap.put(SceneImpl.class, new SceneJsonParser());
      holderMap.put(StatusInfo.NativeAdRequestInfo.class, new NativeAdRequestInfoJsonConverter());
      holderMap.put(CouponInfo.class, new CouponInfoParser());
      holderMap.put(AdInfo.AdTrackInfo.class, new AdTrackInfoParser());
      holderMap.put(HttpRequestInfo.class, new HttpRequestInfoJsonConverter());
      holderMap.put(AdInfo.AdShowVideoH5Info.class, new AdShowVideoH5InfoJsonParser());
      holderMap.put(HttpDnsInfo.IpInfo.class, new com.kwad.sdk.core.b.a.fm());
      holderMap.put(AdGlobalConfigInfo.class, new GlobalConfigInfoParser());
      holderMap.put(AdInfo.NativeAdShakeInfo.class, new NativeAdShakeInfoJsonConverter());
      holderMap.put(TemplateConfig.class, new TemplateConfigParser());
      // The fully qualified name is needed because the simple name CommercialEvent already refers
      // to the imported com.kwad.sdk.commercial.event.CommercialEvent, a different class with a
      // different parser. This key is the nested CommercialEvents.CommercialEvent.
      holderMap.put(com.kwad.sdk.commercial.event.CommercialEvents.CommercialEvent.class, new CommercialEventParser());
      holderMap.put(AdStyleInfo.ExtraDisplayInfo.class, new ExtraDisplayInfoJsonParser());
      holderMap.put(AdInfo.AdvertiserInfo.class, new AdvertiserInfoJsonParser());
      holderMap.put(AdInfo.SmallAppJumpInfo.class, new SmallAppJumpInfoJsonParser());
      holderMap.put(AdMatrixInfo.InterstitialCardInfo.class, new InterstitialCardInfoParser());
      holderMap.put(AdInfo.AdInsertScreenInfo.class, new AdInsertScreenInfoParser());
      holderMap.put(AdInfo.AdFeedInfo.class, new AdFeedInfoJsonParser());
      holderMap.put(AdProductInfo.SpikeInfo.class, new SpikeInfoParser());
      holderMap.put(AdMatrixInfo.EndCardInfo.class, new EndCardInfoJsonParser());
      holderMap.put(AdInfo.AdSplashInfo.class, new AdSplashInfoParser());
      holderMap.put(AdStyleInfo.PlayDetailInfo.ActionBarInfo.class, new ActionBarInfoParser());
      holderMap.put(CommercialReportInfo.class, new CommercialReportInfoParser());
      // HashMap.put with an equal key replaces the earlier value, so if one class were listed
      // twice only the later parser would be kept, and no error is raised.
      holderMap.put(AdStatusInfo.class, new AdStatusInfoParser());

      // Called last, so every fixed entry above is already in the map. Per HashMap.put, any parser
      // put afterwards for an already listed class replaces the one above.
      registerHolder();
   }

   /** lets the other registrars add their holders to the map **/
   @ForInvoker(methodId = "registerHolder")
   private static void registerHolder() {
      // The registrars run one at a time in exactly this order, inside class initialisation. If
      // two of them put the same class, the one called later wins.
      HolderRegistrar01.registerHolders();
      HolderRegistrar02.registerHolders();
      HolderRegistrar03.registerHolders();
      HolderRegistrar04.registerHolders();
      HolderRegistrar05.registerHolders();
      HolderRegistrar06.registerHolders();
      HolderRegistrar07.registerHolders();
      // The two named registrars sit between the numbered ones, not at the end. Keep their
      // positions when inserting calls if override order matters.
      JsHolderRegistrar.registerHolders();
      HolderRegistrar08.registerHolders();
      HolderRegistrar09.registerHolders();
      HolderRegistrar10.registerHolders();
      InvokerHolderRegistry.registerHolders();
      HolderRegistrar11.registerHolders();
      HolderRegistrar12.registerHolders();
   }

   /**
    * Returns the very map held in holderMap, not a copy. Adding or removing through the result
    * therefore changes what getHolder answers for every caller.
    */
   public static Map<Class<? extends ResponseModel>, JsonParser> getHolderMap() {
      return holderMap;
   }

   /**
    * HashMap.get returns null for a class with no entry, including a subclass of a registered
    * class, so callers must handle a null parser. A null clazz also gives null unless a null key
    * was put.
    */
   public static JsonParser getHolder(Class<? extends ResponseModel> clazz) {
      return holderMap.get(clazz);
   }

}
