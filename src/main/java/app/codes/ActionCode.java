/*
 * Sets up eleven action codes when the class initializes: decoded string constants, int codes 1 to
 * 11 without gaps, and one shared ActionCode instance. Each code is registered once with that
 * instance, in numeric order, paired with a freshly decoded name, to give a CodeEntry field.
 * Static initializers run top to bottom, so the strings are decoded first, then the instance is
 * built, then the entries. isTerminal works on a bare int and never looks at the registered
 * entries.
 */
package app.codes;

import codetable.CodeEntry;
import codetable.CodeRegistry;
import util2.StringDecoder;

public class ActionCode extends CodeRegistry {
    /**
     * These are not compile-time constants: each is computed by a decode call during class
     * initialization, so reading one from another class starts that initialization.
     */
    public static final String _Frapp_ = StringDecoder.decode("", "");
    public static final String _Fwait_ = StringDecoder.decode("", "");
    public static final String _Fwork_ = StringDecoder.decode("", "");
    public static final String _Fgo_ = StringDecoder.decode("", "");
    public static final String _Frest_ = StringDecoder.decode("", "");
    public static final String _Flist_ = StringDecoder.decode("", "");
    public static final String _Fboard_ = StringDecoder.decode("", "");
    public static final String _Fbell_ = StringDecoder.decode("", "");
    public static final String _Fpaper_ = StringDecoder.decode("", "");
    public static final String _Fempty_ = StringDecoder.decode("", "");
    public static final String _Ftout_ = StringDecoder.decode("", "");

    /**
     * Compile-time constants numbered 1 through 11 with no gap or repeat; their values are inlined
     * into code that reads them, so renumbering one takes effect in callers only after they are
     * recompiled.
     */
    public static final int REQUEST = 1;
    public static final int WAIT = 2;
    public static final int WORK = 3;
    public static final int GO = 4;
    public static final int REST = 5;
    public static final int LIST = 6;
    public static final int BOARD = 7;
    public static final int BELL = 8;
    public static final int PAPER = 9;
    public static final int EMPTY = 10;
    public static final int TOUT = 11;

    /**
     * Has to stay above the entry fields: static initializers run in textual order, and moved
     * below them this would still be null when register is first called.
     */
    public static final ActionCode instance = new ActionCode();

    // Entries registered under the codes above; each name is decoded anew.
    public static final CodeEntry REQUEST_ = instance.register(StringDecoder.decode("", ""), ActionCode.REQUEST);
    public static final CodeEntry WAIT_ = instance.register(StringDecoder.decode("", ""), ActionCode.WAIT);
    public static final CodeEntry WORK_ = instance.register(StringDecoder.decode("", ""), ActionCode.WORK);
    public static final CodeEntry GO_ = instance.register(StringDecoder.decode("", ""), ActionCode.GO);
    public static final CodeEntry REST_ = instance.register(StringDecoder.decode("", ""), ActionCode.REST);
    public static final CodeEntry LIST_ = instance.register(StringDecoder.decode("", ""), ActionCode.LIST);
    public static final CodeEntry BOARD_ = instance.register(StringDecoder.decode("", ""), ActionCode.BOARD);
    public static final CodeEntry BELL_ = instance.register(StringDecoder.decode("", ""), ActionCode.BELL);
    public static final CodeEntry PAPER_ = instance.register(StringDecoder.decode("", ""), ActionCode.PAPER);
    public static final CodeEntry EMPTY_ = instance.register(StringDecoder.decode("", ""), ActionCode.EMPTY);
    public static final CodeEntry TOUT_ = instance.register(StringDecoder.decode("", ""), ActionCode.TOUT);

    /**
     * True only for REQUEST (1), REST (5) and EMPTY (10): isTerminal(5) is true, while
     * isTerminal(4), isTerminal(0) and isTerminal(12) are all false.
     */
    public static boolean isTerminal(int state) {
        return state == REQUEST || state == REST || state == EMPTY;
    }
}
