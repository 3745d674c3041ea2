/*
 * Declares the product-settings calls, each answering through a callback. The AD and WZ
 * implementations override the calls their serve offers, and the rest fall through to these
 * defaults.
 */
package com.evtelin.connect.service;

import app.service.errors.ConnectProductErrors;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;
import java.util.Map;

/**
 * The product's settings on the backend. A serve that does not offer a call keeps its default,
 * which warns the callback with ILLEGAL_SCHEME.
 */
public interface ConnectProductService {

    /**
     * Implicitly public static final; ConnectAppUserService declares the same name, so a class
     * implementing both must qualify it with the interface name.
     */
    String ILLEGAL_SCHEME = "illegal scheme: the serve does not offer this call";

    /**
     * Each default passes the service itself, any arguments and the callback to a
     * ConnectProductErrors method, then returns.
     */
    default void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        ConnectProductErrors.warnUnsupportedProductCall(this, callback);
    }

    default void getAssets(Callback<List<ProductAssetResponse>> callback) {
        ConnectProductErrors.warnUnsupportedProductRequest(this, callback);
    }

    default void getClouds(Callback<List<ProductCloudResponse>> callback) {
        ConnectProductErrors.warnUnsupportedProductQuery(this, callback);
    }

    /**
     * Two overloads: this one yields the content as a map, and the next one reads it into the
     * given class. WzConnectProductServiceImpl overrides both, and the AD service overrides
     * neither.
     */
    default void getCustomMenuContent(CustomMenuContentDto dto, Callback<Map<String, Object>> callback) {
        ConnectProductErrors.warnCustomMenuContent(this, dto, callback);
    }

    default <T> void getCustomMenuContent(CustomMenuContentDto dto, Class<T> cls, Callback<T> callback) {
        ConnectProductErrors.warnCustomMenuContentForClass(this, dto, cls, callback);
    }

    default void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        ConnectProductErrors.warnUnsupportedProductAction(this, callback);
    }

    default void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        ConnectProductErrors.warnUnsupportedProductUpdate(this, callback);
    }
}
