/*
 * LinkBundles turns a key string into Android Bundles and into lookup tables of label text. Each
 * isInGroup predicate compares the key against one UiStrings constant, or two for the X0 pair, by
 * string equality. buildBundle and buildDetailBundle call those predicates twice. First they OR
 * them together as a gate that returns null for keys outside their groups. Then a when chain picks
 * the label, and the label goes into a new Bundle with boolean flags. The label-table getters and
 * Keys depend on no other member, and the object holds no mutable state, so methods can be called
 * in any order.
 */
package com.dorlarex.libui.utils

import android.os.Bundle
import util2.StringDecoder

/**
 * Stateless singleton. Every method builds new lists, maps or Bundles on each call and re-runs
 * StringDecoder.decode, so callers may change what they get back without affecting later calls.
 */
object LinkBundles {
    /**
     * Returns a Bundle for keys in eleven groups (S, W, X, J0, Q0, Z0, G0, UpperH0, UpperI0,
     * UpperJ0, K0) and null for every other key. These are the same constants that
     * getPrimaryLabels maps to a literal empty string.
     */
    fun buildBundle(key: String): Bundle? {
        // The || chain stops at the first predicate that returns true, so later predicates are not
        // called. Each predicate allocates a small list, so a miss costs eleven list allocations
        // before the null return.
        val hasLabel = isInGroupS(key) ||
                isInGroupW(key) ||
                isInGroupX(key) ||
                isInGroupJ0(key) ||
                isInGroupQ0(key) ||
                isInGroupZ0(key) ||
                isInGroupG0(key) ||
                isInGroupUpperH0(key) ||
                isInGroupUpperI0(key) ||
                isInGroupUpperJ0(key) ||
                isInGroupK0(key)
        // Keys accepted only by buildDetailBundle, such as those in groups F, U, V, E0, I0 or the
        // X0 pair, get null here.
        if (!hasLabel) return null

        // The first matching branch wins. Reordering branches changes the result only when two
        // UiStrings constants are equal. Group S passes the gate but has no branch here, so a key
        // that matches only group S gets the else label.
        val labelText = when {
            // Example: a key equal to UiStrings.textCapW passes the gate at its second check,
            // fails nothing before this branch, and gets this decoded label.
            isInGroupW(key) -> StringDecoder.decode("", "")
            isInGroupX(key) -> StringDecoder.decode("", "")
            isInGroupJ0(key) -> StringDecoder.decode("", "")
            isInGroupQ0(key) -> StringDecoder.decode("", "")
            isInGroupZ0(key) -> StringDecoder.decode("", "")
            isInGroupG0(key) -> StringDecoder.decode("", "")
            isInGroupUpperH0(key) -> StringDecoder.decode("", "")
            isInGroupUpperI0(key) -> StringDecoder.decode("", "")
            isInGroupUpperJ0(key) -> StringDecoder.decode("", "")
            isInGroupK0(key) -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }

        // The Bundle always holds exactly three puts: the chosen label under a decoded key, then
        // one flag set to true and one set to false. The flags do not depend on the key.
        return Bundle().apply {
            putString(StringDecoder.decode("", ""), labelText)
            putBoolean(StringDecoder.decode("", ""), true)
            putBoolean(StringDecoder.decode("", ""), false)
        }
    }

