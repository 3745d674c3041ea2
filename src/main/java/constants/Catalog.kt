/*
 * Holds three groups of string constants, each in its own nested object: nine in CatalogFirst,
 * eight in CatalogSecond and thirteen in CatalogThird. Every value is produced by
 * StringDecoder.decode during the static initialization of the nested object that declares it, so
 * the decode calls for a group run once, on first access to that group, and not on every read.
 * @JvmField makes each value a plain static field, so Java callers read it directly without a
 * getter.
 */
package constants

import util2.StringDecoder

object Catalog {
    /**
     * Initialized separately from Catalog itself; touching CatalogFirst runs only its own nine
     * decode calls.
     */
    object CatalogFirst {
        @JvmField val constantB: String = StringDecoder.decode("", "")
        @JvmField val constantC: String = StringDecoder.decode("", "")
        @JvmField val constantD: String = StringDecoder.decode("", "")
        @JvmField val constantE: String = StringDecoder.decode("", "")
        @JvmField val constantF: String = StringDecoder.decode("", "")
        @JvmField val constantG: String = StringDecoder.decode("", "")
        @JvmField val constantH: String = StringDecoder.decode("", "")
        @JvmField val constantI: String = StringDecoder.decode("", "")
        @JvmField val constantJ: String = StringDecoder.decode("", "")
    }
    object CatalogSecond {
        @JvmField val constantB: String = StringDecoder.decode("", "")
        @JvmField val constantC: String = StringDecoder.decode("", "")
        @JvmField val constantD: String = StringDecoder.decode("", "")
        @JvmField val constantE: String = StringDecoder.decode("", "")
        @JvmField val constantF: String = StringDecoder.decode("", "")
        @JvmField val constantG: String = StringDecoder.decode("", "")
        @JvmField val constantH: String = StringDecoder.decode("", "")
        @JvmField val constantI: String = StringDecoder.decode("", "")
    }

    /**
     * If a decode call here throws during class initialization, the error surfaces on first access
     * to this group.
     */
    object CatalogThird {
        @JvmField val constantB: String = StringDecoder.decode("", "")
        @JvmField val constantC: String = StringDecoder.decode("", "")
        @JvmField val constantD: String = StringDecoder.decode("", "")
        @JvmField val constantE: String = StringDecoder.decode("", "")
        @JvmField val constantF: String = StringDecoder.decode("", "")
        @JvmField val constantG: String = StringDecoder.decode("", "")
        @JvmField val constantH: String = StringDecoder.decode("", "")
        @JvmField val constantI: String = StringDecoder.decode("", "")
        @JvmField val constantJ: String = StringDecoder.decode("", "")
        @JvmField val constantK: String = StringDecoder.decode("", "")
        @JvmField val constantL: String = StringDecoder.decode("", "")
        @JvmField val constantM: String = StringDecoder.decode("", "")
        @JvmField val constantN: String = StringDecoder.decode("", "")
    }
}
