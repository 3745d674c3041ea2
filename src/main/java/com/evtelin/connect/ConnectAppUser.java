/*
 * Exposes every app-user backend request as a static method that returns nothing. The caller's
 * arguments and callback are wrapped in a lambda and queued with AsyncExecutor, and the lambda
 * then forwards them to whichever ConnectAppUserService the current serve enum selects. Answers
 * arrive only through the Callback. The class keeps no state of its own, so all configuration
 * lives in ConnectInitHandle. Only the two attribution calls pass through RetainExecutor as well.
 */
package com.evtelin.connect;

import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.core.RetainExecutor;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AttributionDto;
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
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;
import com.evtelin.connect.service.ConnectAppUserService;

import java.util.List;
import java.util.Map;

/**
 * The app user's calls to the backend, each run off the main thread by the serve set in ConnectApplication;
 * the callback is answered on the main thread. Attribution, which the app runs at each start, also reports retain, once a day.
 */
public class ConnectAppUser {

    /**
     * Called inside each queued lambda, so the service is looked up when the task runs, not when
     * the public method is called. If the serve enum changes in between, the new setting decides
     * which implementation answers.
     */
    private static ConnectAppUserService service() {
        return ConnectInitHandle.serveAppUserHandle.get(ConnectInitHandle.getServeEnum());
    }

    public static void accountAssetsInfo(String assetCode, Callback<List<AccountAssetsResponse>> callback) {
        // assetCode and callback are captured as they are and passed through unchanged. No checks
        // are made here, so any validation or null handling belongs to the service.
        AsyncExecutor.executeAsync(() -> service().accountAssetsInfo(assetCode, callback));
    }

    public static void accountAssetsWithdrawal(AccountAssetsWithdrawalDto dto, Callback<Void> callback) {
        // The same dto object, not a copy, reaches the service when the task runs. Changing it
        // after this call may race with that use.
        AsyncExecutor.executeAsync(() -> service().accountAssetsWithdrawal(dto, callback));
    }

    public static void accountAttrInfo(Callback<Map<String, Object>> callback) {
        AsyncExecutor.executeAsync(() -> service().accountAttrInfo(callback));
    }

    public static void accountAttrReport(Map<String, Object> map, Callback<Void> callback) {
        // map is also shared by reference, so the caller should leave it unmodified after the
        // call.
        AsyncExecutor.executeAsync(() -> service().accountAttrReport(map, callback));
    }

    public static void accountAuthClean(Callback<Void> callback) {
        AsyncExecutor.executeAsync(() -> service().accountAuthClean(callback));
    }

    public static void accountInfo(Callback<AccountInfoResponse> callback) {
        AsyncExecutor.executeAsync(() -> service().accountInfo(callback));
    }

    public static void accountLogout(Callback<Void> callback) {
        AsyncExecutor.executeAsync(() -> service().accountLogout(callback));
    }

    public static void accountPayGearPosition(String paymentCode, Callback<List<AccountPayGearPositionResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().accountPayGearPosition(paymentCode, callback));
    }

    public static void accountPayOrderCheck(AccountPayOrderCheckDto dto, Callback<AccountPayOrderCheckResponse> callback) {
        AsyncExecutor.executeAsync(() -> service().accountPayOrderCheck(dto, callback));
    }

    public static void accountPayOrderCreate(AccountPayOrderCreateDto dto, Callback<AccountPayOrderCreateResponse> callback) {
        // Creating and checking a pay order are separate queued tasks, and nothing here orders
        // them. A caller that checks an order should wait for the create callback first.
        AsyncExecutor.executeAsync(() -> service().accountPayOrderCreate(dto, callback));
    }

    public static void accountTaskInfo(String itemCode, Callback<List<AccountTaskResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().accountTaskInfo(itemCode, callback));
    }

    public static void accountWithdraw(String withdrawCode, Callback<List<AccountWithdrawResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().accountWithdraw(withdrawCode, callback));
    }

    public static void attributionAccurate(AttributionDto dto, Callback<AttributionAccurateResponse> callback) {
        // The service call runs inside RetainExecutor.executeRetain, which itself runs inside the
        // async task. Whatever executeRetain does therefore happens on the executor's thread, not
        // the caller's.
        AsyncExecutor.executeAsync(() -> RetainExecutor.executeRetain(() -> service().attributionAccurate(dto, callback)));
    }

    public static void attributionRough(Callback<AttributionRoughResponse> callback) {
        // Same wrapping as attributionAccurate, with no dto to pass.
        AsyncExecutor.executeAsync(() -> RetainExecutor.executeRetain(() -> service().attributionRough(callback)));
    }

    public static void bindAlipay(AccountBindAliPayDto dto, Callback<Void> callback) {
        AsyncExecutor.executeAsync(() -> service().bindAlipay(dto, callback));
    }

    public static void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback) {
        AsyncExecutor.executeAsync(() -> service().bindWeChat(dto, callback));
    }

    public static void llmConversationReasoning(LlmConversationReasoningDto dto, Callback<LlmConversationReasoningResponse> callback) {
        AsyncExecutor.executeAsync(() -> service().llmConversationReasoning(dto, callback));
    }

    public static void reportConversionEvent(ReportConversionEventDto dto, Callback<Void> callback) {
        AsyncExecutor.executeAsync(() -> service().reportConversionEvent(dto, callback));
    }

    public static void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        AsyncExecutor.executeAsync(() -> service().reportEcpm(dto, callback));
    }

    public static void reportRetain(Callback<Void> callback) {
        // A direct retain report, not wrapped in RetainExecutor. Each call reaches the service,
        // whatever the attribution calls have already reported.
        AsyncExecutor.executeAsync(() -> service().reportRetain(callback));
    }

    public static void taskScheduleReport(ScheduleReportDto dto, Callback<Void> callback) {
        AsyncExecutor.executeAsync(() -> service().taskScheduleReport(dto, callback));
    }

    public static void taskScheduleReward(TaskScheduleRewardDto dto, Callback<List<TaskScheduleRewardResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().taskScheduleReward(dto, callback));
    }
}
