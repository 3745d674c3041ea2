/*
 * Implements ConnectAppUserService for the account, attribution, task, withdrawal and reporting
 * calls. Each call builds a request DTO, sends it through ConnectHttpUtil to a WZ_ endpoint of
 * ConnectApiEnum and reports the outcome to a Callback. Two cached beans carry state between
 * calls. AttributionData is written by attributionAccurate and attributionRough. AccountInfoData
 * is loaded lazily from the user-info endpoint, replaced by bindWeChat, and cleared by
 * accountAuthClean and accountLogout. Attribution must therefore succeed first, since every path
 * that reads AttributionData throws a WarningException when none is cached. The four pay and
 * conversation methods only delegate to ConnectAppUserErrors.
 */
package com.evtelin.connect.service.impl.wz;

import app.service.errors.ConnectAppUserErrors;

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
import com.evtelin.connect.dto.request.AccountAssetsRequestDto;
import com.evtelin.connect.dto.request.AccountAssetsResetRequestDto;
import com.evtelin.connect.dto.request.AccountAssetsWithdrawalRequestDto;
import com.evtelin.connect.dto.request.AccountAttrFindRequestDto;
import com.evtelin.connect.dto.request.AccountAttrReportRequestDto;
import com.evtelin.connect.dto.request.AccountAuthWeChatClearRequestDto;
import com.evtelin.connect.dto.request.AccountBindAliPayRequestDto;
import com.evtelin.connect.dto.request.AccountBindWeChatRequestDto;
import com.evtelin.connect.dto.request.AccountInfoRequestDto;
import com.evtelin.connect.dto.request.AccountLogoutRequestDto;
import com.evtelin.connect.dto.request.AccountWithdrawRequestDto;
import com.evtelin.connect.dto.request.AccountWithdrawalLogRequestDto;
import com.evtelin.connect.dto.request.AttributionAccurateRequestDto;
import com.evtelin.connect.dto.request.AttributionRoughRequestDto;
import com.evtelin.connect.dto.request.ProductTaskRequestDto;
import com.evtelin.connect.dto.request.ReportConversionRequestDto;
import com.evtelin.connect.dto.request.ReportEcpmRequestDto;
import com.evtelin.connect.dto.request.ReportRetainRequestDto;
import com.evtelin.connect.dto.request.ScheduleReportRequestDto;
import com.evtelin.connect.dto.request.TaskScheduleRewardRequestDto;
import com.evtelin.connect.enums.BusinessTypeEnum;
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
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AccountWithdrawalLogResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util2.StringDecoder;

/**
 * The members getAccountInfo, getAttributionInfo, getProductParam and handler are used here but
 * not declared in this class, so they are inherited. Every method that does its own work uses the
 * same shape. All work runs inside try. A WarningException becomes callback.warn with its own
 * status, any other RuntimeException becomes callback.error with Constant.SERVICE_ERROR_STATUS,
 * and success becomes callback.ok. Each outcome is posted through handler.post, and exactly one of
 * them is posted per call.
 */
public class WzConnectAppUserServiceImpl extends ReadData implements ConnectAppUserService {

    /**
     * Cache first, network second. The first account call after startup, logout or auth clean
     * costs one extra request to WZ_USER_INFO_API. Later calls reuse the cached bean until
     * something clears or replaces it.
     */
    private AccountInfoData getAccountInfoData() {
        AccountInfoData result = getAccountInfo();
        if (result == null){
            result = getAccountInfoDataAndUpdateCache();
        }
        return result;
    }

