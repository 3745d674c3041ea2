/*
 * Implements the app-user calls for accounts, attribution, payments and reporting. Each
 * implemented method builds a request DTO from cached state and the product's app id, sends it
 * through ConnectHttpUtil and answers the caller's Callback through ReadData.handler.post.
 * Attribution must come first: attributionAccurate or attributionRough stores an AttributionData
 * in CacheLocal, and the account and report methods throw a WarningException while that entry is
 * missing. Account data is cached the same way: getAccountInfoData fetches and stores it on a
 * miss, bindWeChat overwrites it, and accountAuthClean and accountLogout clear it once their
 * request succeeds. Methods that call the interface's default keep its behaviour.
 */
package com.evtelin.connect.service.impl.ad;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.db.SharedLocal;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AccountWithdrawalLog;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.AttributionRoughDto;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ReportConversionEventDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.dto.request.AccountAttrFindRequestDto;
import com.evtelin.connect.dto.request.AccountAttrReportRequestDto;
import com.evtelin.connect.dto.request.AccountAuthWeChatClearRequestDto;
import com.evtelin.connect.dto.request.AccountBindWeChatRequestDto;
import com.evtelin.connect.dto.request.AccountInfoRequestDto;
import com.evtelin.connect.dto.request.AccountLogoutRequestDto;
import com.evtelin.connect.dto.request.AccountPayGearPositionRequestDto;
import com.evtelin.connect.dto.request.AccountPayOrderCheckDtoRequestDto;
import com.evtelin.connect.dto.request.AccountPayOrderCreatRequestDto;
import com.evtelin.connect.dto.request.AttributionAccurateRequestDto;
import com.evtelin.connect.dto.request.AttributionRoughRequestDto;
import com.evtelin.connect.dto.request.LlmConversationReasoningRequestDto;
import com.evtelin.connect.dto.request.ReportConversionRequestDto;
import com.evtelin.connect.dto.request.ReportEcpmRequestDto;
import com.evtelin.connect.dto.request.ReportRetainRequestDto;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.register.AttributionAccurateBeforeRegister;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.util.CommonDeviceUtil;
import com.evtelin.connect.util.CommonPackageUtil;
import com.evtelin.connect.util.ConnectBeanUtil;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;
import com.evtelin.connect.vo.DeviceData;
import com.evtelin.connect.vo.PackageData;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util2.StringDecoder;

/**
 * Extends ReadData, yet reaches its state only through static members such as
 * ReadData.getAttributionInfo, ReadData.getProductParam and ReadData.handler.
 */
public class AdConnectAppUserServiceImpl extends ReadData implements ConnectAppUserService {

    /**
     * Cache-first lookup that returns the AccountInfoData from ReadData when present and otherwise
     * fetches it from the server, which also caches it. Only the first call after a clear
     * therefore costs a request. Any WarningException or RuntimeException from the fetch
     * propagates to the calling public method's catch blocks.
     */
    private AccountInfoData getAccountInfoData() {
        AccountInfoData accountInfo = ReadData.getAccountInfo();
        if (null == accountInfo) {
            accountInfo = getAccountInfoDataAndUpdateCache();
        }
        return accountInfo;
    }

