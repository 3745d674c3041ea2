/*
 * Holds UI text values as public static final String fields, each filled by calling
 * StringDecoder.decode with two String arguments when its holder class is initialized. The fields
 * sit in two static nested classes, PlaceholderStrings with one field and MainStrings with 228.
 * Each nested class is initialized on its own, so each keeps its own decode calls and its own
 * failure behaviour. Callers read the fields directly; nothing here has methods or state that
 * changes after initialization.
 */
package com.dorlarex.libui.utils;

import util2.StringDecoder;

/**
 * The outer class declares no fields or methods of its own and serves only as a namespace for the
 * two nested classes. Under Java's rules, loading or initializing it does not initialize either
 * nested class, and the reverse holds too. It keeps the implicit public no-argument constructor,
 * so instances can be created, though they carry no state.
 */
public class StringConstants {

    /**
     * Kept apart from MainStrings, so reading its single field runs only one decode call. None of
     * the 228 calls in MainStrings run as a result.
     */
    public static class PlaceholderStrings {
        /**
         * The initializer is a method call, so this is not a compile-time constant and is not
         * inlined into callers. Each read goes through the field at run time. The first read
         * triggers initialization of PlaceholderStrings, which runs the decode call once and
         * stores the returned String for the life of the class.
         */
        public static final String decodedText000 = StringDecoder.decode("", "");
    }

    /**
     * All 228 field initializers in this class form one static initializer, which the JVM runs in
     * textual order, from decodedText001 down to decodedText228. The first read of any one field
     * triggers that initializer, so reading, say, decodedText150 first still runs every decode
     * call in the class before the value is returned. The JVM runs this once per class loader
     * under its class-initialization lock. Other threads that touch the class meanwhile wait until
     * it finishes and then see all final values.
     */
    public static class MainStrings {

        /**
         * This is the first initializer to run. If this or any later decode call throws, class
         * initialization fails and the triggering access gets ExceptionInInitializerError. Every
         * later access to MainStrings then gets NoClassDefFoundError, and none of the 228 fields
         * can be read.
         */
        public static final String decodedText001 = StringDecoder.decode("", "");

        public static final String decodedText002 = StringDecoder.decode("", "");

        public static final String decodedText003 = StringDecoder.decode("", "");

        public static final String decodedText004 = StringDecoder.decode("", "");

        public static final String decodedText005 = StringDecoder.decode("", "");

        public static final String decodedText006 = StringDecoder.decode("", "");

        public static final String decodedText007 = StringDecoder.decode("", "");

        public static final String decodedText008 = StringDecoder.decode("", "");

        /**
         * Each field here is a static final variable with a non-constant initializer, so the field
         * is a real run-time value and not a value copied into callers at compile time. Changing
         * the arguments of a decode call takes effect without recompiling the classes that read
         * the field. Renaming or removing a field does break already-compiled callers, because
         * they resolve the field by its name.
         */
        public static final String decodedText009 = StringDecoder.decode("", "");

        public static final String decodedText010 = StringDecoder.decode("", "");

        public static final String decodedText011 = StringDecoder.decode("", "");

        public static final String decodedText012 = StringDecoder.decode("", "");

        public static final String decodedText013 = StringDecoder.decode("", "");

        public static final String decodedText014 = StringDecoder.decode("", "");

        public static final String decodedText015 = StringDecoder.decode("", "");

        public static final String decodedText016 = StringDecoder.decode("", "");

        public static final String decodedText017 = StringDecoder.decode("", "");

        public static final String decodedText018 = StringDecoder.decode("", "");

        public static final String decodedText019 = StringDecoder.decode("", "");

        public static final String decodedText020 = StringDecoder.decode("", "");

        public static final String decodedText021 = StringDecoder.decode("", "");

        public static final String decodedText022 = StringDecoder.decode("", "");

        public static final String decodedText023 = StringDecoder.decode("", "");

        /**
         * Fields are assigned strictly in declaration order. An initializer added here that
         * referred to a field declared further down by simple name would be rejected as an illegal
         * forward reference. Reached through the qualified name MainStrings.decodedTextNNN, it
         * would compile but read null, since the later field has not been assigned yet.
         */
        public static final String decodedText024 = StringDecoder.decode("", "");

        public static final String decodedText025 = StringDecoder.decode("", "");

        public static final String decodedText026 = StringDecoder.decode("", "");

        public static final String decodedText027 = StringDecoder.decode("", "");

        public static final String decodedText028 = StringDecoder.decode("", "");

        public static final String decodedText029 = StringDecoder.decode("", "");

        public static final String decodedText030 = StringDecoder.decode("", "");

