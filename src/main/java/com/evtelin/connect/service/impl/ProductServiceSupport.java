/*
 * Holds the steps the product services share: build the product request, read a list through the
 * local cache or straight from the backend, and deliver the outcome. answer runs the read
 * synchronously on the calling thread, then posts exactly one of ok, warn or error to
 * ReadData.handler. Lists pass through Gson as JSON, so backend response types and cached data
 * types convert into each other by field name.
 */
package com.evtelin.connect.service.impl;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.request.ProductRequestDto;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;

import java.util.ArrayList;
import java.util.List;

/** What the AD and WZ product services share: the product request, cached and plain list reads, answers on the main thread. */
public abstract class ProductServiceSupport extends ReadData {

    /**
     * Builds a fresh DTO on each call, carrying only the product id taken from the app id in
     * ReadData's product parameters.
     */
    protected ProductRequestDto productRequest() {
        ProductRequestDto requestDto = new ProductRequestDto();
        requestDto.setProductId(ReadData.getProductParam().getAppId());
        return requestDto;
    }

    // Reads a list from the backend, or takes the cached copy while it is fresh
    protected <D, R> List<R> cachedList(List<D> cached, ConnectApiEnum api, Class<D> dataCls, Class<R> responseCls) {
        // Only null triggers a fetch; whoever supplies the cached list decides whether it is still
        // fresh.
        if (cached == null) {
            List<R> list = ConnectHttpUtil.sendGetResponseList(api, productRequest(), responseCls);
            // A null answer is stored as an empty list; the JSON round-trip turns response objects
            // into cache objects by field name.
            List<D> data = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(list == null ? new ArrayList<>() : list),
                    TypeToken.getParameterized(List.class, dataCls).getType());
            // One timestamp covers the whole batch. Only ad-code and cloud data carry a cache
            // time; other data classes are cached without one.
            Long now = ConnectDateUtil.getCurrTimeToTimeMillis();
            for (D item : data) {
                if (item instanceof ProductAdCodeData) ((ProductAdCodeData) item).setInsideCacheTime(now);
                if (item instanceof ProductCloudData) ((ProductCloudData) item).setInsideCacheTime(now);
            }
            // The cache is keyed by data class, so both serves share one cached list per class.
            CacheLocal.setListBean(dataCls, data);
            cached = data;
        }
        // The cache objects go back through JSON into new response objects, so callers never hold
        // the cached instances.
        return ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(cached), TypeToken.getParameterized(List.class, responseCls).getType());
    }

    protected <R> List<R> list(ConnectApiEnum api, Class<R> responseCls) {
        // Not cached: every call hits the backend. If the conversion yields null, an empty list is
        // returned instead.
        List<R> list = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(ConnectHttpUtil.sendGetResponseList(api, productRequest(), responseCls)),
                TypeToken.getParameterized(List.class, responseCls).getType());
        return list == null ? new ArrayList<>() : list;
    }

    protected <T> void answer(Callback<T> callback, Action<T> action) {
        T result;
        // Errors outside RuntimeException are not caught; they reach the caller, and no callback
        // is posted.
        try {
            result = action.run();
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            // Any other unchecked failure, a null pointer from the action included, becomes an
            // error with the service status and the exception's message.
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // Posted outside the try, so a failing ok callback cannot turn into a second warn or
        // error.
        ReadData.handler.post(() -> callback.ok(result));
    }

    /**
     * run declares no checked exceptions, so an action can only fail unchecked.
     */
    protected interface Action<T> {
        T run();
    }
}
