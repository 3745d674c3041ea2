/*
 * Answers every proxy lookup with a direct connection and ignores connection failure reports.
 */
package proxy

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import util2.StringDecoder

/** Selects no proxies. */
object NoProxySelector : ProxySelector() {
  override fun select(uri: URI?): List<Proxy> {
    // A null URI throws IllegalArgumentException instead of yielding a list.
    require(uri != null) { StringDecoder.decode("", "") }
    return listOf(Proxy.NO_PROXY)
  }

  override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
  }
}