    /**
     * Returns a Bundle for keys in sixteen groups and null otherwise. Those groups are the
     * constants that getAllLabels maps to a literal empty string. The set is wider than
     * buildBundle's: it adds F, U, V, E0, I0 and the X0 pair but leaves out Q0.
     */
    fun buildDetailBundle(key: String): Bundle? {
        // Same short-circuit gate as in buildBundle. A key matching group F stops at the first
        // predicate.
        val hasPair = isInGroupF(key) ||
                isInGroupS(key) ||
                isInGroupU(key) ||
                isInGroupV(key) ||
                isInGroupE0(key) ||
                isInGroupW(key) ||
                isInGroupX(key) ||
                isInGroupI0(key) ||
                isInGroupJ0(key) ||
                isInGroupX0Pair(key) ||
                isInGroupZ0(key) ||
                isInGroupG0(key) ||
                isInGroupUpperH0(key) ||
                isInGroupUpperI0(key) ||
                isInGroupUpperJ0(key) ||
                isInGroupK0(key)
        // Every key outside the sixteen groups, including a key that matches only group Q0,
        // returns null here even though buildBundle accepts Q0.
        if (!hasPair) return null

        // Unlike buildBundle, this chain starts with group S, so S keys get their own label. Group
        // F passes the gate but has no branch, so a key that matches only F falls to the else
        // label.
        val labelText = when {
            isInGroupS(key) -> StringDecoder.decode("", "")
            isInGroupU(key) -> StringDecoder.decode("", "")
            isInGroupV(key) -> StringDecoder.decode("", "")
            isInGroupE0(key) -> StringDecoder.decode("", "")
            isInGroupW(key) -> StringDecoder.decode("", "")
            isInGroupX(key) -> StringDecoder.decode("", "")
            isInGroupI0(key) -> StringDecoder.decode("", "")
            isInGroupJ0(key) -> StringDecoder.decode("", "")
            // Matches either of the two X0-pair constants, and both get this same label.
            isInGroupX0Pair(key) -> StringDecoder.decode("", "")
            isInGroupZ0(key) -> StringDecoder.decode("", "")
            isInGroupG0(key) -> StringDecoder.decode("", "")
            isInGroupUpperH0(key) -> StringDecoder.decode("", "")
            isInGroupUpperI0(key) -> StringDecoder.decode("", "")
            isInGroupUpperJ0(key) -> StringDecoder.decode("", "")
            isInGroupK0(key) -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }

        // The layout matches buildBundle's Bundle: a decoded key with the label, then a flag that
        // is always true. The third entry is computed from the label instead of being fixed.
        return Bundle().apply {
            putString(StringDecoder.decode("", ""), labelText)
            putBoolean(StringDecoder.decode("", ""), true)
            // True only when the label chosen above equals one of these two decoded strings under
            // String equality. The list is rebuilt on every call.
            val isListedLabel = listOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")).contains(labelText)
            // For keys that reach the else branch, this flag still follows the same comparison
            // against the else label.
            putBoolean(StringDecoder.decode("", ""), isListedLabel)
        }
    }

    /**
     * Ignores its argument and returns null for every key, so callers must handle null.
     */
    fun buildNullBundleFor(key: String): Bundle? {
        return null
    }

    object Keys {
        @JvmField val keyB: String = StringDecoder.decode("", "")
        @JvmField val keyC: String = StringDecoder.decode("", "")
        @JvmField val keyD: String = StringDecoder.decode("", "")
        @JvmField val keyE: String = StringDecoder.decode("", "")
        @JvmField val keyF: String = StringDecoder.decode("", "")
        @JvmField val keyG: String = StringDecoder.decode("", "")
        @JvmField val keyH: String = StringDecoder.decode("", "")
        @JvmField val keyI: String = StringDecoder.decode("", "")
        @JvmField val keyJ: String = StringDecoder.decode("", "")
        @JvmField val keyK: String = StringDecoder.decode("", "")
        @JvmField val keyL: String = StringDecoder.decode("", "")
        @JvmField val keyM: String = StringDecoder.decode("", "")
        @JvmField val keyN: String = StringDecoder.decode("", "")
        @JvmField val keyO: String = StringDecoder.decode("", "")
        @JvmField val keyP: String = StringDecoder.decode("", "")
        @JvmField val keyQ: String = StringDecoder.decode("", "")
        @JvmField val keyR: String = StringDecoder.decode("", "")
        @JvmField val keyS: String = StringDecoder.decode("", "")
        @JvmField val keyT: String = StringDecoder.decode("", "")
        @JvmField val keyU: String = StringDecoder.decode("", "")
        @JvmField val keyV: String = StringDecoder.decode("", "")
        @JvmField val keyW: String = StringDecoder.decode("", "")
        @JvmField val keyX: String = StringDecoder.decode("", "")
        @JvmField val keyY: String = StringDecoder.decode("", "")
        @JvmField val keyZ: String = StringDecoder.decode("", "")
        @JvmField val keyUpperA: String = StringDecoder.decode("", "")
        @JvmField val keyUpperB: String = StringDecoder.decode("", "")
        @JvmField val keyUpperC: String = StringDecoder.decode("", "")
    }

