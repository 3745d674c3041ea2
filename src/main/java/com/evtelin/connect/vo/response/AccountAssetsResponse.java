/*
 * Holds one entry of the account assets answer; only the asset code is mapped.
 */
package com.evtelin.connect.vo.response;

public class AccountAssetsResponse {

    private String assetCode;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }
}
