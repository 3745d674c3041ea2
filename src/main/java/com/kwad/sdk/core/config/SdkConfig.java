/*
 * Holds one process-wide set of configuration items as public static fields. Each field is built
 * from a StringDecoder.decode result plus, for most items, a default value of the item's type.
 * Java runs every field initializer once, in declaration order, when the class is first
 * initialized, and calling the empty init() triggers that step at a chosen moment. The three
 * getters at the end read the current item objects through getValue(), and one of them reads from
 * InterstitialConfig instead of from a field here. The fields are not final, so any code can
 * replace an item reference, and later readers see the replacement.
 */
package com.kwad.sdk.core.config;

import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.DefaultConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.ExtraConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.ListConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.ObjectConfigItem;
import com.kwad.sdk.core.config.item.ObjectConfigItem2;
import com.kwad.sdk.core.config.item.ObjectConfigItem3;
import com.kwad.sdk.core.config.item.ObjectConfigItem4;
import com.kwad.sdk.core.config.item.ObjectConfigItem5;
import com.kwad.sdk.core.config.item.PendingConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.StringDefaultConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.network.UserAgentProvider;

import java.util.ArrayList;

import util2.StringDecoder;

/**
 * Every field and method is static and no constructor is declared, so the implicit public
 * constructor produces instances that carry no state of their own; final only blocks subclassing.
 */
