/*
 * Declares the app user's calls to the backend: account info and attributes, attribution, binding,
 * reporting, payments, tasks and withdrawals. Every method returns void and delivers its outcome
 * through the callback. A serve's implementation overrides the calls it offers. Any call left
 * alone runs its default, which hands the service itself, the argument if there is one, and the
 * callback to a ConnectAppUserErrors method.
 */
package com.evtelin.connect.service;

import app.service.errors.ConnectAppUserErrors;

import com.evtelin.connect.core.Callback;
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
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AccountWithdrawalLogResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import java.util.List;
import java.util.Map;

/**
 * The app user's calls to the backend. A serve that does not offer a call keeps its default,
 * which warns the callback with ILLEGAL_SCHEME.
 */
public interface ConnectAppUserService {

    /**
     * Implicitly public static final, with the same name and text as in ConnectProductService; a
     * class that implements both must qualify it with the interface name.
     */
    String ILLEGAL_SCHEME = "illegal scheme: the serve does not offer this call";

    /**
     * Each call has its own default rather than a shared one, so each passes on the argument its
     * call would send. Overriding a call in an implementation bypasses the matching
     * ConnectAppUserErrors method entirely.
     */
    default void accountAssetsInfo(String assetCode, Callback<List<AccountAssetsResponse>> callback) {
        ConnectAppUserErrors.rejectUserByKey(this, assetCode, callback);
    }

    default void accountAssetsReset(String assetCode, Callback<Void> callback) {
        ConnectAppUserErrors.rejectUserByName(this, assetCode, callback);
    }

    default void accountAssetsWithdrawal(AccountAssetsWithdrawalDto dto, Callback<Void> callback) {
        ConnectAppUserErrors.rejectAssetsWithdrawal(this, dto, callback);
    }

    /**
     * Calls that take only a callback pass just the service and the callback on.
     */
    default void accountAttrInfo(Callback<Map<String, Object>> callback) {
        ConnectAppUserErrors.rejectUserQuery(this, callback);
    }

    default void accountAttrReport(Map<String, Object> map, Callback<Void> callback) {
        ConnectAppUserErrors.rejectUserMap(this, map, callback);
    }

    default void accountAuthClean(Callback<Void> callback) {
        ConnectAppUserErrors.rejectUserFetch(this, callback);
    }

    default void accountInfo(Callback<AccountInfoResponse> callback) {
        ConnectAppUserErrors.rejectUserRefresh(this, callback);
    }

    default void accountLogout(Callback<Void> callback) {
        ConnectAppUserErrors.rejectUserSync(this, callback);
    }

    /**
     * The payment calls and conversation reasoning have AD paths in ConnectApiEnum and no WZ path.
     */
    default void accountPayGearPosition(String paymentCode, Callback<List<AccountPayGearPositionResponse>> callback) {
        ConnectAppUserErrors.rejectUserLookup(this, paymentCode, callback);
    }

    default void accountPayOrderCheck(AccountPayOrderCheckDto dto, Callback<AccountPayOrderCheckResponse> callback) {
        ConnectAppUserErrors.rejectPayOrderCheck(this, dto, callback);
    }

    default void accountPayOrderCreate(AccountPayOrderCreateDto dto, Callback<AccountPayOrderCreateResponse> callback) {
        ConnectAppUserErrors.rejectPayOrderCreate(this, dto, callback);
    }

    /**
     * Task, assets and withdrawal calls have only WZ paths in ConnectApiEnum.
     */
    default void accountTaskInfo(String itemCode, Callback<List<AccountTaskResponse>> callback) {
        ConnectAppUserErrors.rejectUserFind(this, itemCode, callback);
    }

    default void accountWithdraw(String withdrawCode, Callback<List<AccountWithdrawResponse>> callback) {
        ConnectAppUserErrors.rejectUserRemove(this, withdrawCode, callback);
    }

    default void accountWithdrawalLog(AccountWithdrawalLog log, Callback<List<AccountWithdrawalLogResponse>> callback) {
        ConnectAppUserErrors.rejectWithdrawalLog(this, log, callback);
    }

    default void attributionAccurate(AttributionDto dto, Callback<AttributionAccurateResponse> callback) {
        ConnectAppUserErrors.rejectAttribution(this, dto, callback);
    }

    /**
     * attributionRough is overloaded: this form takes no parameters and the next takes an
     * AttributionRoughDto. Each has its own default, so an implementation must override both to
     * offer both.
     */
    default void attributionRough(Callback<AttributionRoughResponse> callback) {
        ConnectAppUserErrors.rejectUserStatus(this, callback);
    }

    default void attributionRough(AttributionRoughDto dto, Callback<AttributionRoughResponse> callback) {
        ConnectAppUserErrors.rejectAttributionRough(this, dto, callback);
    }

    /**
     * bindAlipay has a WZ path only, while bindWeChat has paths on both serves.
     */
    default void bindAlipay(AccountBindAliPayDto dto, Callback<Void> callback) {
        ConnectAppUserErrors.rejectAliPayBinding(this, dto, callback);
    }

    /**
     * Binding WeChat answers with account info rather than Void.
     */
    default void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback) {
        ConnectAppUserErrors.rejectWeChatBinding(this, dto, callback);
    }

    default void llmConversationReasoning(LlmConversationReasoningDto dto, Callback<LlmConversationReasoningResponse> callback) {
        ConnectAppUserErrors.rejectConversationReasoning(this, dto, callback);
    }

    default void reportConversionEvent(ReportConversionEventDto dto, Callback<Void> callback) {
        ConnectAppUserErrors.rejectConversionReport(this, dto, callback);
    }

    default void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        ConnectAppUserErrors.rejectEcpmReport(this, dto, callback);
    }

    /**
     * Retention reporting takes nothing beyond the callback.
     */
    default void reportRetain(Callback<Void> callback) {
        ConnectAppUserErrors.rejectUserUpdate(this, callback);
    }

    default void taskScheduleReport(ScheduleReportDto dto, Callback<Void> callback) {
        ConnectAppUserErrors.rejectScheduleReport(this, dto, callback);
    }

    default void taskScheduleReward(TaskScheduleRewardDto dto, Callback<List<TaskScheduleRewardResponse>> callback) {
        ConnectAppUserErrors.rejectTaskReward(this, dto, callback);
    }
}