    /**
     * The user-info request is keyed by the appUserId from cached AttributionData plus the product
     * app id, so it cannot be built before attribution has succeeded. HTTP and copy failures are
     * not caught here; they propagate to the calling method's catch blocks.
     */
    private AccountInfoData getAccountInfoDataAndUpdateCache() {
        AttributionData attributionData = getAttributionInfo();
        if (attributionData == null){
            // The same log-then-throw guard for missing AttributionData appears in every method
            // below that reads getAttributionInfo directly. The thrown WarningException is what
            // callers turn into callback.warn.
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new WarningException(StringDecoder.decode("", ""));
        }
        AccountInfoRequestDto params = new AccountInfoRequestDto();
        params.setAppUserId(attributionData.getAppUserId());
        params.setProductId(getProductParam().getAppId());
        // The response is copied into an AccountInfoData bean rather than kept as an
        // AccountInfoResponse, because the cache stores the AccountInfoData type. bindWeChat
        // writes the same bean type.
        AccountInfoData result = ConnectBeanUtil.copy(
                ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_INFO_API, params, AccountInfoResponse.class),
                AccountInfoData.class
        );
        // The cache is written only after the request and copy both succeed. A failure therefore
        // leaves the cache empty, and the next account call retries the fetch.
        CacheLocal.setBean(AccountInfoData.class, result);
        return result;
    }

    /**
     * Returns the account's asset list, optionally narrowed to one asset code. The request needs
     * the app id plus both user ids from AccountInfoData, so it may first trigger the user-info
     * fetch.
     */
    @Override
    public void accountAssetsInfo(String assetCode, Callback<List<AccountAssetsResponse>> callback) {
        List<AccountAssetsResponse> result;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAssetsRequestDto params = new AccountAssetsRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            // The list from sendGetResponseList is serialized to JSON and parsed again with a
            // TypeToken. The result is therefore built by Gson against the full generic type
            // List<AccountAssetsResponse>. The same round trip is used by every list-returning
            // method in this class.
            result = ConnectJsonUtil.gson.fromJson(
                    ConnectJsonUtil.toJson(
                            ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_ASSETS_API, params, AccountAssetsResponse.class)
                    ), new TypeToken<List<AccountAssetsResponse>>(){}.getType()
            );
            // A null or blank assetCode means no filtering. Otherwise only entries whose
            // getAssetCode equals assetCode exactly (case-sensitive) are kept. For example, a code
            // of "A" keeps entries coded "A" but drops "a" and "A ", while "  " returns the whole
            // list.
            if (assetCode != null && !assetCode.trim().isEmpty()){
                List<AccountAssetsResponse> newResult = new ArrayList<>();
                for (AccountAssetsResponse data : result){
                    if (!assetCode.equals(data.getAssetCode())) continue;
                    newResult.add(data);
                }
                result = newResult;
            }
        }catch(WarningException warningException){
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        }catch(RuntimeException runtimeException){
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        // The result is copied into a final local so the posted lambda can capture it. A null list
        // from the server is turned into an empty list here, so callback.ok never receives null
        // from this method.
        final List<AccountAssetsResponse> finalResult = result;
        handler.post(() -> callback.ok(finalResult == null ? new ArrayList<>() : finalResult));
    }

    /**
     * Resets one asset for the current account. assetCode is passed through unchecked, including
     * null or blank values; the success callback carries no data.
     */
    @Override
    public void accountAssetsReset(String assetCode, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAssetsResetRequestDto params = new AccountAssetsResetRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setAssetCode(assetCode);
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_ASSETS_RESET, params);
        }catch(WarningException warningException){
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        }catch(RuntimeException runtimeException){
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Submits a withdrawal request for the current account. The mode is sent as the string form of
     * its enum code. If dto or its mode is null, the resulting NullPointerException is reported
     * through callback.error.
     */
    @Override
    public void accountAssetsWithdrawal(AccountAssetsWithdrawalDto dto, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAssetsWithdrawalRequestDto params = new AccountAssetsWithdrawalRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setMode(String.valueOf(dto.getMode().getCode()));
            params.setWithdrawCode(dto.getWithdrawCode());
            params.setAmount(dto.getAmount());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_WITHDRAWAL_API, params);
        }catch(WarningException warningException){
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        }catch(RuntimeException runtimeException){
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reads the attribute map stored for this user. appUserId comes straight from AttributionData,
     * while accountWzId comes from getAccountInfoData, which can itself issue the user-info
     * request. Both attribution and an account are therefore required.
     */
    @Override
    public void accountAttrInfo(Callback<Map<String, Object>> callback) {
        Map<String, Object> result;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null){
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountAttrFindRequestDto params = new AccountAttrFindRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            params.setAccountWzId(getAccountInfoData().getAccountWzId());
            // The response body is taken as a raw string and parsed into a generic map, so no
            // response class constrains which keys come back.
            result = ConnectJsonUtil.toMap(ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.WZ_USER_ATTR_GET, params));
        }catch(WarningException warningException){
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        }catch(RuntimeException runtimeException){
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(result));
    }

    /**
     * Uploads arbitrary user attributes as one JSON string. It uses the same AttributionData plus
     * AccountInfoData lookups as accountAttrInfo.
     */
    @Override
    public void accountAttrReport(Map<String, Object> data, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null){
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountAttrReportRequestDto params = new AccountAttrReportRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            params.setAccountWzId(getAccountInfoData().getAccountWzId());
            // A null map is replaced by a fixed decoded string instead of being serialized.
            // Non-null maps are sent as their JSON text.
            params.setContent(data == null ? StringDecoder.decode("", "") : ConnectJsonUtil.toJson(data));
            // The 2048 limit applies to the URL-encoded UTF-8 form, not the raw length. For
            // example, 700 ASCII letters encode to 700 characters and pass. 700 CJK characters
            // take 3 bytes each and encode to 9 characters each, giving 6300, so they are rejected
            // before any request is sent. The rejection is a WarningException with
            // CLIENT_ERROR_STATUS.
            if (params.getContent() != null && URLEncoder.encode(params.getContent(), StandardCharsets.UTF_8.toString()).length() > 2048){
                throw new WarningException(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", ""));
            }
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_ATTR_REPORT, params);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", "")));
            return;
        }catch(WarningException warningException){
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        }catch(RuntimeException runtimeException){
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Clears the authorization on the server, then drops the cached AccountInfoData. The cache is
     * cleared only after sendGet returns normally. A failing request keeps the old bean, and the
     * next account call after success refetches it.
     */
    @Override
    public void accountAuthClean(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAuthWeChatClearRequestDto params = new AccountAuthWeChatClearRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_AUTH_CLEAN, params);
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Returns the current account, fetching it only when nothing is cached. The copy to
     * AccountInfoResponse runs inside the posted runnable, after the try block has finished.
     */
    @Override
    public void accountInfo(Callback<AccountInfoResponse> callback) {
        AccountInfoData accountInfoData;
        try {
            accountInfoData = getAccountInfoData();
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(ConnectBeanUtil.copy(accountInfoData, AccountInfoResponse.class)));
    }

    /**
     * Logs the account out on the server, then clears the cached AccountInfoData, in the same
     * order and with the same failure behaviour as accountAuthClean.
     */
    @Override
    public void accountLogout(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountLogoutRequestDto params = new AccountLogoutRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_LOGOUT, params);
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Builds task responses from loosely typed maps, not a response class. Each item's task pools
     * and schedules are parsed separately.
     */
    @Override
    public void accountTaskInfo(String itemCode, Callback<List<AccountTaskResponse>> callback) {
        // Starts as an empty list, so a null item list from the server yields an empty result. If
        // an exception occurs partway through, the partial list is discarded because the catch
        // blocks return before callback.ok.
        List<AccountTaskResponse> result = new ArrayList<>();
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            ProductTaskRequestDto params = new ProductTaskRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(getAccountInfo().getAccountWzId());
            params.setItemCode(itemCode);
            List<Map<String, Object>> itemTaskList = ConnectJsonUtil.toListMap(ConnectHttpUtil.sendGetResponseString(
                    ConnectApiEnum.WZ_USER_TASK_INFO_API, params));
            if (itemTaskList != null){
                for (Map<String, Object> itemTask : itemTaskList){
                    // ConnectJsonUtil.numberHandle is applied to every item map, and later to
                    // every task-pool map, before any values are read from them.
                    ConnectJsonUtil.numberHandle(itemTask);
                    List<Map<String, Object>> taskPoolListMap = new ArrayList<>();
                    // The task-pool value is serialized back to JSON and parsed as a list of maps.
                    // When the key is absent, taskPools stays an empty list rather than null.
                    String taskPoolString = itemTask.get(StringDecoder.decode("", "")) == null ? null : ConnectJsonUtil.toJson(itemTask.get(StringDecoder.decode("", "")));
                    if (taskPoolString != null){
                        taskPoolListMap = ConnectJsonUtil.toListMap(taskPoolString);
                        for (Map<String, Object> map : taskPoolListMap){
                            // Two keys are removed from every task-pool entry before it is
                            // returned. Callers never see those fields, even when the server sends
                            // them.
                            map.remove(StringDecoder.decode("", ""));
                            map.remove(StringDecoder.decode("", ""));
                            ConnectJsonUtil.numberHandle(map);
                        }
                    }
                    List<AccountTaskResponse.ScheduleVo> schedules = new ArrayList<>();
                    String scheduleString = itemTask.get(StringDecoder.decode("", "")) == null ? null : ConnectJsonUtil.toJson(itemTask.get(StringDecoder.decode("", "")));
                    // Schedules are parsed only when the serialized value is non-blank and differs
                    // from one decoded sentinel string. Otherwise schedules stays an empty list.
                    if (scheduleString != null && !scheduleString.trim().isEmpty() && !scheduleString.equals(StringDecoder.decode("", ""))){
                        List<AccountTaskResponse.ScheduleVo> scheduleVoList = ConnectJsonUtil.toList(scheduleString, AccountTaskResponse.ScheduleVo.class);
                        // The schedules are converted twice: first toList to ScheduleVo, then the
                        // same JSON round trip with a TypeToken. The final list is therefore
                        // created by Gson's generic deserialization.
                        schedules = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(scheduleVoList), new TypeToken<List<AccountTaskResponse.ScheduleVo>>(){}.getType());
                    }
                    AccountTaskResponse vault = new AccountTaskResponse();
                    // Each of itemCode, name and title is null when its key is missing, and
                    // otherwise the String.valueOf of whatever value the map holds. The get is
                    // repeated because the decoded key is produced twice.
                    vault.setItemCode(itemTask.get(StringDecoder.decode("", "")) == null ? null : String.valueOf(itemTask.get(StringDecoder.decode("", ""))));
                    vault.setName(itemTask.get(StringDecoder.decode("", "")) == null ? null : String.valueOf(itemTask.get(StringDecoder.decode("", ""))));
                    vault.setTitle(itemTask.get(StringDecoder.decode("", "")) == null ? null : String.valueOf(itemTask.get(StringDecoder.decode("", ""))));
                    vault.setTaskPools(taskPoolListMap);
                    vault.setSchedules(schedules);
                    result.add(vault);
                }
            }
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(result));
    }

    /**
     * Lists withdrawal options for the current account. withdrawCode is passed through as-is, and
     * a null list from the server is turned into an empty list before callback.ok.
     */
    @Override
    public void accountWithdraw(String withdrawCode, Callback<List<AccountWithdrawResponse>> callback) {
        List<AccountWithdrawResponse> result;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountWithdrawRequestDto params = new AccountWithdrawRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setWithdrawCode(withdrawCode);
            result = ConnectJsonUtil.gson.fromJson(
                    ConnectJsonUtil.toJson(
                            ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_WITHDRAW_API, params, AccountWithdrawResponse.class)
                    ), new TypeToken<List<AccountWithdrawResponse>>(){}.getType()
            );
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        final List<AccountWithdrawResponse> finalResult = result;
        handler.post(() -> callback.ok(finalResult == null ? new ArrayList<>() : finalResult));
    }

    /**
     * Fetches withdrawal history for the current account, with optional code and state filters
     * taken from dto.
     */
    @Override
    public void accountWithdrawalLog(AccountWithdrawalLog dto, Callback<List<AccountWithdrawalLogResponse>> callback) {
        List<AccountWithdrawalLogResponse> result;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountWithdrawalLogRequestDto params = new AccountWithdrawalLogRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            // Each filter is sent only when it is non-null and non-empty, and then as its JSON
            // text. If the filter is a list holding A and B, the parameter becomes ["A","B"]. An
            // empty filter is omitted entirely rather than sent as [].
            if (dto.getWithdrawalCode() != null && !dto.getWithdrawalCode().isEmpty()){
                params.setWithdrawalCode(ConnectJsonUtil.toJson(dto.getWithdrawalCode()));
            }
            if (dto.getWithdrawalState() != null && !dto.getWithdrawalState().isEmpty()){
                params.setWithdrawalState(ConnectJsonUtil.toJson(dto.getWithdrawalState()));
            }
            result = ConnectJsonUtil.gson.fromJson(
                    ConnectJsonUtil.toJson(
                            ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_WITHDRAW_LOG_API,
                                    params, AccountWithdrawalLogResponse.class)
                    ), new TypeToken<List<AccountWithdrawalLogResponse>>(){}.getType()
            );
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        final List<AccountWithdrawalLogResponse> finalResult = result;
        handler.post(() -> callback.ok(finalResult == null ? new ArrayList<>() : finalResult));
    }

    /**
     * Performs the full attribution call, combining caller identifiers with package and device
     * data. On success it replaces the cached AttributionData that all attribution-guarded methods
     * depend on.
     */
    @Override
    public void attributionAccurate(AttributionDto data, Callback<AttributionAccurateResponse> callback) {
        AttributionAccurateResponse result;
        try {
            // AttributionAccurateBeforeRegister.run() must come before the request is built. Its
            // static attributionWayEnum is read a few lines below to fill the way parameter.
            AttributionAccurateBeforeRegister.run();
            AttributionAccurateRequestDto params = new AttributionAccurateRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setOaid(data.getOaid());
            params.setImei(data.getImei());
            params.setMac(data.getMac());
            params.setOpenId(data.getOpenId());
            // The mark id is read from SharedLocal rather than from the caller's dto.
            params.setMarkId(SharedLocal.getStr(StringDecoder.decode("", "")));
            params.setWay(AttributionAccurateBeforeRegister.attributionWayEnum.getCode());
            PackageData packageData = CommonPackageUtil.getPackageData();
            params.setAppVersion(packageData.getVersion());
            params.setChannelCode(packageData.getChannel());
            DeviceData deviceData = CommonDeviceUtil.getDeviceData();
            params.setDeviceId(deviceData.getDeviceId());
            params.setBrand(deviceData.getBrand());
            // The OS is sent as the string form of its enum code.
            params.setOs(String.valueOf(deviceData.getOsEnum().getCode()));
            params.setSysVersion(deviceData.getVersion());
            params.setDeviceType(deviceData.getModel());
            params.setOsVn(deviceData.getOsVn());
            params.setOsUsb(deviceData.getOsUsb());
            params.setOsDev(deviceData.getOsDev());
            params.setIpv6(deviceData.getIpv6());
            result = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_ATTRIBUTION_API,
                    params, AttributionAccurateResponse.class);
            // The response is copied into AttributionData and cached, so later guards see the new
            // attribution. The device id is persisted only after this line, so a failing request
            // changes neither the cache nor the stored device id.
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(result, AttributionData.class));
            // 存储当前的设备id
            SharedLocal.putStr(StringDecoder.decode("", ""), params.getDeviceId());
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(result));
    }

    /**
     * The no-argument form delegates to the overload with null data. The rough-attribution request
     * is then sent without an OAID.
     */
    @Override
    public void attributionRough(Callback<AttributionRoughResponse> callback) {
        attributionRough(null, callback);
    }

    /**
     * Binds a payment account. Fields are bean-copied from dto, then appUserId and productId are
     * set afterwards, overriding any copied values. Unlike bindWeChat, the cached AccountInfoData
     * is left untouched.
     */
    @Override
    public void bindAlipay(AccountBindAliPayDto dto, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null){
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountBindAliPayRequestDto params = ConnectBeanUtil.copy(dto, AccountBindAliPayRequestDto.class);
            params.setAppUserId(attributionData.getAppUserId());
            params.setProductId(getProductParam().getAppId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_BIND_ALI_PAY, params);
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Binds an account and returns the server's updated account info. That response also replaces
     * the cached AccountInfoData, so later account calls use it without refetching.
     */
    @Override
    public void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback) {
        AccountInfoResponse result;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null){
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountBindWeChatRequestDto params = ConnectBeanUtil.copy(dto, AccountBindWeChatRequestDto.class);
            params.setAppUserId(attributionData.getAppUserId());
            params.setProductId(getProductParam().getAppId());
            result = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_BIND_WE_CHAT,
                    params, AccountInfoResponse.class);
            // The cache write happens before callback.ok. A caller that calls accountInfo from
            // inside the callback therefore already sees the bound account.
            CacheLocal.setBean(AccountInfoData.class, ConnectBeanUtil.copy(result, AccountInfoData.class));
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(result));
    }

    /**
     * Reports a conversion event. It checks for cached attribution first, then for a non-null
     * behavior type, and warns before any request if either is missing. The behavior type is sent
     * as its code; payment amount and reading duration pass through unchecked.
     */
    @Override
    public void reportConversionEvent(ReportConversionEventDto dto, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null){
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            if (dto.getBehaviorType() == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportConversionRequestDto params = new ReportConversionRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            params.setBehaviorType(dto.getBehaviorType().getCode());
            params.setPaymentAmount(dto.getPaymentAmount());
            params.setReadingDuration(dto.getReadingDuration());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_EVENT_API, params);
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * The caller's DTO is named params, and the bean-copied request is params2. productId and
     * appUserId are set on the copy after copying, so they override any values the caller
     * supplied.
     */
    @Override
    public void reportEcpm(ReportEcpmDto params, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null){
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportEcpmRequestDto params2 = ConnectBeanUtil.copy(params, ReportEcpmRequestDto.class);
            params2.setProductId(getProductParam().getAppId());
            params2.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_ECPM_API, params2);
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reports retention with only the product app id and the attributed appUserId. No account
     * lookup is made, so this works before any account exists.
     */
    @Override
    public void reportRetain(Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null){
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportRetainRequestDto params = new ReportRetainRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_RETAIN_API, params);
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reports progress on a task item for the current account. A missing business type defaults to
     * BusinessTypeEnum.COMPLETED. Either way the code is sent as a string.
     */
    @Override
    public void taskScheduleReport(ScheduleReportDto dto, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            ScheduleReportRequestDto params = new ScheduleReportRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setItemCode(dto.getItemCode());
            params.setDataId(dto.getDataId());
            params.setBusinessType(String.valueOf(dto.getBusinessType() == null ? BusinessTypeEnum.COMPLETED.getCode() : dto.getBusinessType().getCode()));
            params.setEcpm(dto.getEcpm());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_TASK_REPORT_API, params);
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Claims task rewards for the current account. The expected rewards are sent as one JSON
     * string and the task pool as its string form.
     */
    @Override
    public void taskScheduleReward(TaskScheduleRewardDto dto, Callback<List<TaskScheduleRewardResponse>> callback) {
        List<TaskScheduleRewardResponse> result;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            TaskScheduleRewardRequestDto params = new TaskScheduleRewardRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setItemCode(dto.getItemCode());
            params.setTaskPoolIn(String.valueOf(dto.getTaskPoolIn()));
            params.setEcpm(dto.getEcpm());
            params.setExpectReward(ConnectJsonUtil.toJson(dto.getExpectRewards()));
            result = ConnectJsonUtil.gson.fromJson(
                    ConnectJsonUtil.toJson(
                            ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_SCHEDULE_REWARD_GIFT_GIVING_API, params, TaskScheduleRewardResponse.class)
                    ), new TypeToken<List<TaskScheduleRewardResponse>>(){}.getType()
            );
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        final List<TaskScheduleRewardResponse> finalResult = result;
        // Unlike the other list-returning methods, a null result is passed to callback.ok
        // unchanged, not replaced with an empty list.
        handler.post(() -> callback.ok(finalResult));
    }

    /**
     * Performs the lightweight attribution from package data, the device IPv6 address and an
     * optional OAID; data may be null. Like attributionAccurate, it replaces the cached
     * AttributionData on success, then persists the returned mark id.
     */
    @Override
    public void attributionRough(AttributionRoughDto data, Callback<AttributionRoughResponse> callback) {
        AttributionRoughResponse result;
        try {
            PackageData packageData = CommonPackageUtil.getPackageData();
            AttributionRoughRequestDto params = new AttributionRoughRequestDto();
            params.setProductId(getProductParam().getAppId());
            params.setAppVersion(packageData.getVersion());
            params.setChannelCode(packageData.getChannel());
            if (data != null) {
                params.setOaid(data.getOaid());
            }
            params.setIpv6(CommonDeviceUtil.getIpv6());
            result = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_ATTRIBUTION_ROUGH_API,
                    params, AttributionRoughResponse.class);
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(result, AttributionData.class));
            // 存储当前的标识id
            SharedLocal.putStr(StringDecoder.decode("", ""), result.getMarkId());
        } catch (WarningException warningException) {
            handler.post(() -> callback.warn(warningException.getStatus(), warningException.getMessage()));
            return;
        } catch (RuntimeException runtimeException) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, runtimeException.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(result));
    }

    /**
     * Does no work of its own; the provider code and callback are passed to ConnectAppUserErrors
     * together with this service, which decides what the callback receives.
     */
    @Override
    public void accountPayGearPosition(String providerCode, Callback callback) {
        ConnectAppUserErrors.rejectUserLookup(this, providerCode, callback);
    }

    /**
     * Delegates entirely to ConnectAppUserErrors.rejectPayOrderCheck, passing this service, the
     * order-check parameters and the raw callback.
     */
    @Override
    public void accountPayOrderCheck(AccountPayOrderCheckDto params, Callback callback) {
        ConnectAppUserErrors.rejectPayOrderCheck(this, params, callback);
    }

    /**
     * Delegates entirely to ConnectAppUserErrors.rejectPayOrderCreate with this service, the order
     * parameters and the raw callback; no request is built here.
     */
    @Override
    public void accountPayOrderCreate(AccountPayOrderCreateDto params, Callback callback){
        ConnectAppUserErrors.rejectPayOrderCreate(this, params, callback);
    }

    /**
     * Delegates entirely to ConnectAppUserErrors.rejectConversationReasoning with this service,
     * the dto and the raw callback.
     */
    @Override
    public void llmConversationReasoning(LlmConversationReasoningDto dto, Callback callback) {
        ConnectAppUserErrors.rejectConversationReasoning(this, dto, callback);
    }

}