public final class SdkConfig {
    /**
     * Int items take the StringDecoder.decode result first and an int default second, for example
     * 20 here and 800 for intSetting21. Items of the same class differ only in these arguments, so
     * reordering these lines changes only the order in which the decode calls and constructors run
     * during class initialization.
     */
    public static IntConfigItem intSetting01 = new IntConfigItem(StringDecoder.decode("", ""), 20);
    public static IntConfigItem intSetting02 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting03 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting04 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting05 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting06 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting07 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting08 = new IntConfigItem(StringDecoder.decode("", ""), 200);
    public static IntConfigItem intSetting09 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting10 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting11 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting12 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting13 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting14 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting15 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting16 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting17 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting18 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting19 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting20 = new IntConfigItem(StringDecoder.decode("", ""), 15);
    public static IntConfigItem intSetting21 = new IntConfigItem(StringDecoder.decode("", ""), 800);
    /**
     * Most bool items start false. Only boolSetting08 through boolSetting11, boolSetting16,
     * boolSetting27, boolSetting28 and boolSetting30 are given true, so flipping a default means
     * editing that single literal.
     */
    public static BoolConfigItem boolSetting01 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    /**
     * The 0L literal matches the long parameter of LongConfigItem. Further down, longSetting02 and
     * longSetting03 get the only nonzero long defaults, and longSetting04 gets none at all.
     */
    public static LongConfigItem longSetting01 = new LongConfigItem(StringDecoder.decode("", ""), 0L);
    public static BoolConfigItem boolSetting02 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting03 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting04 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting22 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    /**
     * String items are given the literal "" as their second argument. The one exception is
     * userAgentSetting, whose second argument is computed by a method call.
     */
    public static StringConfigItem stringSetting01 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting02 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static BoolConfigItem boolSetting05 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    /**
     * objectSetting01 is the only item in this class constructed with a null second argument.
     * objectSetting04 uses the same class with a different, three-argument constructor.
     */
    public static ObjectConfigItem objectSetting01 = new ObjectConfigItem(StringDecoder.decode("", ""), null);
    /**
     * Each list item receives its own new ArrayList with initial capacity 0. So listSetting01,
     * listSetting02, listSetting03 and listSetting04 never start out holding the same list
     * instance.
     */
    public static ListConfigItem listSetting01 = new ListConfigItem(StringDecoder.decode("", ""), new ArrayList<>(0));
    public static ListConfigItem listSetting02 = new ListConfigItem(StringDecoder.decode("", ""), new ArrayList<>(0));
    public static ListConfigItem listSetting03 = new ListConfigItem(StringDecoder.decode("", ""), new ArrayList<>(0));
    /**
     * Tips, default, install-activate-reminder, pending and extra items, plus objectSetting03 and
     * objectSetting05, are created with no arguments. Whatever identifies them or sets their
     * starting values is not supplied from this file.
     */
    public static TipsConfigItem tipsConfig = new TipsConfigItem();
    public static DefaultConfigItem defaultItem = new DefaultConfigItem();
    public static InstallActivateReminderConfigItem installActivateReminderConfig = new InstallActivateReminderConfigItem();
    public static PendingConfigItem pendingItem = new PendingConfigItem();
    /**
     * Same argument shape as the StringConfigItem fields, a decode result and "", but built as a
     * StringDefaultConfigItem, so any difference in behaviour comes from that class.
     */
    public static StringDefaultConfigItem stringSetting03 = new StringDefaultConfigItem(StringDecoder.decode("", ""), "");
    public static ExtraConfigItem extraItem = new ExtraConfigItem();
    public static IntConfigItem intSetting23 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting24 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting25 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting26 = new IntConfigItem(StringDecoder.decode("", ""), 60);
    public static IntConfigItem intSetting27 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting28 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting29 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    /**
     * ObjectConfigItem4 receives only the decode result, so no default value is passed from here.
     * objectSetting06 at the end uses ObjectConfigItem5 the same way.
     */
    public static ObjectConfigItem4 objectSetting02 = new ObjectConfigItem4(StringDecoder.decode("", ""));
    public static IntConfigItem intSetting30 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting31 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting32 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting33 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting34 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting35 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting36 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting37 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting38 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static StringConfigItem stringSetting04 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting05 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting06 = new StringConfigItem(StringDecoder.decode("", ""), "");
    /**
     * intSetting39 starts at -3, and intSetting41 and intSetting61 start at -1. These are the only
     * negative int defaults, so code that treats values below zero specially will see them as such
     * until another value is set.
     */
    public static IntConfigItem intSetting39 = new IntConfigItem(StringDecoder.decode("", ""), -3);
    public static BoolConfigItem boolSetting06 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static ObjectConfigItem2 objectSetting03 = new ObjectConfigItem2();
    public static BoolConfigItem boolSetting07 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting08 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static BoolConfigItem boolSetting09 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static BoolConfigItem boolSetting10 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static BoolConfigItem boolSetting11 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static BoolConfigItem boolSetting12 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting40 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting41 = new IntConfigItem(StringDecoder.decode("", ""), -1);
    public static BoolConfigItem boolSetting13 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static StringConfigItem stringSetting07 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static IntConfigItem intSetting42 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    /**
     * getDefaultUserAgent() is called once, while SdkConfig initializes, and its return value at
     * that moment becomes this item's second argument. If that call throws, class initialization
     * fails with ExceptionInInitializerError, and later uses of SdkConfig then fail with
     * NoClassDefFoundError.
     */
    public static StringConfigItem userAgentSetting = new StringConfigItem(StringDecoder.decode("", ""), UserAgentProvider.getDefaultUserAgent());
    public static IntConfigItem intSetting43 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting44 = new IntConfigItem(StringDecoder.decode("", ""), 5);
    public static IntConfigItem intSetting45 = new IntConfigItem(StringDecoder.decode("", ""), 3);
    public static IntConfigItem intSetting46 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static BoolConfigItem boolSetting14 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    /**
     * Float defaults use the f suffix: 0.3f, -1.0f and 0.0f here, and 1.0f for floatSetting04
     * further down.
     */
    public static FloatConfigItem floatSetting01 = new FloatConfigItem(StringDecoder.decode("", ""), 0.3f);
    public static FloatConfigItem floatSetting02 = new FloatConfigItem(StringDecoder.decode("", ""), -1.0f);
    public static FloatConfigItem floatSetting03 = new FloatConfigItem(StringDecoder.decode("", ""), 0.0f);
    public static BoolConfigItem boolSetting15 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting16 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static IntConfigItem intSetting47 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static BoolConfigItem boolSetting17 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting48 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static BoolConfigItem boolSetting18 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting19 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    /**
     * longSetting02 (52428800) and longSetting03 (1000, on the line after next) are the only long
     * items given nonzero defaults.
     */
    public static LongConfigItem longSetting02 = new LongConfigItem(StringDecoder.decode("", ""), 52428800L);
    /**
     * This ObjectConfigItem uses a three-argument constructor, passing "" and false after the
     * decode result, whereas objectSetting01 uses the two-argument form with null.
     */
    public static ObjectConfigItem objectSetting04 = new ObjectConfigItem(StringDecoder.decode("", ""), "", false);
    public static LongConfigItem longSetting03 = new LongConfigItem(StringDecoder.decode("", ""), 1000L);
    public static BoolConfigItem boolSetting20 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting49 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting50 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static BoolConfigItem boolSetting21 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting22 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting51 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting52 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static ObjectConfigItem3 objectSetting05 = new ObjectConfigItem3();
    public static IntConfigItem intSetting53 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    /**
     * longSetting04 uses the one-argument LongConfigItem constructor, so its starting value is
     * decided inside that class rather than here.
     */
    public static LongConfigItem longSetting04 = new LongConfigItem(StringDecoder.decode("", ""));
    public static IntConfigItem intSetting54 = new IntConfigItem(StringDecoder.decode("", ""), 100);
    /**
     * floatSetting04 starts at 1.0f, the only positive float default besides floatSetting01's
     * 0.3f.
     */
    public static FloatConfigItem floatSetting04 = new FloatConfigItem(StringDecoder.decode("", ""), 1.0f);
    public static IntConfigItem intSetting55 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting56 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting57 = new IntConfigItem(StringDecoder.decode("", ""), 100);
    public static IntConfigItem intSetting58 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static StringConfigItem stringSetting08 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting09 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting10 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static BoolConfigItem boolSetting23 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static StringConfigItem stringSetting11 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static IntConfigItem intSetting59 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting60 = new IntConfigItem(StringDecoder.decode("", ""), 2500);
    public static BoolConfigItem boolSetting24 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting61 = new IntConfigItem(StringDecoder.decode("", ""), -1);
    public static BoolConfigItem boolSetting25 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting62 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static StringConfigItem stringSetting12 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting13 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting14 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting15 = new StringConfigItem(StringDecoder.decode("", ""), "");
    /**
     * Double items take a double default, 1.0d here and 0.3d next. Note that 0.3f widened to
     * double is 0.30000001192092896, so comparing floatSetting01's 0.3f with doubleSetting02's
     * 0.3d using == gives false.
     */
    public static DoubleConfigItem doubleSetting01 = new DoubleConfigItem(StringDecoder.decode("", ""), 1.0d);
    public static DoubleConfigItem doubleSetting02 = new DoubleConfigItem(StringDecoder.decode("", ""), 0.3d);
    public static BoolConfigItem boolSetting26 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting27 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static BoolConfigItem boolSetting28 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static BoolConfigItem boolSetting29 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting30 = new BoolConfigItem(StringDecoder.decode("", ""), true);
    public static BoolConfigItem boolSetting31 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static BoolConfigItem boolSetting32 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem intSetting63 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting64 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static BoolConfigItem boolSetting33 = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static StringConfigItem stringSetting16 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static IntConfigItem intSetting65 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    /**
     * listSetting04 follows the same pattern as the first three list items, with its own fresh
     * empty ArrayList.
     */
    public static ListConfigItem listSetting04 = new ListConfigItem(StringDecoder.decode("", ""), new ArrayList<>(0));
    public static IntConfigItem intSetting66 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting67 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting68 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting69 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem intSetting70 = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem intSetting71 = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static StringConfigItem stringSetting17 = new StringConfigItem(StringDecoder.decode("", ""), "");
    public static StringConfigItem stringSetting18 = new StringConfigItem(StringDecoder.decode("", ""), "");
    /**
     * Last of the generic items, and like objectSetting02 it gets only the decode result.
     * Declaration order decides initialization order, so any field whose initializer read this one
     * would have to be declared below it.
     */
    public static ObjectConfigItem5 objectSetting06 = new ObjectConfigItem5(StringDecoder.decode("", ""));

