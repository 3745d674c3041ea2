/*
 * An account request that adds one itemCode, the same field that ScheduleReportDto and
 * TaskScheduleRewardDto hold.
 */
package com.evtelin.connect.dto.request;

public class ProductTaskRequestDto extends AccountRequestDto {

    private String itemCode;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
