package analytics

object TrackingKeys {
    object AdKeys {
        @JvmField val adKey1 = strings.StringDecoder.decode("", "")
        @JvmField val adKey2 = strings.StringDecoder.decode("", "")
        @JvmField val adKey3 = strings.StringDecoder.decode("", "")
        @JvmField val adKey4 = strings.StringDecoder.decode("", "")
        @JvmField val adKey5 = strings.StringDecoder.decode("", "")
        @JvmField val adKey6 = strings.StringDecoder.decode("", "")
        @JvmField val adKey7 = strings.StringDecoder.decode("", "")
        @JvmField val adKey8 = strings.StringDecoder.decode("", "")
    }

    object DeviceKeys {
        @JvmField val deviceKey1 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey2 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey3 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey4 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey5 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey6 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey7 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey8 = strings.StringDecoder.decode("", "")
        @JvmField val deviceKey9 = strings.StringDecoder.decode("", "")
    }

    object AttributionKeys {
        @JvmField val attributionKey1 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey2 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey3 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey4 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey5 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey6 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey7 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey8 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey9 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey10 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey11 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey12 = strings.StringDecoder.decode("", "")
        @JvmField val attributionKey13 = strings.StringDecoder.decode("", "")
    }
}