    /**
     * cacheModeConfig and delayedPageActionConfig are the only fields in this class read by a
     * getter here. Their defaults are 0 and false, and those are what the getters report through
     * getValue() until something else is set.
     */
    public static IntConfigItem cacheModeConfig = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static BoolConfigItem delayedPageActionConfig = new BoolConfigItem(StringDecoder.decode("", ""), false);

    /**
     * The empty body is enough because calling any static method initializes the class first if it
     * has not been initialized yet. The first call therefore runs every decode call, every
     * constructor and getDefaultUserAgent(); later calls do nothing. Without a call, the same work
     * happens at the first access to any field.
     */
    public static void init() {
    }

    /**
     * Reads InterstitialConfig.cacheSizeConfig, not a field of this class, so changing items here
     * never changes this result. The first call may also trigger InterstitialConfig's own static
     * initialization.
     */
    public static int getTemplateCacheSize() {
        return InterstitialConfig.cacheSizeConfig.getValue();
    }

    /**
     * Reads the cacheModeConfig field at each call, so if other code stores a different
     * IntConfigItem in it, this method returns that object's value from then on.
     */
    public static int getCacheMode() {
        return cacheModeConfig.getValue();
    }

    /**
     * Works like getCacheMode, reading delayedPageActionConfig at call time. It reports false
     * while the item still holds the default passed in its declaration.
     */
    public static boolean isDelayedPageActionEnabled() {
        return delayedPageActionConfig.getValue();
    }
}
