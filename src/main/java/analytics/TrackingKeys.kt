/*
 * Groups string constants into three nested objects of ad, device and attribution keys. Each value
 * comes from util2.StringDecoder.decode and is computed once, when its nested object is first
 * accessed; @JvmField exposes every one as a static field, so Java code reads them without
 * getters.
 */
package analytics

object TrackingKeys {
    /**
     * Eight keys; reading any one of them runs the initializer for all eight, since an object's
     * properties are set up together.
     */
    object AdKeys {
        @JvmField val adKey1 = util2.StringDecoder.decode("", "")
        @JvmField val adKey2 = util2.StringDecoder.decode("", "")
        @JvmField val adKey3 = util2.StringDecoder.decode("", "")
        @JvmField val adKey4 = util2.StringDecoder.decode("", "")
        @JvmField val adKey5 = util2.StringDecoder.decode("", "")
        @JvmField val adKey6 = util2.StringDecoder.decode("", "")
        @JvmField val adKey7 = util2.StringDecoder.decode("", "")
        @JvmField val adKey8 = util2.StringDecoder.decode("", "")
    }

    /**
     * Nine keys, all decoded together the first time any DeviceKeys member is touched.
     */
    object DeviceKeys {
        @JvmField val deviceKey1 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey2 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey3 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey4 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey5 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey6 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey7 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey8 = util2.StringDecoder.decode("", "")
        @JvmField val deviceKey9 = util2.StringDecoder.decode("", "")
    }

    /**
     * Thirteen keys; loading AttributionKeys does not initialize AdKeys or DeviceKeys, because
     * each nested object is initialized on its own.
     */
    object AttributionKeys {
        @JvmField val attributionKey1 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey2 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey3 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey4 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey5 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey6 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey7 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey8 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey9 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey10 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey11 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey12 = util2.StringDecoder.decode("", "")
        @JvmField val attributionKey13 = util2.StringDecoder.decode("", "")
    }
}
