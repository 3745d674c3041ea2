/*
 * Names every backend call as a pair of serve and relative path. Most user calls appear twice,
 * once per serve, with the same path. Some exist on one serve only: payments and reasoning on AD,
 * and assets, tasks, withdrawals and Alipay binding on WZ.
 */
package com.evtelin.connect.enums;

/**
 * The backend's paths; each is appended to the base address of its serve (see ConnectEnvEnum).
 */
public enum ConnectApiEnum {
    /**
     * AD constants and their WZ twins share paths, so a path alone does not say which serve a call
     * goes to; the serve field does.
     */
    AD_USER_INFO_API(ServeEnum.AD, "/user/info"),
    AD_USER_ATTR_GET(ServeEnum.AD, "/user/attr/get"),
    AD_USER_ATTR_REPORT(ServeEnum.AD, "/user/attr/report"),
    AD_USER_AUTH_CLEAN(ServeEnum.AD, "/user/auth/clean"),
    AD_USER_LOGOUT(ServeEnum.AD, "/user/logout"),
    AD_USER_ATTRIBUTION_API(ServeEnum.AD, "/user/attribution"),
    AD_USER_ATTRIBUTION_ROUGH_API(ServeEnum.AD, "/user/attribution/rough"),
    AD_USER_BIND_WE_CHAT(ServeEnum.AD, "/user/bind/wechat"),
    AD_USER_REPORT_EVENT_API(ServeEnum.AD, "/user/report/event"),
    AD_USER_REPORT_ECPM_API(ServeEnum.AD, "/user/report/ecpm"),
    AD_USER_REPORT_RETAIN_API(ServeEnum.AD, "/user/report/retain"),
    AD_USER_PAY_GEAR_POSITION(ServeEnum.AD, "/user/pay/gear-position"),
    AD_USER_PAY_ORDER_CHECK(ServeEnum.AD, "/user/pay/order/check"),
    AD_USER_PAY_ORDER_CREATE(ServeEnum.AD, "/user/pay/order/create"),
    AD_USER_LLM_CONVERSATION_REASONING(ServeEnum.AD, "/user/llm/conversation/reasoning"),
    WZ_USER_INFO_API(ServeEnum.WZ, "/user/info"),
    WZ_USER_ATTR_GET(ServeEnum.WZ, "/user/attr/get"),
    WZ_USER_ATTR_REPORT(ServeEnum.WZ, "/user/attr/report"),
    WZ_USER_AUTH_CLEAN(ServeEnum.WZ, "/user/auth/clean"),
    WZ_USER_LOGOUT(ServeEnum.WZ, "/user/logout"),
    WZ_USER_ATTRIBUTION_API(ServeEnum.WZ, "/user/attribution"),
    WZ_USER_ATTRIBUTION_ROUGH_API(ServeEnum.WZ, "/user/attribution/rough"),
    WZ_USER_BIND_WE_CHAT(ServeEnum.WZ, "/user/bind/wechat"),
    WZ_USER_REPORT_EVENT_API(ServeEnum.WZ, "/user/report/event"),
    WZ_USER_REPORT_ECPM_API(ServeEnum.WZ, "/user/report/ecpm"),
    WZ_USER_REPORT_RETAIN_API(ServeEnum.WZ, "/user/report/retain"),
    /**
     * From here to WZ_USER_BIND_ALI_PAY the calls have no AD counterpart.
     */
    WZ_USER_ASSETS_API(ServeEnum.WZ, "/user/assets"),
    WZ_USER_ASSETS_RESET(ServeEnum.WZ, "/user/assets/reset"),
    /**
     * This path sits under /user/assets, apart from WZ_USER_WITHDRAW_API at /user/withdraw; the
     * two are separate calls.
     */
    WZ_USER_WITHDRAWAL_API(ServeEnum.WZ, "/user/assets/withdrawal"),
    WZ_USER_TASK_INFO_API(ServeEnum.WZ, "/user/task/info"),
    WZ_USER_TASK_REPORT_API(ServeEnum.WZ, "/user/task/report"),
    /**
     * The constant's name differs from its path, /user/task/reward.
     */
    WZ_USER_SCHEDULE_REWARD_GIFT_GIVING_API(ServeEnum.WZ, "/user/task/reward"),
    WZ_USER_WITHDRAW_API(ServeEnum.WZ, "/user/withdraw"),
    WZ_USER_WITHDRAW_LOG_API(ServeEnum.WZ, "/user/withdraw/log"),
    WZ_USER_BIND_ALI_PAY(ServeEnum.WZ, "/user/bind/alipay"),
    /**
     * Product calls: AD alone has merchant, WZ alone has asset and custom-menu, and ad-code, cloud
     * and protocol exist on both.
     */
    AD_PRODUCT_AD_CODE_API(ServeEnum.AD, "/product/ad-code"),
    AD_PRODUCT_CLOUD_API(ServeEnum.AD, "/product/cloud"),
    AD_PRODUCT_MERCHANT_API(ServeEnum.AD, "/product/merchant"),
    AD_PRODUCT_PROTOCOL_API(ServeEnum.AD, "/product/protocol"),
    WZ_PRODUCT_AD_CODE_API(ServeEnum.WZ, "/product/ad-code"),
    WZ_PRODUCT_CLOUD_API(ServeEnum.WZ, "/product/cloud"),
    WZ_PRODUCT_ASSET_API(ServeEnum.WZ, "/product/asset"),
    WZ_PRODUCT_PROTOCOL_API(ServeEnum.WZ, "/product/protocol"),
    WZ_PRODUCT_CUSTOM_MENU_API(ServeEnum.WZ, "/product/custom-menu");

    /**
     * Chooses which environment base, AD or WZ, the path is joined to.
     */
    private final ServeEnum serveEnum;
    /**
     * Starts with a slash and is joined directly after the base, with no separator added.
     */
    private final String url;

    ConnectApiEnum(ServeEnum serveEnum, String url) {
        this.serveEnum = serveEnum;
        this.url = url;
    }

    public ServeEnum getServeEnum() {
        return serveEnum;
    }

    public String getUrl() {
        return url;
    }
}