    /**
     * Like every single-constant predicate below, this is true only when the key equals
     * UiStrings.textCapU exactly; the comparison is case-sensitive. It is consulted only by
     * buildDetailBundle, in both its gate and its when chain.
     */
    fun isInGroupU(key: String): Boolean {
        val groupU = listOf(UiStrings.textCapU)
        return key in groupU
    }

    /**
     * Consulted only by buildDetailBundle, so a textCapV key yields null from buildBundle.
     */
    fun isInGroupV(key: String): Boolean {
        val groupV = listOf(UiStrings.textCapV)
        return key in groupV
    }

    /**
     * Consulted by both builders. Each builder's gate and when chain check it, so J0 keys get a
     * branch-specific label in both.
     */
    fun isInGroupJ0(key: String): Boolean {
        val groupJZero = listOf(UiStrings.textJ0)
        return key in groupJZero
    }

    // Always false: no key is treated as unsupported.
    fun isUnsupported(key: String): Boolean {
        return false
    }

    /**
     * Consulted only in buildDetailBundle's gate, not in its when chain, so an F key passes the
     * gate but takes the else label unless it also matches a later group.
     */
    fun isInGroupF(key: String): Boolean {
        val groupF = listOf(UiStrings.textF)
        return key in groupF
    }

    /**
     * Consulted only by buildDetailBundle, in its gate and its when chain.
     */
    fun isInGroupI0(key: String): Boolean {
        val groupI0 = listOf(UiStrings.textI0)
        return key in groupI0
    }

    /**
     * Consulted by both builders, in both their gates and when chains.
     */
    fun isInGroupZ0(key: String): Boolean {
        val groupZ0 = listOf(UiStrings.textZ0)
        return key in groupZ0
    }

    /**
     * Consulted by both builders. In buildBundle it is the first branch of the label chain.
     */
    fun isInGroupW(key: String): Boolean {
        val groupW = listOf(UiStrings.textCapW)
        return key in groupW
    }

    /**
     * Consulted by both builders, in both their gates and when chains.
     */
    fun isInGroupX(key: String): Boolean {
        val groupX = listOf(UiStrings.textCapX)
        return key in groupX
    }

    /**
     * In buildBundle this group only opens the gate and has no label branch. In buildDetailBundle
     * it is the first label branch.
     */
    fun isInGroupS(key: String): Boolean {
        val groupS = listOf(UiStrings.textCapS)
        return key in groupS
    }

    /**
     * Consulted only by buildDetailBundle, in its gate and its when chain.
     */
    fun isInGroupE0(key: String): Boolean {
        val groupEZero = listOf(UiStrings.textE0)
        return key in groupEZero
    }

    /**
     * Unlike the other predicates, this list holds two constants, so the result is true for a key
     * equal to either textX0 or textF0Cap. Consulted only by buildDetailBundle.
     */
    fun isInGroupX0Pair(key: String): Boolean {
        val groupX0 = listOf(UiStrings.textX0, UiStrings.textF0Cap)
        return key in groupX0
    }

    /**
     * Checks textG0Cap, not textG0. Consulted by both builders.
     */
    fun isInGroupG0(key: String): Boolean {
        val groupG0 = listOf(UiStrings.textG0Cap)
        return key in groupG0
    }

    /**
     * Checks textH0Cap. Consulted by both builders, in their gates and when chains.
     */
    fun isInGroupUpperH0(key: String): Boolean {
        val groupH0 = listOf(UiStrings.textH0Cap)
        return key in groupH0
    }

    /**
     * Checks textI0Cap, unlike isInGroupI0, which checks textI0. Consulted by both builders.
     */
    fun isInGroupUpperI0(key: String): Boolean {
        val groupI0 = listOf(UiStrings.textI0Cap)
        return key in groupI0
    }

