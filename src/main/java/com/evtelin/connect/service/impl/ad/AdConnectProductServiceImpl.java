package com.evtelin.connect.service.impl.ad;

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
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.ArrayList;
import java.util.List;

public class AdConnectProductServiceImpl extends ReadData implements ConnectProductService {

    private ProductRequestDto productRequest() {
        ProductRequestDto requestDto = new ProductRequestDto();
        requestDto.setProductId(ReadData.getProductParam().getAppId());
        return requestDto;
    }

    // Reads a list from the backend, or takes the cached copy while it is fresh
    private <D, R> List<R> cachedList(List<D> cached, ConnectApiEnum api, Class<D> dataCls, Class<R> responseCls) {
        if (cached == null) {
            List<R> list = ConnectHttpUtil.sendGetResponseList(api, productRequest(), responseCls);
            List<D> data = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(list == null ? new ArrayList<>() : list),
                    TypeToken.getParameterized(List.class, dataCls).getType());
            Long now = ConnectDateUtil.getCurrTimeToTimeMillis();
            for (D item : data) {
                if (item instanceof ProductAdCodeData) ((ProductAdCodeData) item).setInsideCacheTime(now);
                if (item instanceof ProductCloudData) ((ProductCloudData) item).setInsideCacheTime(now);
            }
            CacheLocal.setListBean(dataCls, data);
            cached = data;
        }
        return ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(cached), TypeToken.getParameterized(List.class, responseCls).getType());
    }

    private <R> List<R> list(ConnectApiEnum api, Class<R> responseCls) {
        List<R> list = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(ConnectHttpUtil.sendGetResponseList(api, productRequest(), responseCls)),
                TypeToken.getParameterized(List.class, responseCls).getType());
        return list == null ? new ArrayList<>() : list;
    }

    private <T> void answer(Callback<T> callback, Action<T> action) {
        T result;
        try {
            result = action.run();
        } catch (WarningException e) {
            ReadData.handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        ReadData.handler.post(() -> callback.ok(result));
    }

    private interface Action<T> {
        T run();
    }

    @Override
    public void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        answer(callback, () -> cachedList(ReadData.getAdCodes(), ConnectApiEnum.AD_PRODUCT_AD_CODE_API, ProductAdCodeData.class, ProductAdCodeResponse.class));
    }

    @Override
    public void getClouds(Callback<List<ProductCloudResponse>> callback) {
        answer(callback, () -> cachedList(ReadData.getProductClouds(), ConnectApiEnum.AD_PRODUCT_CLOUD_API, ProductCloudData.class, ProductCloudResponse.class));
    }

    @Override
    public void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        answer(callback, () -> list(ConnectApiEnum.AD_PRODUCT_PROTOCOL_API, ProductProtocolResponse.class));
    }

    @Override
    public void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        answer(callback, () -> list(ConnectApiEnum.AD_PRODUCT_MERCHANT_API, ProductMerchantResponse.class));
    }
}
