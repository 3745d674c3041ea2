/*
 * Serializable data holder for one IP address's country, region, city and organisation; toString
 * joins the four fields between decoded separator strings and ends with a closing parenthesis.
 */
package app.geo

import util2.StringDecoder
import java.io.Serializable

data class IpInfo(
    val country_name: String,
    val region: String,
    val city: String,
    var org: String?): Serializable {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        builder.append(country_name).append(StringDecoder.decode("", "6suB/Civens=\n"))
        builder.append(region).append(StringDecoder.decode("", ""))
        builder.append(city).append(StringDecoder.decode("", ""))
        // A null org is appended as the literal text null.
        builder.append(org).append(')')
        return builder.toString()
    }
}
