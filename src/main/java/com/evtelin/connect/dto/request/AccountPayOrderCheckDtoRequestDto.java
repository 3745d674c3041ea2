/*
 * Request form of AccountPayOrderCheckDto: the order number plus the inherited account id.
 */
package com.evtelin.connect.dto.request;

public class AccountPayOrderCheckDtoRequestDto extends AccountRequestDto {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
