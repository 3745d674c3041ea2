/*
 * Holds twenty string constants as static fields of one object. All twenty are decoded by
 * StringDecoder.decode together when Keys is first initialized, so reading any single key pays for
 * decoding every one, and later reads return the stored strings.
 */
package constants

import util2.StringDecoder

/**
 * If any decode call throws, Keys fails to initialize and every later access to it fails as well.
 */
object Keys {
    @JvmField val constantB: String = StringDecoder.decode("", "")
    @JvmField val constantC: String = StringDecoder.decode("", "")
    @JvmField val constantD: String = StringDecoder.decode("", "")
    @JvmField val constantE: String = StringDecoder.decode("", "")
    @JvmField val constantF: String = StringDecoder.decode("", "")
    @JvmField val constantG: String = StringDecoder.decode("", "")
    @JvmField val constantH: String = StringDecoder.decode("", "")
    @JvmField val constantI: String = StringDecoder.decode("", "")
    @JvmField val constantJ: String = StringDecoder.decode("", "")
    @JvmField val constantK: String = StringDecoder.decode("", "")
    @JvmField val constantL: String = StringDecoder.decode("", "")
    @JvmField val constantM: String = StringDecoder.decode("", "")
    @JvmField val constantN: String = StringDecoder.decode("", "")
    @JvmField val constantO: String = StringDecoder.decode("", "")
    @JvmField val constantP: String = StringDecoder.decode("", "")
    @JvmField val constantQ: String = StringDecoder.decode("", "")
    @JvmField val constantR: String = StringDecoder.decode("", "")
    @JvmField val constantS: String = StringDecoder.decode("", "")
    @JvmField val constantT: String = StringDecoder.decode("", "")
    @JvmField val constantU: String = StringDecoder.decode("", "")
}
