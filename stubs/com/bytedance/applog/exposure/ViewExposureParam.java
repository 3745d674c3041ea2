// Stand-in for the AppLog SDK's view-exposure parameters (com.bytedance.applog.exposure.ViewExposureParam):
// the exposure data of a view that the app's scroll callback decides on.
package com.bytedance.applog.exposure;

import org.json.JSONObject;

public class ViewExposureParam {
    public final JSONObject params;

    public ViewExposureParam(JSONObject params) {
        this.params = params;
    }
}
