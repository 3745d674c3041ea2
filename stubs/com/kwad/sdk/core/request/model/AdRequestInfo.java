/* Stand-in for com.kwad.sdk.core.request.model.AdRequestInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.request.model;

public class AdRequestInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String eighteenthText;
    public int eighthNumber;
    public java.lang.String eighthText;
    public java.lang.String eleventhText;
    public java.lang.String fifteenthText;
    public int fifthNumber;
    public java.lang.String fifthText;
    public int firstNumber;
    public java.lang.String firstText;
    public java.lang.String fourteenthText;
    public int fourthNumber;
    public java.lang.String fourthText;
    public org.json.JSONArray jsonArray;
    public long longValue;
    public java.lang.String nineteenthText;
    public java.lang.String ninthText;
    public int secondNumber;
    public java.lang.String secondText;
    public java.lang.String seventeenthText;
    public int seventhNumber;
    public java.lang.String seventhText;
    public java.lang.String sixteenthText;
    public int sixthNumber;
    public java.lang.String sixthText;
    public java.lang.String tenthText;
    public int thirdNumber;
    public java.lang.String thirdText;
    public java.lang.String thirteenthText;
    public java.lang.String twelfthText;
    public java.lang.String twentiethText;
    public java.lang.String twentyFirstText;
    public java.lang.String twentySecondText;
    public java.lang.String twentyThirdText;
}
