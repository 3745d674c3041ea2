/*
 * Serves product settings from the WZ serve. Ad codes and clouds share the cache with the AD
 * service, and protocols and assets are fetched on every call. Custom-menu content is fetched as a
 * raw JSON string, then parsed into a map or a class the caller chooses. Merchants are not
 * overridden, so getMerchants runs the interface default.
 */
package com.evtelin.connect.service.impl.wz;

import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.dto.request.CustomMenuContentRequestDto;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.service.impl.ProductServiceSupport;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;
import java.util.Map;

public class WzConnectProductServiceImpl extends ProductServiceSupport implements ConnectProductService {

    @Override
    public void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        answer(callback, () -> cachedList(ReadData.getAdCodes(), ConnectApiEnum.WZ_PRODUCT_AD_CODE_API, ProductAdCodeData.class, ProductAdCodeResponse.class));
    }

    @Override
    public void getClouds(Callback<List<ProductCloudResponse>> callback) {
        answer(callback, () -> cachedList(ReadData.getProductClouds(), ConnectApiEnum.WZ_PRODUCT_CLOUD_API, ProductCloudData.class, ProductCloudResponse.class));
    }

    @Override
    public void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        answer(callback, () -> list(ConnectApiEnum.WZ_PRODUCT_PROTOCOL_API, ProductProtocolResponse.class));
    }

    @Override
    public void getAssets(Callback<List<ProductAssetResponse>> callback) {
        answer(callback, () -> list(ConnectApiEnum.WZ_PRODUCT_ASSET_API, ProductAssetResponse.class));
    }

    /**
     * Runs inside answer's action, so a null dto or a failed request surfaces as an error
     * callback.
     */
    private String customMenuContent(CustomMenuContentDto dto) {
        CustomMenuContentRequestDto requestDto = new CustomMenuContentRequestDto();
        // Sets the product id the same way productRequest does, since this request is its own DTO
        // type.
        requestDto.setProductId(ReadData.getProductParam().getAppId());
        requestDto.setCustomCode(dto.getCustomCode());
        // A null or empty filter is left out rather than sent as empty JSON; a non-empty one
        // travels as a JSON string.
        if (dto.getFilter() != null && !dto.getFilter().isEmpty()) {
            requestDto.setFilter(ConnectJsonUtil.toJson(dto.getFilter()));
        }
        // Returns the body unparsed, and each overload decides how to read it.
        return ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.WZ_PRODUCT_CUSTOM_MENU_API, requestDto);
    }

    @Override
    public void getCustomMenuContent(CustomMenuContentDto dto, Callback<Map<String, Object>> callback) {
        // Parses the content into a map; an exception while parsing reaches answer and becomes an
        // error callback.
        answer(callback, () -> ConnectJsonUtil.toMap(customMenuContent(dto)));
    }

    @Override
    public <T> void getCustomMenuContent(CustomMenuContentDto dto, Class<T> cls, Callback<T> callback) {
        // Reads the same content into cls through ConnectJsonUtil.toBean.
        answer(callback, () -> ConnectJsonUtil.toBean(customMenuContent(dto), cls));
    }
}
