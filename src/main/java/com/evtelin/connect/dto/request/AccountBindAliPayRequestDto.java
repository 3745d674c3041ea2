/*
 * Extends UserRequestDto, not AccountRequestDto, so it sends a code without an accountWzId.
 */
package com.evtelin.connect.dto.request;

public class AccountBindAliPayRequestDto extends UserRequestDto {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
