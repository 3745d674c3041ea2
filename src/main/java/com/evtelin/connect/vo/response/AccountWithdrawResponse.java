/*
 * Holds one entry of the withdraw answer: a list of deductions, each naming an asset code.
 */
package com.evtelin.connect.vo.response;

import java.util.List;

public class AccountWithdrawResponse {

    /**
     * Null until set.
     */
    private List<DeductionVo> deductions;

    public List<DeductionVo> getDeductions() {
        return deductions;
    }

    public void setDeductions(List<DeductionVo> deductions) {
        this.deductions = deductions;
    }

    /**
     * Static nested, so instances can exist without the outer response.
     */
    public static class DeductionVo {

        private String assetCode;

        public String getAssetCode() {
            return assetCode;
        }

        public void setAssetCode(String assetCode) {
            this.assetCode = assetCode;
        }
    }
}
