/*
 * Carries one user's eCPM report for an ad code location; the product and user identifiers come
 * from the inherited request classes.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

public class ReportEcpmRequestDto extends UserRequestDto {

    private String codeLoc;
    /**
     * BigDecimal keeps the reported value as an exact decimal, not a binary double.
     */
    private BigDecimal ecpm;

    public String getCodeLoc() {
        return codeLoc;
    }

    public void setCodeLoc(String codeLoc) {
        this.codeLoc = codeLoc;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }
}
