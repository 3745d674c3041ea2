/*
 * Holds exposure-tracking settings: a minimum offset that defaults to 30, and a scroll callback
 * that by default accepts every parameter. Its text form wraps both values in decoded strings.
 */
package exposure

import com.bytedance.applog.exposure.ViewExposureParam
import util2.StringDecoder
import tracking.ExposureSpec

/**
 * 埋点配置
 */
data class ExposureConfig(

    val minOffset: Int = 30,
    val scrollCallback: (ViewExposureParam) -> Boolean = DefaultScrollCallback

) : ExposureSpec {

    /**
     * A shared, stateless default, so configs built with default arguments compare equal under the
     * data class equals.
     */
    object DefaultScrollCallback : (ViewExposureParam) -> Boolean {
        override fun invoke(p1: ViewExposureParam): Boolean {
            return true
        }
    }

    override fun toString(): String {
        return buildString(8) {
            append(StringDecoder.decode("", ""))
            append(minOffset)
            append("")
            append(scrollCallback)
            append(StringDecoder.decode("", ""))
        }
    }
}
