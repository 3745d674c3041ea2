/*
 * Returns a fixed string for null, replaces one specific name, and passes any other name through
 * unchanged.
 */
package app.report

import util2.StringDecoder

object SanitizeName : (String?) -> String {
  override fun invoke(name: String?): String = when (name) {
    null -> StringDecoder.decode("", "")
    StringDecoder.decode("", "") -> StringDecoder.decode("", "")
    else -> name
  }
}
