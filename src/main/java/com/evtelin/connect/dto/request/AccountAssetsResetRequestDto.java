/*
 * An account request that adds a single asset code on top of the inherited account id.
 */
package com.evtelin.connect.dto.request;

public class AccountAssetsResetRequestDto extends AccountRequestDto {

    private String assetCode;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }
}
