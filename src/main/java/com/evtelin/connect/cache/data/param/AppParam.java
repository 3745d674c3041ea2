/*
 * Holds the serve and app id that setApp stores, plus a secret key that getSecretKey fills on
 * first call.
 */
package com.evtelin.connect.cache.data.param;

import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.util.GenerateSecretUtil;

public class AppParam {

    private ServeEnum serveEnum;
    private String appId;
    private String secretKey;

    public ServeEnum getServeEnum() {
        return serveEnum;
    }

    public void setServeEnum(ServeEnum serveEnum) {
        this.serveEnum = serveEnum;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    // The key that signs requests: made from the app's signing certificate on first use
    public String getSecretKey() {
        // The key is computed once per instance and then kept; if the util returns null, the next
        // call tries again.
        if (secretKey == null) {
            secretKey = GenerateSecretUtil.getSecurityKey();
        }
        return secretKey;
    }
}
