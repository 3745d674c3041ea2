/*
 * Request form of a conversion event, extending UserRequestDto, so it has no accountWzId. It keeps
 * behaviorType as an Integer where ReportConversionEventDto has a BehaviorTypeEnum, while payment
 * amount and reading duration keep the same types.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

public class ReportConversionRequestDto extends UserRequestDto {

    private Integer behaviorType;
    private BigDecimal paymentAmount;
    private Long readingDuration;

    public Integer getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(Integer behaviorType) {
        this.behaviorType = behaviorType;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Long getReadingDuration() {
        return readingDuration;
    }

    public void setReadingDuration(Long readingDuration) {
        this.readingDuration = readingDuration;
    }
}
