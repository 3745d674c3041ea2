/* Stand-in for com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.online.monitor.block;

public class BlockErrorInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean errorFlag;
    public java.lang.String errorMsg;
    public java.lang.String errorTag;
    public boolean extraFlag;
}
