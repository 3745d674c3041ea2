/* Stand-in for com.kwad.components.ad.reward.model.RewardTitleBarInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.model;

public class RewardTitleBarInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int style;
    public java.lang.String text1;
    public java.lang.String text2;
    public java.lang.String text3;
    public java.lang.String text4;
    public java.lang.String text5;
    public java.lang.String text6;
    public java.lang.String text7;
    public java.lang.String text8;
    public java.lang.String title;
}
