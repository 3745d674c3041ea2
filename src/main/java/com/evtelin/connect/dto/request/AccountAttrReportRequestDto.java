/*
 * An account request carrying one content string on top of the account id.
 */
package com.evtelin.connect.dto.request;

public class AccountAttrReportRequestDto extends AccountRequestDto {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
