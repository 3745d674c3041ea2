/*
 * Holds one int per ExposureCheckType constant, indexed by ordinal; only THROTTLE is set, to 1,
 * and all other entries stay 0.
 */
package app.report;

import com.bytedance.applog.exposure.ExposureCheckType;

// Ordinal lookup table for switches over ExposureCheckType.
public final class ExposureTypeMap {

    public static final int[] $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType = new int[ExposureCheckType.values().length];

    static {
        $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType[ExposureCheckType.THROTTLE.ordinal()] = 1;
    }

}
