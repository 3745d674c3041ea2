/*
 * Supplies one static entry point per user-account operation (key and name lookups, withdrawals,
 * payment orders, attribution, account binding, reports and rewards), and each one refuses the
 * operation instead of carrying it out. Every method ignores its service and request arguments and
 * posts a task to the main thread's Looper that calls callback.warn with
 * Constant.CLIENT_ERROR_STATUS and ConnectAppUserService.ILLEGAL_SCHEME. Because the warning is
 * posted rather than called, it arrives after the method returns, even when the caller is already
 * on the main thread. No state is kept between calls.
 */
package app.service.errors;

import android.os.Handler;
import android.os.Looper;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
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
import com.evtelin.connect.service.ConnectAppUserService;

import java.util.Map;

public final class ConnectAppUserErrors {

    static {
        String s = ConnectAppUserService.ILLEGAL_SCHEME;
    }

    /**
     * requestKey is not checked, so a null or empty key gets the same warning as any other.
     */
    public static void rejectUserByKey(ConnectAppUserService service, String requestKey, Callback callback) {
        // A fresh Handler bound to the main Looper is built on each call, so this works from any
        // thread, including one without a Looper of its own.
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null callback fails here, inside the posted task on the main thread, with a
            // NullPointerException, not in the caller.
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * The name argument plays no part; the outcome depends only on the callback.
     */
    public static void rejectUserByName(ConnectAppUserService service, String name, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * The withdrawal parameters are never read, so no amount is validated or sent anywhere.
     */
    public static void rejectAssetsWithdrawal(ConnectAppUserService service, AccountAssetsWithdrawalDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Takes no request data; the posted warning is the only result the callback receives.
     */
    public static void rejectUserQuery(ConnectAppUserService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * The raw Map is not inspected, so its keys and values may be null or empty without changing
     * the result.
     */
    public static void rejectUserMap(ConnectAppUserService service, Map param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectUserFetch(ConnectAppUserService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Nothing is refreshed; the callback gets only the client-error status and message.
     */
    public static void rejectUserRefresh(ConnectAppUserService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectUserSync(ConnectAppUserService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Lookup by key is refused like every other call here, whatever key is given.
     */
    public static void rejectUserLookup(ConnectAppUserService service, String requestKey, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * No order is checked here or created by the next method; both pay-order calls report the same
     * status and message.
     */
    public static void rejectPayOrderCheck(ConnectAppUserService service, AccountPayOrderCheckDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectPayOrderCreate(ConnectAppUserService service, AccountPayOrderCreateDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectUserFind(ConnectAppUserService service, String requestKey, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * openId is unused, so nothing is removed and no account is touched.
     */
    public static void rejectUserRemove(ConnectAppUserService service, String openId, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectWithdrawalLog(ConnectAppUserService service, AccountWithdrawalLog param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Full and rough attribution requests are refused alike; the DTO contents never matter.
     */
    public static void rejectAttribution(ConnectAppUserService service, AttributionDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectUserStatus(ConnectAppUserService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectAttributionRough(ConnectAppUserService service, AttributionRoughDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Binding requests for either payment account never reach the service; the posted warning is
     * the only effect.
     */
    public static void rejectAliPayBinding(ConnectAppUserService service, AccountBindAliPayDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectWeChatBinding(ConnectAppUserService service, AccountBindWeChatDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * The reasoning request is dropped without being sent; the callback sees one warning per call.
     */
    public static void rejectConversationReasoning(ConnectAppUserService service, LlmConversationReasoningDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Report data passed to this and the eCPM method is discarded, so nothing is reported.
     */
    public static void rejectConversionReport(ConnectAppUserService service, ReportConversionEventDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectEcpmReport(ConnectAppUserService service, ReportEcpmDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectUserUpdate(ConnectAppUserService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Schedule reports and task rewards are refused the same way; calling either twice posts two
     * separate warnings.
     */
    public static void rejectScheduleReport(ConnectAppUserService service, ScheduleReportDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }

    public static void rejectTaskReward(ConnectAppUserService service, TaskScheduleRewardDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME);
        });
    }
}
