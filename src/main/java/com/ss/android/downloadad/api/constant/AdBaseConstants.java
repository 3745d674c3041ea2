package com.ss.android.downloadad.api.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Constants of the ad download records. */
public class AdBaseConstants {
    /** Marks a value that is one of the funnel types an ad download is counted in. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FunnelType {
    }
}