    /**
     * Checks textJ0Cap, unlike isInGroupJ0, which checks textJ0. Consulted by both builders.
     */
    fun isInGroupUpperJ0(key: String): Boolean {
        val groupJ0 = listOf(UiStrings.textJ0Cap)
        return key in groupJ0
    }

    /**
     * Checks textK0Cap. Consulted by both builders, in their gates and when chains.
     */
    fun isInGroupK0(key: String): Boolean {
        val groupK0 = listOf(UiStrings.textK0Cap)
        return key in groupK0
    }

    /**
     * Consulted only by buildBundle, so a Q0 key yields null from buildDetailBundle.
     */
    fun isInGroupQ0(key: String): Boolean {
        val groupQ0 = listOf(UiStrings.textQ0)
        return key in groupQ0
    }

    /**
     * Builds a new HashMap keyed by UiStrings constants on every call. Lookups of absent keys
     * return null, and iteration order is not the listing order.
     */
    fun getPrimaryLabels(): HashMap<String, String> {
        // The constants given a literal empty string here are exactly the eleven that
        // buildBundle's gate accepts. textCapO is listed twice in a row, and hashMapOf keeps the
        // later pair for a repeated key.
        return hashMapOf(
            UiStrings.textA to StringDecoder.decode("", ""),
            UiStrings.textB to StringDecoder.decode("", ""),
            UiStrings.textC to StringDecoder.decode("", ""),
            UiStrings.textE to StringDecoder.decode("", ""),
            UiStrings.textF to StringDecoder.decode("", ""),
            UiStrings.textH to StringDecoder.decode("", ""),
            UiStrings.textG to StringDecoder.decode("", ""),
            UiStrings.textI to StringDecoder.decode("", ""),
            UiStrings.textJ to StringDecoder.decode("", ""),
            UiStrings.textL to StringDecoder.decode("", ""),
            UiStrings.textM to StringDecoder.decode("", ""),
            UiStrings.textN to StringDecoder.decode("", ""),
            UiStrings.textO to StringDecoder.decode("", ""),
            UiStrings.textP to StringDecoder.decode("", ""),
            UiStrings.textQ to StringDecoder.decode("", ""),
            UiStrings.textR to StringDecoder.decode("", ""),
            UiStrings.textS to StringDecoder.decode("", ""),
            UiStrings.textT to StringDecoder.decode("", ""),
            UiStrings.textU to StringDecoder.decode("", ""),
            UiStrings.textV to StringDecoder.decode("", ""),
            UiStrings.textX to StringDecoder.decode("", ""),
            UiStrings.textW to StringDecoder.decode("", ""),
            UiStrings.textY to StringDecoder.decode("", ""),
            UiStrings.textZ to StringDecoder.decode("", ""),
            UiStrings.textCapA to StringDecoder.decode("", ""),
            UiStrings.textCapB to StringDecoder.decode("", ""),
            UiStrings.textCapC to StringDecoder.decode("", ""),
            UiStrings.textCapD to StringDecoder.decode("", ""),
            UiStrings.textCapE to StringDecoder.decode("", ""),
            UiStrings.textCapF to StringDecoder.decode("", ""),
            UiStrings.textCapG to StringDecoder.decode("", ""),
            UiStrings.textCapI to StringDecoder.decode("", ""),
            UiStrings.textCapK to StringDecoder.decode("", ""),
            UiStrings.textCapL to StringDecoder.decode("", ""),
            UiStrings.textCapM to StringDecoder.decode("", ""),
            UiStrings.textCapN to StringDecoder.decode("", ""),
            UiStrings.textCapQ to StringDecoder.decode("", ""),
            UiStrings.textCapR to StringDecoder.decode("", ""),
            UiStrings.textCapP to StringDecoder.decode("", ""),
            UiStrings.textCapS to "",
            UiStrings.textCapT to StringDecoder.decode("", ""),
            UiStrings.textCapU to StringDecoder.decode("", ""),
            UiStrings.textCapY to StringDecoder.decode("", ""),
            UiStrings.textCapZ to StringDecoder.decode("", ""),
            UiStrings.textA0 to StringDecoder.decode("", ""),
            UiStrings.textB0 to StringDecoder.decode("", ""),
            UiStrings.textC0 to StringDecoder.decode("", ""),
            UiStrings.textD0 to StringDecoder.decode("", ""),
            UiStrings.textCapV to StringDecoder.decode("", ""),
            UiStrings.textE0 to StringDecoder.decode("", ""),
            UiStrings.textCapW to "",
            UiStrings.textF0 to StringDecoder.decode("", ""),
            UiStrings.textCapX to "",
            UiStrings.textG0 to StringDecoder.decode("", ""),
            UiStrings.textH0 to StringDecoder.decode("", ""),
            UiStrings.textI0 to StringDecoder.decode("", ""),
            UiStrings.textJ0 to "",
            UiStrings.textCapO to StringDecoder.decode("", ""),
            UiStrings.textCapO to StringDecoder.decode("", ""),
            UiStrings.textK0 to StringDecoder.decode("", ""),
            UiStrings.textL0 to StringDecoder.decode("", ""),
            UiStrings.textM0 to StringDecoder.decode("", ""),
            UiStrings.textO0 to StringDecoder.decode("", ""),
            UiStrings.textP0 to StringDecoder.decode("", ""),
            UiStrings.textQ0 to "",
            UiStrings.textR0 to StringDecoder.decode("", ""),
            UiStrings.textS0 to StringDecoder.decode("", ""),
            UiStrings.textT0 to StringDecoder.decode("", ""),
            UiStrings.textU0 to StringDecoder.decode("", ""),
            UiStrings.textV0 to StringDecoder.decode("", ""),
            UiStrings.textW0 to StringDecoder.decode("", ""),
            UiStrings.textX0 to StringDecoder.decode("", ""),
            UiStrings.textF0Cap to StringDecoder.decode("", ""),
            UiStrings.textY0 to StringDecoder.decode("", ""),
            UiStrings.textZ0 to "",
            UiStrings.textA0Cap to StringDecoder.decode("", ""),
            UiStrings.textB0Cap to StringDecoder.decode("", ""),
            UiStrings.textC0Cap to StringDecoder.decode("", ""),
            UiStrings.textD0Cap to StringDecoder.decode("", ""),
            UiStrings.textE0Cap to StringDecoder.decode("", ""),
            UiStrings.textG0Cap to "",
            UiStrings.textH0Cap to "",
            UiStrings.textI0Cap to "",
            UiStrings.textJ0Cap to "",
            UiStrings.textK0Cap to ""
        )
    }