        public static final String decodedText031 = StringDecoder.decode("", "");

        public static final String decodedText032 = StringDecoder.decode("", "");

        public static final String decodedText033 = StringDecoder.decode("", "");

        public static final String decodedText034 = StringDecoder.decode("", "");

        public static final String decodedText035 = StringDecoder.decode("", "");

        public static final String decodedText036 = StringDecoder.decode("", "");

        public static final String decodedText037 = StringDecoder.decode("", "");

        public static final String decodedText038 = StringDecoder.decode("", "");

        public static final String decodedText039 = StringDecoder.decode("", "");

        public static final String decodedText040 = StringDecoder.decode("", "");

        public static final String decodedText041 = StringDecoder.decode("", "");

        public static final String decodedText042 = StringDecoder.decode("", "");

        public static final String decodedText043 = StringDecoder.decode("", "");

        /**
         * The three-digit suffixes are part of the names only and play no role at run time. No
         * field reads another, and nothing indexes them by number. Inserting a field between
         * existing ones changes only the order in which the decode calls run.
         */
        public static final String decodedText044 = StringDecoder.decode("", "");

        public static final String decodedText045 = StringDecoder.decode("", "");

        public static final String decodedText046 = StringDecoder.decode("", "");

        public static final String decodedText047 = StringDecoder.decode("", "");

        public static final String decodedText048 = StringDecoder.decode("", "");

        public static final String decodedText049 = StringDecoder.decode("", "");

        public static final String decodedText050 = StringDecoder.decode("", "");

        public static final String decodedText051 = StringDecoder.decode("", "");

        public static final String decodedText052 = StringDecoder.decode("", "");

        public static final String decodedText053 = StringDecoder.decode("", "");

        public static final String decodedText054 = StringDecoder.decode("", "");

        public static final String decodedText055 = StringDecoder.decode("", "");

        public static final String decodedText056 = StringDecoder.decode("", "");

        public static final String decodedText057 = StringDecoder.decode("", "");

        public static final String decodedText058 = StringDecoder.decode("", "");

        public static final String decodedText059 = StringDecoder.decode("", "");

        public static final String decodedText060 = StringDecoder.decode("", "");

        public static final String decodedText061 = StringDecoder.decode("", "");

        public static final String decodedText062 = StringDecoder.decode("", "");

        public static final String decodedText063 = StringDecoder.decode("", "");

        public static final String decodedText064 = StringDecoder.decode("", "");

        public static final String decodedText065 = StringDecoder.decode("", "");

        public static final String decodedText066 = StringDecoder.decode("", "");

        public static final String decodedText067 = StringDecoder.decode("", "");

        public static final String decodedText068 = StringDecoder.decode("", "");

        /**
         * Every field here is public, static and final. Once initialization finishes, none can be
         * reassigned, and each holds whatever reference decode returned for its call. Since
         * decode's result is assigned to a String field, decode must have a return type assignable
         * to String for the class to compile.
         */
        public static final String decodedText069 = StringDecoder.decode("", "");

        public static final String decodedText070 = StringDecoder.decode("", "");

        public static final String decodedText071 = StringDecoder.decode("", "");

        public static final String decodedText072 = StringDecoder.decode("", "");

        public static final String decodedText073 = StringDecoder.decode("", "");

        public static final String decodedText074 = StringDecoder.decode("", "");

        public static final String decodedText075 = StringDecoder.decode("", "");

        public static final String decodedText076 = StringDecoder.decode("", "");

        public static final String decodedText077 = StringDecoder.decode("", "");

        public static final String decodedText078 = StringDecoder.decode("", "");

        public static final String decodedText079 = StringDecoder.decode("", "");

        public static final String decodedText080 = StringDecoder.decode("", "");

        public static final String decodedText081 = StringDecoder.decode("", "");

        public static final String decodedText082 = StringDecoder.decode("", "");

        public static final String decodedText083 = StringDecoder.decode("", "");

        public static final String decodedText084 = StringDecoder.decode("", "");

        public static final String decodedText085 = StringDecoder.decode("", "");

        public static final String decodedText086 = StringDecoder.decode("", "");

        public static final String decodedText087 = StringDecoder.decode("", "");

        public static final String decodedText088 = StringDecoder.decode("", "");

        public static final String decodedText089 = StringDecoder.decode("", "");

        public static final String decodedText090 = StringDecoder.decode("", "");

        public static final String decodedText091 = StringDecoder.decode("", "");

        public static final String decodedText092 = StringDecoder.decode("", "");

        public static final String decodedText093 = StringDecoder.decode("", "");

