/* Stand-in for com.kwad.sdk.crash.online.monitor.model.MonitorInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.online.monitor.model;

public class MonitorInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int firstNumber;
    public java.util.List firstStrings;
    public java.util.List fourthStrings;
    public java.util.List<com.kwad.sdk.crash.online.monitor.model.MonitorInfo2> items;
    public double rate;
    public int secondNumber;
    public java.util.List secondStrings;
    public int thirdNumber;
    public java.util.List thirdStrings;
}