    /**
     * Builds a new map on each call covering a smaller set of constants than the primary table.
     * Every value here is decoded, with no literal empty strings, so a missing key is the only way
     * to get null from get.
     */
    fun getSecondaryLabels(): HashMap<String, String> {
        // Several keys, such as textI, textL, textQ and textCapE, also appear in the primary
        // table. Each table maps them separately, so callers choose a table rather than merging
        // them.
        return hashMapOf(
            UiStrings.textD to StringDecoder.decode("", ""),
            UiStrings.textI to StringDecoder.decode("", ""),
            UiStrings.textK to StringDecoder.decode("", ""),
            UiStrings.textL to StringDecoder.decode("", ""),
            UiStrings.textQ to StringDecoder.decode("", ""),
            UiStrings.textCapE to StringDecoder.decode("", ""),
            UiStrings.textCapF to StringDecoder.decode("", ""),
            UiStrings.textCapG to StringDecoder.decode("", ""),
            UiStrings.textCapH to StringDecoder.decode("", ""),
            UiStrings.textCapJ to StringDecoder.decode("", ""),
            UiStrings.textCapL to StringDecoder.decode("", ""),
            UiStrings.textCapS to StringDecoder.decode("", ""),
            UiStrings.textCapP to StringDecoder.decode("", ""),
            UiStrings.textCapT to StringDecoder.decode("", ""),
            UiStrings.textC0 to StringDecoder.decode("", ""),
            UiStrings.textD0 to StringDecoder.decode("", ""),
            UiStrings.textCapU to StringDecoder.decode("", ""),
            UiStrings.textCapV to StringDecoder.decode("", ""),
            UiStrings.textCapW to StringDecoder.decode("", ""),
            UiStrings.textCapX to StringDecoder.decode("", ""),
            UiStrings.textE0 to StringDecoder.decode("", ""),
            UiStrings.textF0 to StringDecoder.decode("", ""),
            UiStrings.textG0 to StringDecoder.decode("", ""),
            UiStrings.textH0 to StringDecoder.decode("", ""),
            UiStrings.textI0 to StringDecoder.decode("", ""),
            UiStrings.textK0 to StringDecoder.decode("", ""),
            UiStrings.textL0 to StringDecoder.decode("", ""),
            UiStrings.textM0 to StringDecoder.decode("", ""),
            UiStrings.textN0 to StringDecoder.decode("", ""),
            UiStrings.textA0Cap to StringDecoder.decode("", ""),
            UiStrings.textB0Cap to StringDecoder.decode("", "")
        )
    }

