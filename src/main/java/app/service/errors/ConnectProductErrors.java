/*
 * Refuses product-service operations: each method ignores its service, parameter and class
 * arguments and posts to the main thread a call to callback.warn with Constant.CLIENT_ERROR_STATUS
 * and ConnectProductService.ILLEGAL_SCHEME. Posting defers the warning until after the method
 * returns, and it always runs on the main thread whatever thread made the call.
 */
package app.service.errors;

import android.os.Handler;
import android.os.Looper;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.service.ConnectProductService;

public final class ConnectProductErrors {

    static {
        String s = ConnectProductService.ILLEGAL_SCHEME;
    }

    /**
     * A null callback throws only when the posted task runs on the main thread, not at this call.
     */
    public static void warnUnsupportedProductCall(ConnectProductService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME);
        });
    }

    public static void warnUnsupportedProductRequest(ConnectProductService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME);
        });
    }

    public static void warnUnsupportedProductQuery(ConnectProductService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME);
        });
    }

    /**
     * The menu content request is not read, so its fields need not be set.
     */
    public static void warnCustomMenuContent(ConnectProductService service, CustomMenuContentDto param, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME);
        });
    }

    /**
     * clazz is unused; no result of that type is ever built, only the warning is delivered.
     */
    public static void warnCustomMenuContentForClass(ConnectProductService service, CustomMenuContentDto param, Class clazz, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME);
        });
    }

    public static void warnUnsupportedProductAction(ConnectProductService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME);
        });
    }

    /**
     * Each call posts its own task, so repeated calls give repeated warnings.
     */
    public static void warnUnsupportedProductUpdate(ConnectProductService service, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME);
        });
    }
}