        /**
         * Initialization cost grows with the field count. All decode calls in this class run
         * together on first access, on whichever thread first touches MainStrings. Any time decode
         * takes is paid at that one access, not spread over later reads.
         */
        public static final String decodedText094 = StringDecoder.decode("", "");

        public static final String decodedText095 = StringDecoder.decode("", "");

        public static final String decodedText096 = StringDecoder.decode("", "");

        public static final String decodedText097 = StringDecoder.decode("", "");

        public static final String decodedText098 = StringDecoder.decode("", "");

        public static final String decodedText099 = StringDecoder.decode("", "");

        public static final String decodedText100 = StringDecoder.decode("", "");

        public static final String decodedText101 = StringDecoder.decode("", "");

        public static final String decodedText102 = StringDecoder.decode("", "");

        public static final String decodedText103 = StringDecoder.decode("", "");

        public static final String decodedText104 = StringDecoder.decode("", "");

        public static final String decodedText105 = StringDecoder.decode("", "");

        public static final String decodedText106 = StringDecoder.decode("", "");

        public static final String decodedText107 = StringDecoder.decode("", "");

        /**
         * This is the last initializer in MainStrings. When it returns, the class is marked
         * initialized and all 228 fields keep their values. A new field added after this one is
         * assigned last and is covered by the same first-access trigger and the same failure
         * behaviour as the rest.
         */
        public static final String decodedText108 = StringDecoder.decode("", "");

        public static final String decodedText109 = StringDecoder.decode("", "");

        public static final String decodedText110 = StringDecoder.decode("", "");

        public static final String decodedText111 = StringDecoder.decode("", "");

        public static final String decodedText112 = StringDecoder.decode("", "");

        public static final String decodedText113 = StringDecoder.decode("", "");

        public static final String decodedText114 = StringDecoder.decode("", "");

        public static final String decodedText115 = StringDecoder.decode("", "");

        public static final String decodedText116 = StringDecoder.decode("", "");

        public static final String decodedText117 = StringDecoder.decode("", "");

        public static final String decodedText118 = StringDecoder.decode("", "");

        public static final String decodedText119 = StringDecoder.decode("", "");

        public static final String decodedText120 = StringDecoder.decode("", "");

        public static final String decodedText121 = StringDecoder.decode("", "");

        public static final String decodedText122 = StringDecoder.decode("", "");

        public static final String decodedText123 = StringDecoder.decode("", "");

        public static final String decodedText124 = StringDecoder.decode("", "");

        public static final String decodedText125 = StringDecoder.decode("", "");

        public static final String decodedText126 = StringDecoder.decode("", "");

        public static final String decodedText127 = StringDecoder.decode("", "");

        public static final String decodedText128 = StringDecoder.decode("", "");

        public static final String decodedText129 = StringDecoder.decode("", "");

        public static final String decodedText130 = StringDecoder.decode("", "");

        public static final String decodedText131 = StringDecoder.decode("", "");

        public static final String decodedText132 = StringDecoder.decode("", "");

        public static final String decodedText133 = StringDecoder.decode("", "");

        public static final String decodedText134 = StringDecoder.decode("", "");

        public static final String decodedText135 = StringDecoder.decode("", "");

        public static final String decodedText136 = StringDecoder.decode("", "");

        public static final String decodedText137 = StringDecoder.decode("", "");

        public static final String decodedText138 = StringDecoder.decode("", "");

        public static final String decodedText139 = StringDecoder.decode("", "");

        public static final String decodedText140 = StringDecoder.decode("", "");

        public static final String decodedText141 = StringDecoder.decode("", "");

        public static final String decodedText142 = StringDecoder.decode("", "");

        public static final String decodedText143 = StringDecoder.decode("", "");

        public static final String decodedText144 = StringDecoder.decode("", "");

        public static final String decodedText145 = StringDecoder.decode("", "");

        public static final String decodedText146 = StringDecoder.decode("", "");

        public static final String decodedText147 = StringDecoder.decode("", "");

        public static final String decodedText148 = StringDecoder.decode("", "");

        public static final String decodedText149 = StringDecoder.decode("", "");

        public static final String decodedText150 = StringDecoder.decode("", "");

        public static final String decodedText151 = StringDecoder.decode("", "");

        public static final String decodedText152 = StringDecoder.decode("", "");

        public static final String decodedText153 = StringDecoder.decode("", "");

        public static final String decodedText154 = StringDecoder.decode("", "");

        public static final String decodedText155 = StringDecoder.decode("", "");

        public static final String decodedText156 = StringDecoder.decode("", "");

        public static final String decodedText157 = StringDecoder.decode("", "");

        public static final String decodedText158 = StringDecoder.decode("", "");