    /**
     * Builds a new map on each call. Every value is decoded, including those for textJ0, textQ0,
     * textZ0 and the G0 to K0 capital constants, which the primary table maps to empty strings.
     */
    fun getTertiaryLabels(): HashMap<String, String> {
        // The entries for textD, textK and the capital E, F, H and J constants are missing here;
        // getQuaternaryLabels covers most of them.
        return hashMapOf(
            UiStrings.textA to StringDecoder.decode("", ""),
            UiStrings.textB to StringDecoder.decode("", ""),
            UiStrings.textC to StringDecoder.decode("", ""),
            UiStrings.textE to StringDecoder.decode("", ""),
            UiStrings.textF to StringDecoder.decode("", ""),
            UiStrings.textG to StringDecoder.decode("", ""),
            UiStrings.textH to StringDecoder.decode("", ""),
            UiStrings.textJ to StringDecoder.decode("", ""),
            UiStrings.textM to StringDecoder.decode("", ""),
            UiStrings.textN to StringDecoder.decode("", ""),
            UiStrings.textO to StringDecoder.decode("", ""),
            UiStrings.textP to StringDecoder.decode("", ""),
            UiStrings.textR to StringDecoder.decode("", ""),
            UiStrings.textS to StringDecoder.decode("", ""),
            UiStrings.textT to StringDecoder.decode("", ""),
            UiStrings.textU to StringDecoder.decode("", ""),
            UiStrings.textV to StringDecoder.decode("", ""),
            UiStrings.textW to StringDecoder.decode("", ""),
            UiStrings.textY to StringDecoder.decode("", ""),
            UiStrings.textX to StringDecoder.decode("", ""),
            UiStrings.textZ to StringDecoder.decode("", ""),
            UiStrings.textCapA to StringDecoder.decode("", ""),
            UiStrings.textCapB to StringDecoder.decode("", ""),
            UiStrings.textCapC to StringDecoder.decode("", ""),
            UiStrings.textCapD to StringDecoder.decode("", ""),
            UiStrings.textCapI to StringDecoder.decode("", ""),
            UiStrings.textCapK to StringDecoder.decode("", ""),
            UiStrings.textCapM to StringDecoder.decode("", ""),
            UiStrings.textCapN to StringDecoder.decode("", ""),
            UiStrings.textCapO to StringDecoder.decode("", ""),
            UiStrings.textCapQ to StringDecoder.decode("", ""),
            UiStrings.textCapR to StringDecoder.decode("", ""),
            UiStrings.textCapY to StringDecoder.decode("", ""),
            UiStrings.textCapZ to StringDecoder.decode("", ""),
            UiStrings.textA0 to StringDecoder.decode("", ""),
            UiStrings.textB0 to StringDecoder.decode("", ""),
            UiStrings.textJ0 to StringDecoder.decode("", ""),
            UiStrings.textO0 to StringDecoder.decode("", ""),
            UiStrings.textP0 to StringDecoder.decode("", ""),
            UiStrings.textQ0 to StringDecoder.decode("", ""),
            UiStrings.textR0 to StringDecoder.decode("", ""),
            UiStrings.textS0 to StringDecoder.decode("", ""),
            UiStrings.textT0 to StringDecoder.decode("", ""),
            UiStrings.textU0 to StringDecoder.decode("", ""),
            UiStrings.textV0 to StringDecoder.decode("", ""),
            UiStrings.textW0 to StringDecoder.decode("", ""),
            UiStrings.textX0 to StringDecoder.decode("", ""),
            UiStrings.textF0Cap to StringDecoder.decode("", ""),
            UiStrings.textY0 to StringDecoder.decode("", ""),
            UiStrings.textZ0 to StringDecoder.decode("", ""),
            UiStrings.textC0Cap to StringDecoder.decode("", ""),
            UiStrings.textD0Cap to StringDecoder.decode("", ""),
            UiStrings.textE0Cap to StringDecoder.decode("", ""),
            UiStrings.textG0Cap to StringDecoder.decode("", ""),
            UiStrings.textH0Cap to StringDecoder.decode("", ""),
            UiStrings.textI0Cap to StringDecoder.decode("", ""),
            UiStrings.textJ0Cap to StringDecoder.decode("", ""),
            UiStrings.textK0Cap to StringDecoder.decode("", "")
        )
    }

