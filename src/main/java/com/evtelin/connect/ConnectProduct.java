/*
 * Gives static entry points for product settings, and each one hands a task to AsyncExecutor.
 * Inside that task, the ConnectProductService registered in ConnectInitHandle for the current
 * serve runs the request and answers the callback.
 */
package com.evtelin.connect;

import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;
import java.util.Map;

/**
 * The product's settings on the backend, each read off the main thread by the serve set in ConnectApplication;
 * the callback is answered on the main thread.
 */
public class ConnectProduct {

    /**
     * Runs inside each task, not once per class, so the serve lookup happens on the executor's
     * thread when the request runs.
     */
    private static ConnectProductService service() {
        return ConnectInitHandle.serveProductHandle.get(ConnectInitHandle.getServeEnum());
    }

    public static void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        // The lambda only captures the callback; the service decides whether ok, error or warn is
        // called.
        AsyncExecutor.executeAsync(() -> service().getAdCode(callback));
    }

    public static void getAssets(Callback<List<ProductAssetResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().getAssets(callback));
    }

    public static void getClouds(Callback<List<ProductCloudResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().getClouds(callback));
    }

    public static void getCustomMenuContent(CustomMenuContentDto dto, Callback<Map<String, Object>> callback) {
        // The dto is passed by reference and unchecked, so changes the caller makes before the
        // task runs are seen by the service.
        AsyncExecutor.executeAsync(() -> service().getCustomMenuContent(dto, callback));
    }

    public static void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().getMerchants(callback));
    }

    public static void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        AsyncExecutor.executeAsync(() -> service().getProtocols(callback));
    }
}
