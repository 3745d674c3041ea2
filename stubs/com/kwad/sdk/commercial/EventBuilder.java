/* Stand-in for the Kuaishou ad SDK's commercial event builder (outside code): collects what the reporters set before CommercialReporter takes it. */
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.params.CommercialLogInfo;

public class EventBuilder {
    public String category;
    public double sampleRate = 1.0;
    public int bizType;
    public String eventName;
    public String subEventName;
    public CommercialLogInfo logInfo;

    public static EventBuilder create() {
        return new EventBuilder();
    }

    public EventBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public EventBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public EventBuilder setBizType(int bizType) {
        this.bizType = bizType;
        return this;
    }

    public EventBuilder setEventNames(String eventName, String subEventName) {
        this.eventName = eventName;
        this.subEventName = subEventName;
        return this;
    }

    public EventBuilder setLogInfo(CommercialLogInfo logInfo) {
        this.logInfo = logInfo;
        return this;
    }
}