    /**
     * Requests the account of the cached app user and stores the result in CacheLocal under
     * AccountInfoData.class, the same entry that accountAuthClean and accountLogout clear. It
     * depends on attribution having run first.
     */
    private AccountInfoData getAccountInfoDataAndUpdateCache() {
        AttributionData attributionInfoData = ReadData.getAttributionInfo();
        if (attributionInfoData == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            // Missing attribution is raised as a warning rather than a plain runtime error, so
            // callers see it through callback.warn and no request is sent.
            throw new WarningException(StringDecoder.decode("", ""));
        }

        AccountInfoRequestDto requestDto = new AccountInfoRequestDto();
        requestDto.setAppUserId(attributionInfoData.getAppUserId());
        requestDto.setProductId(ReadData.getProductParam().getAppId());

        // A GET carrying appUserId and productId; a failure here aborts whichever public method
        // triggered the lookup.
        AccountInfoResponse accountInfo = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_INFO_API, requestDto, AccountInfoResponse.class);
        AccountInfoData accountInfoData = ConnectBeanUtil.copy(accountInfo, AccountInfoData.class);
        CacheLocal.setBean(AccountInfoData.class, accountInfoData);
        return accountInfoData;
    }

    // Uses the interface's default behaviour
    @Override
    public void accountAssetsInfo(final String declareName, Callback callback) {
        ConnectAppUserService.super.accountAssetsInfo(declareName, callback);
    }

    @Override
    public void accountAssetsReset(final String declareName, Callback callback) {
        ConnectAppUserService.super.accountAssetsReset(declareName, callback);
    }

    @Override
    public void accountAssetsWithdrawal(AccountAssetsWithdrawalDto accountAssetsWithdrawalDto, Callback callback) {
        ConnectAppUserService.super.accountAssetsWithdrawal(accountAssetsWithdrawalDto, callback);
    }

    @Override
    public void accountAttrInfo(final Callback<Map<String, Object>> callback) {
        // Declared before the try and assigned once inside it. Both catch branches return, so map
        // is definitely assigned and effectively final when the success lambda captures it.
        Map<String, Object> map;
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            AccountAttrFindRequestDto requestDto = new AccountAttrFindRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());
            // Needs both the attribution user id and the account id. getAccountInfoData may send
            // its own request here when the account is not cached, and a failure there stops the
            // attribute lookup before it is sent.
            requestDto.setAccountWzId(getAccountInfoData().getAccountWzId());

            String jsonString = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.AD_USER_ATTR_GET, requestDto);
            // The raw JSON body is parsed into a generic map, so the callback receives whatever
            // keys the server returns.
            map = ConnectJsonUtil.toMap(jsonString);
        } catch (WarningException e) {
            // Every path posts exactly one of warn, error or ok and then ends, so the callback is
            // answered once per call.
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        // Success is also delivered through the handler rather than called directly, so all three
        // outcomes reach the callback the same way.
        ReadData.handler.post(() -> callback.ok(map));
    }

    @Override
    public void accountAttrReport(final Map<String, Object> map, Callback<Void> callback) {
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            AccountAttrReportRequestDto requestDto = new AccountAttrReportRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());
            requestDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            // A null map is replaced by a fixed default string; otherwise the map is serialised to
            // JSON before the size check.
            requestDto.setContent(map == null ? StringDecoder.decode("", "") : ConnectJsonUtil.toJson(map));

            // The size limit applies to the URL-encoded form. Each non-ASCII UTF-8 byte becomes
            // three characters, so content of 228 three-byte characters encodes to 2052 characters
            // and is rejected, while 2048 plain ASCII letters pass.
            if (requestDto.getContent() != null) {
                String content = URLEncoder.encode(requestDto.getContent(), StandardCharsets.UTF_8.toString());
                if (content.length() > 2048) {
                    // Rejected before any request goes out, with CLIENT_ERROR_STATUS so the caller
                    // can tell an oversized payload from a server failure.
                    throw new WarningException(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", ""));
                }
            }

            // The result of sendGet is not inspected; success means only that no exception was
            // thrown.
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_ATTR_REPORT, requestDto);
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode(String, String) declares this checked exception; it is reported as
            // a client-side warning, not an error.
            ReadData.handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", "")));
            return;
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(null));
    }

    @Override
    public void accountAuthClean(Callback<Void> callback) {
        try {
            // May fetch the account first, so cleaning auth on an uncached account costs two
            // requests.
            AccountInfoData accountInfoData = getAccountInfoData();

            AccountAuthWeChatClearRequestDto requestDto = new AccountAuthWeChatClearRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(accountInfoData.getAppUserId());
            requestDto.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_AUTH_CLEAN, requestDto);

            // Cleared only after the clean request returns without throwing. On failure the cached
            // account stays and the error goes to the callback; after success the next account
            // call fetches it afresh.
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(null));
    }

    @Override
    public void accountInfo(Callback<AccountInfoResponse> callback) {
        AccountInfoData accountInfoData;
        try {
            accountInfoData = getAccountInfoData();
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        // The caller gets the account converted to AccountInfoResponse via ConnectBeanUtil.copy,
        // not the cached AccountInfoData type.
        ReadData.handler.post(() -> callback.ok(ConnectBeanUtil.copy(accountInfoData, AccountInfoResponse.class)));
    }

    @Override
    public void accountLogout(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();

            AccountLogoutRequestDto requestDto = new AccountLogoutRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(accountInfoData.getAppUserId());
            requestDto.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_LOGOUT, requestDto);

            // Same ordering as accountAuthClean: the cached account is dropped only once the
            // logout request has succeeded.
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(null));
    }

    @Override
    public void accountPayGearPosition(final String productKey, Callback<List<AccountPayGearPositionResponse>> callback) {
        List<AccountPayGearPositionResponse> list;
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            AccountPayGearPositionRequestDto requestDto = new AccountPayGearPositionRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());
            requestDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            // The caller's productKey is sent as the payment code.
            requestDto.setPaymentCode(productKey);

            // The list is serialised back to JSON and parsed with a TypeToken, so Gson rebuilds it
            // as List<AccountPayGearPositionResponse>. A JSON null yields a null list here.
            list = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.AD_USER_PAY_GEAR_POSITION, requestDto, AccountPayGearPositionResponse.class)), new TypeToken<List<AccountPayGearPositionResponse>>() {
            }.getType());
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        // A null list is replaced by an empty one, so a successful call never hands null to the
        // callback.
        ReadData.handler.post(() -> callback.ok(list == null ? new ArrayList<>() : list));
    }

    @Override
    public void accountPayOrderCheck(AccountPayOrderCheckDto accountPayOrderCheckDto, Callback<AccountPayOrderCheckResponse> callback) {
        AccountPayOrderCheckResponse accountPayOrderCheckResponse;
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            AccountPayOrderCheckDtoRequestDto requestDto = new AccountPayOrderCheckDtoRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());
            requestDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            // A null accountPayOrderCheckDto throws a NullPointerException here, which the
            // RuntimeException branch reports through callback.error.
            requestDto.setOrderNo(accountPayOrderCheckDto.getOrderNo());

            accountPayOrderCheckResponse = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_PAY_ORDER_CHECK, requestDto, AccountPayOrderCheckResponse.class);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(accountPayOrderCheckResponse));
    }

    @Override
    public void accountPayOrderCreate(AccountPayOrderCreateDto accountPayOrderCreate, Callback<AccountPayOrderCreateResponse> callback) {
        final AccountPayOrderCreateResponse accountPayOrderCreateResponse;
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            AccountPayOrderCreatRequestDto requestDto = new AccountPayOrderCreatRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());
            requestDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            requestDto.setPaymentCode(accountPayOrderCreate.getPaymentCode());
            // getMerchant() must be non-null. Otherwise the NullPointerException goes to
            // callback.error and no order request is sent.
            requestDto.setMerchant(accountPayOrderCreate.getMerchant().getCode());

            accountPayOrderCreateResponse = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_PAY_ORDER_CREATE, requestDto, AccountPayOrderCreateResponse.class);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(accountPayOrderCreateResponse));
    }

    @Override
    public void accountTaskInfo(final String taskCode, Callback callback) {
        ConnectAppUserService.super.accountTaskInfo(taskCode, callback);
    }

    @Override
    public void accountWithdraw(final String withdrawCode, Callback callback) {
        ConnectAppUserService.super.accountWithdraw(withdrawCode, callback);
    }

    @Override
    public void accountWithdrawalLog(AccountWithdrawalLog log, Callback callback) {
        ConnectAppUserService.super.accountWithdrawalLog(log, callback);
    }

    @Override
    public void attributionAccurate(AttributionDto attributionDto, Callback<AttributionAccurateResponse> callback) {
        AttributionAccurateResponse response;

        try {
            // Runs before the request is built; the way code below is read from
            // AttributionAccurateBeforeRegister.attributionWayEnum afterwards. An exception from
            // run() is reported like any other failure.
            AttributionAccurateBeforeRegister.run();

            AttributionAccurateRequestDto requestDto = new AttributionAccurateRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            // Advertising and device identifiers come from the caller; the remaining fields come
            // from package and device utilities and from SharedLocal.
            requestDto.setOaid(attributionDto.getOaid());
            requestDto.setImei(attributionDto.getImei());
            requestDto.setMac(attributionDto.getMac());
            requestDto.setOpenId(attributionDto.getOpenId());
            requestDto.setMarkId(SharedLocal.getStr(StringDecoder.decode("", "")));
            requestDto.setWay(AttributionAccurateBeforeRegister.attributionWayEnum.getCode());

            PackageData packageData = CommonPackageUtil.getPackageData();
            requestDto.setAppVersion(packageData.getVersion());
            requestDto.setChannelCode(packageData.getChannel());

            DeviceData deviceData = CommonDeviceUtil.getDeviceData();
            requestDto.setDeviceId(deviceData.getDeviceId());
            requestDto.setBrand(deviceData.getBrand());
            // The OS enum is sent as its numeric code in string form; a code of 1 becomes "1".
            requestDto.setOs(String.valueOf(deviceData.getOsEnum().getCode()));
            requestDto.setSysVersion(deviceData.getVersion());
            requestDto.setDeviceType(deviceData.getModel());
            requestDto.setOsVn(deviceData.getOsVn());
            requestDto.setOsUsb(deviceData.getOsUsb());
            requestDto.setOsDev(deviceData.getOsDev());
            requestDto.setIpv6(deviceData.getIpv6());
            // All identifiers go out in one GET to the attribution endpoint. A failure here leaves
            // any previously cached AttributionData untouched, because the cache write comes
            // after.
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_ATTRIBUTION_API, requestDto, AttributionAccurateResponse.class);

            AttributionData attributionData = ConnectBeanUtil.copy(response, AttributionData.class);
            // Caching the result as AttributionData lets the account and report methods run, since
            // they throw a WarningException while that entry is absent.
            CacheLocal.setBean(AttributionData.class, attributionData);

            // 缓存 deviceId
            SharedLocal.putStr(StringDecoder.decode("", ""), requestDto.getDeviceId());
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(response));
    }

    @Override
    public void taskScheduleReport(ScheduleReportDto taskScheduleReportDto, Callback callback) {
        ConnectAppUserService.super.taskScheduleReport(taskScheduleReportDto, callback);
    }

    @Override
    public void taskScheduleReward(TaskScheduleRewardDto taskScheduleRewardDto, Callback callback) {
        ConnectAppUserService.super.taskScheduleReward(taskScheduleRewardDto, callback);
    }

    @Override
    public void attributionRough(Callback<AttributionRoughResponse> callback) {
        // Passes null, which leaves the oaid unset in the full overload.
        attributionRough(null, callback);
    }

    @Override
    public void attributionRough(AttributionRoughDto attributionRoughDto, Callback<AttributionRoughResponse> callback) {
        AttributionRoughResponse response;
        try {
            PackageData packageData = CommonPackageUtil.getPackageData();

            AttributionRoughRequestDto requestDto = new AttributionRoughRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppVersion(packageData.getVersion());
            requestDto.setChannelCode(packageData.getChannel());
            // The oaid is optional; with a null dto the request carries only product, package data
            // and the stored mark id.
            if (attributionRoughDto != null) requestDto.setOaid(attributionRoughDto.getOaid());
            requestDto.setMarkId(SharedLocal.getStr(StringDecoder.decode("", "")));
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_ATTRIBUTION_ROUGH_API, requestDto, AttributionRoughResponse.class);

            AttributionData attributionData = ConnectBeanUtil.copy(response, AttributionData.class);
            // Like attributionAccurate, this caches AttributionData, so either call lets the
            // user-bound methods run.
            CacheLocal.setBean(AttributionData.class, attributionData);
            // The mark id from the response is written to SharedLocal after the attribution is
            // cached, so a failure here still leaves the new AttributionData in place.
            SharedLocal.putStr(StringDecoder.decode("", ""), response.getMarkId());
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(response));
    }

    @Override
    public void bindAlipay(AccountBindAliPayDto aliPayDto, Callback callback) {
        ConnectAppUserService.super.bindAlipay(aliPayDto, callback);
    }

    @Override
    public void bindWeChat(AccountBindWeChatDto weChatDto, Callback<AccountInfoResponse> callback) {
        AccountInfoResponse accountInfo;
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            // Fields are copied from the caller's DTO first, then appUserId and productId are
            // overwritten, so caller-supplied values for those two are ignored.
            AccountBindWeChatRequestDto requestDto = ConnectBeanUtil.copy(weChatDto, AccountBindWeChatRequestDto.class);
            requestDto.setAppUserId(attributionInfoData.getAppUserId());
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            accountInfo = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_BIND_WE_CHAT, requestDto, AccountInfoResponse.class);
            // The bind response replaces the cached AccountInfoData entry, the same one the logout
            // and auth-clean paths clear.
            CacheLocal.setBean(AccountInfoData.class, ConnectBeanUtil.copy(accountInfo, AccountInfoData.class));
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(accountInfo));
    }

    @Override
    public void llmConversationReasoning(LlmConversationReasoningDto conversationReasoningDto, Callback<LlmConversationReasoningResponse> callback) {
        LlmConversationReasoningResponse response;

        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            LlmConversationReasoningRequestDto requestDto = new LlmConversationReasoningRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());
            requestDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            requestDto.setLlmCode(conversationReasoningDto.getLlmCode());
            // Null content becomes an empty string, so the request always carries content; fileIds
            // are passed through as given, null included.
            requestDto.setContent(conversationReasoningDto.getContent() == null ? "" : conversationReasoningDto.getContent());
            requestDto.setFileIds(conversationReasoningDto.getFileIds());

            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_LLM_CONVERSATION_REASONING, requestDto, LlmConversationReasoningResponse.class);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(response));
    }

    @Override
    public void reportConversionEvent(ReportConversionEventDto conversionEvent, Callback<Void> callback) {
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            ReportConversionRequestDto requestDto = new ReportConversionRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            // Needs only the attribution user; unlike the account methods, no AccountInfoData
            // lookup or fetch happens.
            requestDto.setAppUserId(attributionInfoData.getAppUserId());

            // The behaviour type is sent as its code. A null behaviour type throws here and is
            // reported through callback.error.
            requestDto.setBehaviorType(conversionEvent.getBehaviorType().getCode());

            requestDto.setPaymentAmount(conversionEvent.getPaymentAmount());
            requestDto.setReadingDuration(conversionEvent.getReadingDuration());

            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_EVENT_API, requestDto);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(null));
    }

    @Override
    public void reportEcpm(ReportEcpmDto reportEcpmDto, Callback<Void> callback) {
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            // Caller fields are copied first, then the product and user ids overwrite any copied
            // values.
            ReportEcpmRequestDto requestDto = ConnectBeanUtil.copy(reportEcpmDto, ReportEcpmRequestDto.class);
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());

            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_ECPM_API, requestDto);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(null));
    }

    @Override
    public void reportRetain(Callback<Void> callback) {
        try {
            AttributionData attributionInfoData = ReadData.getAttributionInfo();
            if (attributionInfoData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            // Carries only the product and user ids; no account lookup is made.
            ReportRetainRequestDto requestDto = new ReportRetainRequestDto();
            requestDto.setProductId(ReadData.getProductParam().getAppId());
            requestDto.setAppUserId(attributionInfoData.getAppUserId());

            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_RETAIN_API, requestDto);
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        ReadData.handler.post(() -> callback.ok(null));
    }
}
