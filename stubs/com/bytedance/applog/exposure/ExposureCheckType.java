// Stand-in for the AppLog SDK's view-exposure check modes (com.bytedance.applog.exposure.ExposureCheckType).
package com.bytedance.applog.exposure;

public enum ExposureCheckType {
    NONE,
    THROTTLE
}