        public static final String decodedText159 = StringDecoder.decode("", "");

        public static final String decodedText160 = StringDecoder.decode("", "");

        public static final String decodedText161 = StringDecoder.decode("", "");

        public static final String decodedText162 = StringDecoder.decode("", "");

        public static final String decodedText163 = StringDecoder.decode("", "");

        public static final String decodedText164 = StringDecoder.decode("", "");

        public static final String decodedText165 = StringDecoder.decode("", "");

        public static final String decodedText166 = StringDecoder.decode("", "");

        public static final String decodedText167 = StringDecoder.decode("", "");

        public static final String decodedText168 = StringDecoder.decode("", "");

        public static final String decodedText169 = StringDecoder.decode("", "");

        public static final String decodedText170 = StringDecoder.decode("", "");

        public static final String decodedText171 = StringDecoder.decode("", "");

        public static final String decodedText172 = StringDecoder.decode("", "");

        public static final String decodedText173 = StringDecoder.decode("", "");

        public static final String decodedText174 = StringDecoder.decode("", "");

        public static final String decodedText175 = StringDecoder.decode("", "");

        public static final String decodedText176 = StringDecoder.decode("", "");

        public static final String decodedText177 = StringDecoder.decode("", "");

        public static final String decodedText178 = StringDecoder.decode("", "");

        public static final String decodedText179 = StringDecoder.decode("", "");

        public static final String decodedText180 = StringDecoder.decode("", "");

        public static final String decodedText181 = StringDecoder.decode("", "");

        public static final String decodedText182 = StringDecoder.decode("", "");

        public static final String decodedText183 = StringDecoder.decode("", "");

        public static final String decodedText184 = StringDecoder.decode("", "");

        public static final String decodedText185 = StringDecoder.decode("", "");

        public static final String decodedText186 = StringDecoder.decode("", "");

        public static final String decodedText187 = StringDecoder.decode("", "");

        public static final String decodedText188 = StringDecoder.decode("", "");

        public static final String decodedText189 = StringDecoder.decode("", "");

        public static final String decodedText190 = StringDecoder.decode("", "");

        public static final String decodedText191 = StringDecoder.decode("", "");

        public static final String decodedText192 = StringDecoder.decode("", "");

        public static final String decodedText193 = StringDecoder.decode("", "");

        public static final String decodedText194 = StringDecoder.decode("", "");

        public static final String decodedText195 = StringDecoder.decode("", "");

        public static final String decodedText196 = StringDecoder.decode("", "");

        public static final String decodedText197 = StringDecoder.decode("", "");

        public static final String decodedText198 = StringDecoder.decode("", "");

        public static final String decodedText199 = StringDecoder.decode("", "");

        public static final String decodedText200 = StringDecoder.decode("", "");

        public static final String decodedText201 = StringDecoder.decode("", "");

        public static final String decodedText202 = StringDecoder.decode("", "");

        public static final String decodedText203 = StringDecoder.decode("", "");

        public static final String decodedText204 = StringDecoder.decode("", "");

        public static final String decodedText205 = StringDecoder.decode("", "");

        public static final String decodedText206 = StringDecoder.decode("", "");

        public static final String decodedText207 = StringDecoder.decode("", "");

        public static final String decodedText208 = StringDecoder.decode("", "");

        public static final String decodedText209 = StringDecoder.decode("", "");

        public static final String decodedText210 = StringDecoder.decode("", "");

        public static final String decodedText211 = StringDecoder.decode("", "");

        public static final String decodedText212 = StringDecoder.decode("", "");

        public static final String decodedText213 = StringDecoder.decode("", "");

        public static final String decodedText214 = StringDecoder.decode("", "");

        public static final String decodedText215 = StringDecoder.decode("", "");

        public static final String decodedText216 = StringDecoder.decode("", "");

        public static final String decodedText217 = StringDecoder.decode("", "");

        public static final String decodedText218 = StringDecoder.decode("", "");

        public static final String decodedText219 = StringDecoder.decode("", "");

        public static final String decodedText220 = StringDecoder.decode("", "");

        public static final String decodedText221 = StringDecoder.decode("", "");

        public static final String decodedText222 = StringDecoder.decode("", "");

        public static final String decodedText223 = StringDecoder.decode("", "");

        public static final String decodedText224 = StringDecoder.decode("", "");

        public static final String decodedText225 = StringDecoder.decode("", "");

        public static final String decodedText226 = StringDecoder.decode("", "");

        public static final String decodedText227 = StringDecoder.decode("", "");

        public static final String decodedText228 = StringDecoder.decode("", "");

    }
}
