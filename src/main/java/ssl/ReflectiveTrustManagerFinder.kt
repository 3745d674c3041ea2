/*
 * Plugs into OkHttp's Android socket adapter scheme for a TLS provider whose classes are found by
 * name at runtime. create loads the socket, factory and parameter classes from a package prefix
 * and returns null when loading fails, so callers can skip this provider. matchesSocketFactory
 * accepts only factories of the loaded factory class, and trustManager then makes two reflective
 * field reads: first the parameter object held by the factory, then an X509TrustManager held by
 * that object.
 */
package ssl

import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.readFieldOrNull
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform
import util2.StringDecoder

/**
 * Uses reflection to find the platform's trust manager.
 */
class ReflectiveTrustManagerFinder(
    sslSocketClass: Class<in SSLSocket?>,
    private val socketFactoryClass: Class<in SSLSocketFactory?>,
    private val parameterClass: Class<*>
) : AndroidSocketAdapter(sslSocketClass) {

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        // The !! turns a missing parameter field into a NullPointerException rather than a null
        // result.
        val sslParameters =
            readFieldOrNull(
                sslSocketFactory,
                parameterClass,
                StringDecoder.decode("", "")
            )!!
        return readFieldOrNull(sslParameters, X509TrustManager::class.java,StringDecoder.decode("", "")
        )
            ?: readFieldOrNull(sslParameters, X509TrustManager::class.java,
                    StringDecoder.decode("", "")
                )
    }

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return socketFactoryClass.isInstance(sslSocketFactory)
    }

    companion object {
        /**
         * Loads the socket, factory and parameter classes from [packageName]; returns null and logs
         * when any of them can't be loaded.
         */
        @Suppress("UNCHECKED_CAST")
        fun create(packageName: String = StringDecoder.decode("", "")): SocketAdapter? {
            // The three lookups run in order, so the first class that is missing stops the rest.
            return try {
                val sslSocketClass =
                    Class.forName(
                        "${packageName}${StringDecoder.decode("", "")}"
                    ) as Class<in SSLSocket?>
                val socketFactoryClass =
                    Class.forName(
                        "${packageName}${StringDecoder.decode("", "")}"
                    ) as Class<in SSLSocketFactory?>
                val parameterClass =
                    Class.forName(
                        "${packageName}${StringDecoder.decode("", "")}"
                    )
                ReflectiveTrustManagerFinder(
                    sslSocketClass,
                    socketFactoryClass,
                    parameterClass
                )
            } catch (e: Exception) {
                // Any exception, such as ClassNotFoundException for one of the three names, is
                // logged with its cause before null is returned.
                Platform.get().log(
                    StringDecoder.decode("", ""),
                    5,
                    e
                )
                null
            }
        }
    }
}
