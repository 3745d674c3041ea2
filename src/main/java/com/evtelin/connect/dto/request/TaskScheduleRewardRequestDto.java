/*
 * Request for a task schedule reward, adding item code, task pool, eCPM and expected reward to
 * what AccountRequestDto carries.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

public class TaskScheduleRewardRequestDto extends AccountRequestDto {

    private String itemCode;
    private String taskPoolIn;
    /**
     * eCPM is an exact BigDecimal here, while the expected reward travels as a String, so callers
     * format that value themselves.
     */
    private BigDecimal ecpm;
    private String expectReward;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getTaskPoolIn() {
        return taskPoolIn;
    }

    public void setTaskPoolIn(String taskPoolIn) {
        this.taskPoolIn = taskPoolIn;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public String getExpectReward() {
        return expectReward;
    }

    public void setExpectReward(String expectReward) {
        this.expectReward = expectReward;
    }
}
