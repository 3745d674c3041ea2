/*
 * Reads typed entries from CacheLocal. Single beans are returned as they are, while the ad-code
 * and product-cloud lists are rebuilt through a JSON round trip and dropped once stale. Every
 * getter returns null when nothing is cached, and the two parameter getters also log that case.
 */
package com.evtelin.connect.cache;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import java.util.List;

import util2.StringDecoder;

public class ReadData {

    public static Handler handler = new Handler(Looper.getMainLooper());

    public static List<ProductAdCodeData> getAdCodes() {

        List<Object> listBean = CacheLocal.getListBean(ProductAdCodeData.class);

        if (listBean != null && !listBean.isEmpty()) {

            // The cached list comes back untyped, so it is written to JSON and parsed again with a
            // TypeToken to get ProductAdCodeData elements.
            List<ProductAdCodeData> result = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(listBean), new TypeToken<List<ProductAdCodeData>>() {
            }.getType());

            Long insideCacheTime = result.get(0).getInsideCacheTime();
            // Only the first element's insideCacheTime decides freshness for the whole list. For
            // example, an entry cached at 1,000,000 and read at 1,030,001 is past the 30,000
            // window, so null is returned and the caller must fetch again.
            boolean timeOut = ConnectDateUtil.getCurrTimeToTimeMillis() > insideCacheTime + 30 * 1000L;

            if (timeOut) {
                return null;
            }

            return result;
        }

        return null;
    }

    public static BaseParam getBaseParam() {
        BaseParam bean = CacheLocal.getBean(BaseParam.class);
        if (bean == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return bean;
    }

    public static List<ProductCloudData> getProductClouds() {

        List<Object> listBean = CacheLocal.getListBean(ProductCloudData.class);

        if (listBean != null && !listBean.isEmpty()) {

            // Uses the same JSON round trip and 30,000 staleness rule as getAdCodes, keyed on the
            // first element.
            List<ProductCloudData> result = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(listBean), new TypeToken<List<ProductCloudData>>() {
            }.getType());

            Long insideCacheTime = result.get(0).getInsideCacheTime();
            boolean timeOut = ConnectDateUtil.getCurrTimeToTimeMillis() > insideCacheTime + 30 * 1000L;

            if (timeOut) {
                return null;
            }

            return result;
        }

        return null;
    }

    public static AppParam getProductParam() {
        AppParam bean = CacheLocal.getBean(AppParam.class);
        if (bean == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return bean;
    }

    /**
     * Unlike the parameter getters, a missing bean here is returned as null without logging.
     */
    public static AccountInfoData getAccountInfo() {
        return CacheLocal.getBean(AccountInfoData.class);
    }

    public static AttributionData getAttributionInfo() {
        return CacheLocal.getBean(AttributionData.class);
    }
}
