/*
 * Holds app-wide text values plus a compile-time debug flag. Each text value comes from
 * StringDecoder.decode, run once when the object is first accessed.
 */
package config

import kotlin.jvm.JvmField
import util2.StringDecoder

object AppConstants {

    @JvmField
    val TEXT_ONE = StringDecoder.decode("", "")

    /**
     * 测试模式
     */
    const val DEBUG_ENABLED = false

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

    /**
     * Unlike the other fields, this one is a var, so any code may reassign it at runtime. Its
     * starting value comes from the same decoding step.
     */
    @JvmField
    var currentValue: String = StringDecoder.decode("", "")

}
