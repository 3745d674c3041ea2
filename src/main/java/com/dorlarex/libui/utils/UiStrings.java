/*
 * Holds 89 public static String fields, each filled by one call to util2.StringDecoder.decode when
 * the class is first initialized, and other code reads the fields directly. The fields are mutable
 * and shared across the process, so a write from anywhere changes what every later reader sees.
 */
package com.dorlarex.libui.utils;

/**
 * No constructor is declared, so the implicit public one exists, but every member is static and
 * instances carry no state.
 */
public class UiStrings {

    /**
     * Static initializers run top to bottom on first access to any field here, so this decode call
     * runs before the 88 that follow. If any of them throws, class initialization fails with
     * ExceptionInInitializerError and later accesses raise NoClassDefFoundError.
     */
    public static String textA = util2.StringDecoder.decode("", "");

    /**
     * The field is not final, so its value is not a compile-time constant: readers get whatever
     * decode returned, or whatever was last assigned to it.
     */
    public static String textB = util2.StringDecoder.decode("", "");

    public static String textC = util2.StringDecoder.decode("", "");

    public static String textD = util2.StringDecoder.decode("", "");

    public static String textE = util2.StringDecoder.decode("", "");

    public static String textF = util2.StringDecoder.decode("", "");

    public static String textG = util2.StringDecoder.decode("", "");

    public static String textH = util2.StringDecoder.decode("", "");

    public static String textI = util2.StringDecoder.decode("", "");

    public static String textJ = util2.StringDecoder.decode("", "");

    public static String textK = util2.StringDecoder.decode("", "");

    public static String textL = util2.StringDecoder.decode("", "");

    public static String textM = util2.StringDecoder.decode("", "");

    public static String textN = util2.StringDecoder.decode("", "");

    public static String textO = util2.StringDecoder.decode("", "");

    public static String textP = util2.StringDecoder.decode("", "");

    public static String textQ = util2.StringDecoder.decode("", "");

    public static String textR = util2.StringDecoder.decode("", "");

    public static String textS = util2.StringDecoder.decode("", "");

    public static String textT = util2.StringDecoder.decode("", "");

    public static String textU = util2.StringDecoder.decode("", "");

    public static String textV = util2.StringDecoder.decode("", "");

    public static String textW = util2.StringDecoder.decode("", "");

    public static String textX = util2.StringDecoder.decode("", "");

    public static String textY = util2.StringDecoder.decode("", "");

    /**
     * This is the last field of the plain lowercase-letter group, and the Cap group starts on the
     * next field with the same initializer form.
     */
    public static String textZ = util2.StringDecoder.decode("", "");

    /**
     * The Cap group, textCapA through textCapZ, repeats the 26 letters. The name difference
     * carries no behavior, since every initializer here has the same form.
     */
    public static String textCapA = util2.StringDecoder.decode("", "");

    public static String textCapB = util2.StringDecoder.decode("", "");

    public static String textCapC = util2.StringDecoder.decode("", "");

    public static String textCapD = util2.StringDecoder.decode("", "");

    public static String textCapE = util2.StringDecoder.decode("", "");

    public static String textCapF = util2.StringDecoder.decode("", "");

    public static String textCapG = util2.StringDecoder.decode("", "");

    public static String textCapH = util2.StringDecoder.decode("", "");

    public static String textCapI = util2.StringDecoder.decode("", "");

    public static String textCapJ = util2.StringDecoder.decode("", "");

    public static String textCapK = util2.StringDecoder.decode("", "");

    public static String textCapL = util2.StringDecoder.decode("", "");

    public static String textCapM = util2.StringDecoder.decode("", "");

    public static String textCapN = util2.StringDecoder.decode("", "");

    public static String textCapO = util2.StringDecoder.decode("", "");

    public static String textCapP = util2.StringDecoder.decode("", "");

    public static String textCapQ = util2.StringDecoder.decode("", "");

    public static String textCapR = util2.StringDecoder.decode("", "");

    public static String textCapS = util2.StringDecoder.decode("", "");

    public static String textCapT = util2.StringDecoder.decode("", "");

    public static String textCapU = util2.StringDecoder.decode("", "");

    public static String textCapV = util2.StringDecoder.decode("", "");

    public static String textCapW = util2.StringDecoder.decode("", "");

    public static String textCapX = util2.StringDecoder.decode("", "");

    public static String textCapY = util2.StringDecoder.decode("", "");

    public static String textCapZ = util2.StringDecoder.decode("", "");

    /**
     * The 0-suffixed group again covers 26 letters, textA0 through textZ0, each initialized in
     * declaration order like those above.
     */
    public static String textA0 = util2.StringDecoder.decode("", "");

    public static String textB0 = util2.StringDecoder.decode("", "");

    public static String textC0 = util2.StringDecoder.decode("", "");

    public static String textD0 = util2.StringDecoder.decode("", "");

    public static String textE0 = util2.StringDecoder.decode("", "");

    public static String textF0 = util2.StringDecoder.decode("", "");

    public static String textG0 = util2.StringDecoder.decode("", "");

    public static String textH0 = util2.StringDecoder.decode("", "");

    public static String textI0 = util2.StringDecoder.decode("", "");

    public static String textJ0 = util2.StringDecoder.decode("", "");

    public static String textK0 = util2.StringDecoder.decode("", "");

    public static String textL0 = util2.StringDecoder.decode("", "");

    /**
     * Reading one field such as this forces all 89 initializers to run, because Java initializes
     * the whole class at once rather than field by field.
     */
    public static String textM0 = util2.StringDecoder.decode("", "");

    public static String textN0 = util2.StringDecoder.decode("", "");

    public static String textO0 = util2.StringDecoder.decode("", "");

    public static String textP0 = util2.StringDecoder.decode("", "");

    public static String textQ0 = util2.StringDecoder.decode("", "");

    public static String textR0 = util2.StringDecoder.decode("", "");

    public static String textS0 = util2.StringDecoder.decode("", "");

    public static String textT0 = util2.StringDecoder.decode("", "");

    public static String textU0 = util2.StringDecoder.decode("", "");

    public static String textV0 = util2.StringDecoder.decode("", "");

    public static String textW0 = util2.StringDecoder.decode("", "");

    public static String textX0 = util2.StringDecoder.decode("", "");

    public static String textY0 = util2.StringDecoder.decode("", "");

    public static String textZ0 = util2.StringDecoder.decode("", "");

    /**
     * The 0Cap group stops at K, so it has 11 fields where the other groups have 26. A new entry
     * added after textK0Cap would be initialized last.
     */
    public static String textA0Cap = util2.StringDecoder.decode("", "");

    public static String textB0Cap = util2.StringDecoder.decode("", "");

    public static String textC0Cap = util2.StringDecoder.decode("", "");

    public static String textD0Cap = util2.StringDecoder.decode("", "");

    public static String textE0Cap = util2.StringDecoder.decode("", "");

    public static String textF0Cap = util2.StringDecoder.decode("", "");

    public static String textG0Cap = util2.StringDecoder.decode("", "");

    public static String textH0Cap = util2.StringDecoder.decode("", "");

    public static String textI0Cap = util2.StringDecoder.decode("", "");

    public static String textJ0Cap = util2.StringDecoder.decode("", "");

    /**
     * As the final initializer, this runs after all 88 earlier calls, so code touching textK0Cap
     * triggers the same full initialization as code touching textA.
     */
    public static String textK0Cap = util2.StringDecoder.decode("", "");


}
