package app.report

import app.logging2.LoggerFactory
import util2.StringDecoder

// Sends this throwable's message to the logger instead of printing it
class LoggedThrowable : Throwable() {
  override fun printStackTrace() {
    // Get the message from cause or stack trace element
    val message = cause?.message
      ?: stackTrace.getOrNull(0)?.toString()
      ?: StringDecoder.decode("", "")

    val formattedMessage = TextHelper.newStringBuilder(StringDecoder.decode("", ""))
      .append(message)
      .toString()

    LoggerFactory.getLogger().logThrowableWithTag(formattedMessage, cause)
  }
}
