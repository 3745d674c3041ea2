/*
 * Binds a PublicSuffixDatabase instance to a mutable property reference whose get and set forward
 * to static methods of that class, passing the bound receiver.
 */
package publicsuffix

import kotlin.jvm.internal.MutablePropertyReference0Impl
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import util2.StringDecoder

class PublicSuffixBytesAccessor(database: PublicSuffixDatabase) : MutablePropertyReference0Impl(
    database,
    PublicSuffixDatabase::class.java,
    StringDecoder.decode("", ""),
    StringDecoder.decode("", ""),
    0
){
    override fun get(): Any?{
        return PublicSuffixDatabase.b(receiver as PublicSuffixDatabase)
    }

    override fun set(o: Any?) {
        // A value that is not a ByteArray fails the cast with ClassCastException.
        return PublicSuffixDatabase.c(receiver as PublicSuffixDatabase, o as ByteArray)
    }
}
