/*
 * Serves product settings from the AD serve. Ad codes and clouds go through the shared cache;
 * protocols and merchants are fetched on every call. Assets and custom-menu content are not
 * overridden here, so they run the interface defaults.
 */
package com.evtelin.connect.service.impl.ad;

import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.service.impl.ProductServiceSupport;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;

public class AdConnectProductServiceImpl extends ProductServiceSupport implements ConnectProductService {

    @Override
    public void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        // The cached list comes from ReadData and is stored by data class, the same cache the WZ
        // service reads. A list fetched through one serve is therefore returned to the other as
        // long as ReadData keeps returning it.
        answer(callback, () -> cachedList(ReadData.getAdCodes(), ConnectApiEnum.AD_PRODUCT_AD_CODE_API, ProductAdCodeData.class, ProductAdCodeResponse.class));
    }

    @Override
    public void getClouds(Callback<List<ProductCloudResponse>> callback) {
        answer(callback, () -> cachedList(ReadData.getProductClouds(), ConnectApiEnum.AD_PRODUCT_CLOUD_API, ProductCloudData.class, ProductCloudResponse.class));
    }

    @Override
    public void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        // Uncached, so each call fetches again.
        answer(callback, () -> list(ConnectApiEnum.AD_PRODUCT_PROTOCOL_API, ProductProtocolResponse.class));
    }

    @Override
    public void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        answer(callback, () -> list(ConnectApiEnum.AD_PRODUCT_MERCHANT_API, ProductMerchantResponse.class));
    }
}