    /**
     * Builds a new map on each call with seven entries. Apart from textN0 and textCapJ, all of
     * these keys are missing from the tertiary table.
     */
    fun getQuaternaryLabels(): HashMap<String, String> {
        return hashMapOf(
            UiStrings.textD to StringDecoder.decode("", ""),
            UiStrings.textK to StringDecoder.decode("", ""),
            UiStrings.textCapE to StringDecoder.decode("", ""),
            UiStrings.textCapF to StringDecoder.decode("", ""),
            UiStrings.textCapH to StringDecoder.decode("", ""),
            UiStrings.textN0 to StringDecoder.decode("", ""),
            UiStrings.textCapJ to StringDecoder.decode("", "")
        )
    }

    /**
     * Builds a new map on each call that covers the widest set of constants. Any UiStrings
     * constant not listed here returns null from get.
     */
    fun getAllLabels(): HashMap<String, String> {
        // textCapO appears twice, and hashMapOf keeps the second pair. The keys mapped to a
        // literal empty string are exactly the constants that buildDetailBundle's gate accepts.
        // textQ0 is mapped to a decoded value, and buildDetailBundle returns null for it.
        return hashMapOf(
            UiStrings.textA to StringDecoder.decode("", ""),
            UiStrings.textB to StringDecoder.decode("", ""),
            UiStrings.textC to StringDecoder.decode("", ""),
            UiStrings.textD to StringDecoder.decode("", ""),
            UiStrings.textCapO to StringDecoder.decode("", ""),
            UiStrings.textE to StringDecoder.decode("", ""),
            UiStrings.textF to "",
            UiStrings.textH to StringDecoder.decode("", ""),
            UiStrings.textG to StringDecoder.decode("", ""),
            UiStrings.textI to StringDecoder.decode("", ""),
            UiStrings.textJ to StringDecoder.decode("", ""),
            UiStrings.textK to StringDecoder.decode("", ""),
            UiStrings.textL to StringDecoder.decode("", ""),
            UiStrings.textM to StringDecoder.decode("", ""),
            UiStrings.textN to StringDecoder.decode("", ""),
            UiStrings.textO to StringDecoder.decode("", ""),
            UiStrings.textP to StringDecoder.decode("", ""),
            UiStrings.textQ to StringDecoder.decode("", ""),
            UiStrings.textR to StringDecoder.decode("", ""),
            UiStrings.textS to StringDecoder.decode("", ""),
            UiStrings.textT to StringDecoder.decode("", ""),
            UiStrings.textU to StringDecoder.decode("", ""),
            UiStrings.textV to StringDecoder.decode("", ""),
            UiStrings.textW to StringDecoder.decode("", ""),
            UiStrings.textY to StringDecoder.decode("", ""),
            UiStrings.textX to StringDecoder.decode("", ""),
            UiStrings.textZ to StringDecoder.decode("", ""),
            UiStrings.textCapC to StringDecoder.decode("", ""),
            UiStrings.textCapD to StringDecoder.decode("", ""),
            UiStrings.textCapA to StringDecoder.decode("", ""),
            UiStrings.textCapB to StringDecoder.decode("", ""),
            UiStrings.textCapE to StringDecoder.decode("", ""),
            UiStrings.textCapF to StringDecoder.decode("", ""),
            UiStrings.textCapG to StringDecoder.decode("", ""),
            UiStrings.textCapH to StringDecoder.decode("", ""),
            UiStrings.textCapI to StringDecoder.decode("", ""),
            UiStrings.textCapJ to StringDecoder.decode("", ""),
            UiStrings.textCapK to StringDecoder.decode("", ""),
            UiStrings.textCapL to StringDecoder.decode("", ""),
            UiStrings.textCapM to StringDecoder.decode("", ""),
            UiStrings.textCapQ to StringDecoder.decode("", ""),
            UiStrings.textCapR to StringDecoder.decode("", ""),
            UiStrings.textCapS to "",
            UiStrings.textCapT to StringDecoder.decode("", ""),
            UiStrings.textCapU to "",
            UiStrings.textCapV to "",
            UiStrings.textCapW to "",
            UiStrings.textCapX to "",
            UiStrings.textCapY to StringDecoder.decode("", ""),
            UiStrings.textCapZ to StringDecoder.decode("", ""),
            UiStrings.textA0 to StringDecoder.decode("", ""),
            UiStrings.textB0 to StringDecoder.decode("", ""),
            UiStrings.textC0 to StringDecoder.decode("", ""),
            UiStrings.textD0 to StringDecoder.decode("", ""),
            UiStrings.textE0 to "",
            UiStrings.textF0 to StringDecoder.decode("", ""),
            UiStrings.textG0 to StringDecoder.decode("", ""),
            UiStrings.textH0 to StringDecoder.decode("", ""),
            UiStrings.textI0 to "",
            UiStrings.textJ0 to "",
            UiStrings.textCapO to StringDecoder.decode("", ""),
            UiStrings.textK0 to StringDecoder.decode("", ""),
            UiStrings.textL0 to StringDecoder.decode("", ""),
            UiStrings.textM0 to StringDecoder.decode("", ""),
            UiStrings.textO0 to StringDecoder.decode("", ""),
            UiStrings.textP0 to StringDecoder.decode("", ""),
            UiStrings.textQ0 to StringDecoder.decode("", ""),
            UiStrings.textN0 to StringDecoder.decode("", ""),
            UiStrings.textR0 to StringDecoder.decode("", ""),
            UiStrings.textS0 to StringDecoder.decode("", ""),
            UiStrings.textT0 to StringDecoder.decode("", ""),
            UiStrings.textU0 to StringDecoder.decode("", ""),
            UiStrings.textV0 to StringDecoder.decode("", ""),
            UiStrings.textW0 to StringDecoder.decode("", ""),
            UiStrings.textX0 to "",
            UiStrings.textF0Cap to "",
            UiStrings.textY0 to StringDecoder.decode("", ""),
            UiStrings.textZ0 to "",
            UiStrings.textA0Cap to StringDecoder.decode("", ""),
            UiStrings.textB0Cap to StringDecoder.decode("", ""),
            UiStrings.textC0Cap to StringDecoder.decode("", ""),
            UiStrings.textD0Cap to StringDecoder.decode("", ""),
            UiStrings.textE0Cap to StringDecoder.decode("", ""),
            UiStrings.textG0Cap to "",
            UiStrings.textH0Cap to "",
            UiStrings.textCapN to StringDecoder.decode("", ""),
            UiStrings.textI0Cap to "",
            UiStrings.textJ0Cap to "",
            UiStrings.textK0Cap to "",
        )
    }
}
