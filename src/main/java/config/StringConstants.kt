/*
 * Groups text values that Java callers read as plain static fields. Each value is computed by
 * StringDecoder.decode during the object's one-time initialization, so an exception there surfaces
 * on first access.
 */
package config

import util2.StringDecoder

object StringConstants {

    @JvmField
    val TEXT_ONE = StringDecoder.decode("", "")

    @JvmField
    val TEXT_TWO = StringDecoder.decode("", "")

    @JvmField
    val TEXT_THREE = StringDecoder.decode("", "")

    @JvmField
    val TEXT_FOUR = StringDecoder.decode("", "")

    @JvmField
    val TEXT_FIVE = StringDecoder.decode("", "")

    @JvmField
    val TEXT_SIX = StringDecoder.decode("", "")

    @JvmField
    val TEXT_SEVEN = StringDecoder.decode("", "")

    @JvmField
    val TEXT_EIGHT = StringDecoder.decode("", "")

    @JvmField
    val TEXT_NINE = StringDecoder.decode("", "")
}
