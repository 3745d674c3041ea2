/*
 * Holds preference key strings. Each key is computed by StringDecoder.decode once, when the object
 * is first accessed. Because of @JvmField, Java callers read the keys as plain static fields.
 */
package config

import util2.StringDecoder

object PrefConstants {

    @JvmField
    val KEY_ONE = StringDecoder.decode("", "")

    @JvmField
    val KEY_TWO = StringDecoder.decode("", "")

    @JvmField
    val KEY_THREE = StringDecoder.decode("", "")

    @JvmField
    val KEY_FOUR = StringDecoder.decode("", "")

    @JvmField
    val KEY_FIVE = StringDecoder.decode("", "")

    @JvmField
    val KEY_SIX = StringDecoder.decode("", "")

    @JvmField
    val KEY_SEVEN = StringDecoder.decode("", "")

    @JvmField
    val KEY_EIGHT = StringDecoder.decode("", "")

    @JvmField
    val KEY_NINE = StringDecoder.decode("", "")
}
