/*
 * Carries the fields of a schedule report request as a mutable bean with plain getters and setters
 * and no validation.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

import util2.StringDecoder;

public class ScheduleReportRequestDto {

    private String accountWzId;
    private String appUserId;
    /**
     * This is the only field with a default: it starts as a decoded constant, so a request built
     * without setBusinessType still carries a business type, while every other field stays null
     * until set.
     */
    private String businessType = StringDecoder.decode("", "");
    private String dataId;
    /**
     * BigDecimal keeps the ecpm value exact instead of subject to binary floating-point rounding.
     */
    private BigDecimal ecpm;
    private String itemCode;
    private String productId;

    public String getAccountWzId() {
        return accountWzId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getDataId() {
        return dataId;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
