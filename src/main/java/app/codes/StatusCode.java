/*
 * Builds a table of sixty-one status codes at class initialization: decoded string constants, int
 * codes numbered 1 to 61 without gaps or repeats, and one shared StatusCode instance. Every int
 * code is registered exactly once with that instance, under its own freshly decoded name, giving a
 * CodeEntry kept in a static field. Field stems tie the three kinds together, so _Fwlc_, _fwlc_
 * and _Ewlc_ all belong to code 37. Everything runs in static initializers in textual order:
 * strings are decoded first, then the instance is created, then the entries are registered in an
 * order that differs from numeric order.
 */
package app.codes;

import codetable.CodeEntry;
import codetable.CodeRegistry;
import util2.StringDecoder;

public class StatusCode extends CodeRegistry {
    /**
     * Every string field here is computed by a decode call while the class initializes, not fixed
     * at compile time, so reading any of them from another class starts StatusCode initialization,
     * including all the registrations below.
     */
    public static final String _Fokk_ = StringDecoder.decode("", "");
    public static final String _Foffln_ = StringDecoder.decode("", "");
    public static final String _Frdy_ = StringDecoder.decode("", "");

    /**
     * Eight strings whose stems match the int codes 4 through 11 and the entries built from those
     * codes.
     */
    public static final String _Ftkn_ = StringDecoder.decode("", "");
    public static final String _Ftkn_any_ = StringDecoder.decode("", "");
    public static final String _Ftkn_blank_ = StringDecoder.decode("", "");
    public static final String _Fscn_tkn_ = StringDecoder.decode("", "");
    public static final String _Fvld_tkn_ = StringDecoder.decode("", "");
    public static final String _Fmix_tkn_ = StringDecoder.decode("", "");
    public static final String _Fnlt_tkn_ = StringDecoder.decode("", "");
    public static final String _Ftkn_haul_ = StringDecoder.decode("", "");

    /**
     * Two strings decoded like the rest; the first shares its stem with code 12.
     */
    public static final String _Fsf_done_ = StringDecoder.decode("", "");
    public static final String _Fsf_cmplt_ = StringDecoder.decode("", "");

    /**
     * Eleven strings with stems matching codes 13 through 23.
     */
    public static final String _Fplan_rdy_ = StringDecoder.decode("", "");
    public static final String _Fplan_rcls_ = StringDecoder.decode("", "");
    public static final String _Fplan_accl_ = StringDecoder.decode("", "");
    public static final String _Fplan_hrz_ = StringDecoder.decode("", "");
    public static final String _Fplan_door_ = StringDecoder.decode("", "");
    public static final String _Fplan_flr_ = StringDecoder.decode("", "");
    public static final String _Fplan_fll_ = StringDecoder.decode("", "");
    public static final String _Fplan_muldoor_ = StringDecoder.decode("", "");
    public static final String _Fplan_fork_ = StringDecoder.decode("", "");
    public static final String _Fplan_sill_ = StringDecoder.decode("", "");
    public static final String _Fplan_cln_ = StringDecoder.decode("", "");

    /**
     * Seven strings matching the consecutive codes 24 through 30, listed in the same order as
     * those codes.
     */
    public static final String _Fcln_Lnever_ = StringDecoder.decode("", "");
    public static final String _Fcln_T5min_ = StringDecoder.decode("", "");
    public static final String _Fcln_5to15min_ = StringDecoder.decode("", "");
    public static final String _Fcln_15to30min_ = StringDecoder.decode("", "");
    public static final String _Fcln_30to60min_ = StringDecoder.decode("", "");
    public static final String _Fcln_more60min_ = StringDecoder.decode("", "");
    public static final String _Fcln_GmoreD_ = StringDecoder.decode("", "");

    /**
     * Seven strings matching codes 31 through 37.
     */
    public static final String _Fplan_haul_ = StringDecoder.decode("", "");
    public static final String _Fplan_2sill_ = StringDecoder.decode("", "");
    public static final String _Floader_ = StringDecoder.decode("", "");
    public static final String _Funloder_ = StringDecoder.decode("", "");
    public static final String _Fplan_pri_tkn_ = StringDecoder.decode("", "");
    public static final String _Foffbrd_drt_ = StringDecoder.decode("", "");
    public static final String _Fwlc_ = StringDecoder.decode("", "");

    /**
     * Fourteen strings matching codes 38 through 51; the int constants below split this run into
     * two groups, 38 to 40 and 41 to 51.
     */
    public static final String _Fpln_obsolts_ = StringDecoder.decode("", "");
    public static final String _Fpln_unchng_ = StringDecoder.decode("", "");
    public static final String _Fpln_haulcnt_ = StringDecoder.decode("", "");
    public static final String _Fpln_qbrdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_rdy_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_lackfr_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_fulfil_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_dnswd_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_kick_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_reqfr_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_wrnfr_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_fungl_brdcst_ = StringDecoder.decode("", "");
    public static final String _Fpln_reqfr_id_ = StringDecoder.decode("", "");
    public static final String _Fpln_wrnfr_id_ = StringDecoder.decode("", "");

    /**
     * Nine strings matching codes 52 through 60.
     */
    public static final String _Fslprb_rstr_ = StringDecoder.decode("", "");
    public static final String _Fslprb_rstr_pri_ = StringDecoder.decode("", "");
    public static final String _Fslprb_rstr_snd_ = StringDecoder.decode("", "");
    public static final String _Fslprb_alart_ = StringDecoder.decode("", "");
    public static final String _Fslprb_alart_apt_ = StringDecoder.decode("", "");
    public static final String _Fslprb_alart_braking_ = StringDecoder.decode("", "");
    public static final String _Fslprb_alart_frcstop_ = StringDecoder.decode("", "");
    public static final String _Fslprb_pri_ = StringDecoder.decode("", "");
    public static final String _Fslprb_snd_ = StringDecoder.decode("", "");

    /**
     * Last string, matching the highest code, 61.
     */
    public static final String _Fak_ = StringDecoder.decode("", "");

    /**
     * Compile-time int constants whose values are inlined into code that reads them, so
     * renumbering one changes nothing in callers until they are recompiled. Values climb by one
     * from here to 61 with no gap or repeat, and each value appears in exactly one register call
     * below.
     */
    public static final int _fokk_ = 1;
    public static final int _foffln_ = 2;
    public static final int _frdy_ = 3;

    /**
     * Code 4 stands alone in its group; codes 5 through 11 follow as one run.
     */
    public static final int _ftkn_ = 4;

    public static final int _ftkn_any_ = 5;
    public static final int _ftkn_blank_ = 6;
    public static final int _fscn_tkn_ = 7;
    public static final int _fvld_tkn_ = 8;
    public static final int _fmix_tkn_ = 9;
    public static final int _fnlt_tkn_ = 10;
    public static final int _ftkn_haul_ = 11;

    /**
     * Code 12 stands alone, and so does the code after it, 13, before the run of 14 through 23.
     */
    public static final int _fsf_done_ = 12;

    public static final int _fplan_rdy_ = 13;

    public static final int _fplan_rcls_ = 14;
    public static final int _fplan_accl_ = 15;
    public static final int _fplan_hrz_ = 16;
    public static final int _fplan_door_ = 17;
    public static final int _fplan_flr_ = 18;
    public static final int _fplan_fll_ = 19;
    public static final int _fplan_muldoor_ = 20;
    public static final int _fplan_fork_ = 21;
    public static final int _fplan_sill_ = 22;
    public static final int _fplan_cln_ = 23;

    /**
     * Seven consecutive codes, 24 to 30; 27 from this run is the very first code registered below.
     */
    public static final int _fcln_Lnever_ = 24;
    public static final int _fcln_T5min_ = 25;
    public static final int _fcln_5to15min_ = 26;
    public static final int _fcln_15to30min_ = 27;
    public static final int _fcln_30to60min_ = 28;
    public static final int _fcln_more60min_ = 29;
    public static final int _fcln_GmoreD_ = 30;

    /**
     * Codes 31 to 37, registered below in this same numeric order.
     */
    public static final int _fplan_haul_ = 31;
    public static final int _fplan_2sill_ = 32;
    public static final int _floader_ = 33;
    public static final int _funloder_ = 34;
    public static final int _fplan_pri_tkn_ = 35;
    public static final int _foffbrd_drt_ = 36;
    public static final int _fwlc_ = 37;

    /**
     * Codes 38 to 40, registered below one after another in numeric order and followed directly by
     * 41.
     */
    public static final int _fpln_obsolts_ = 38;
    public static final int _fpln_unchng_ = 39;
    public static final int _fpln_haulcnt_ = 40;

    /**
     * Codes 41 to 51; 41 is registered apart from the rest, whose entries come later, after those
     * for 59, 60 and 61.
     */
    public static final int _fpln_qbrdcst_ = 41;
    public static final int _fpln_rdy_brdcst_ = 42;
    public static final int _fpln_lackfr_brdcst_ = 43;
    public static final int _fpln_fulfil_brdcst_ = 44;
    public static final int _fpln_dnswd_brdcst_ = 45;
    public static final int _fpln_kick_brdcst_ = 46;
    public static final int _fpln_reqfr_brdcst_ = 47;
    public static final int _fpln_wrnfr_brdcst_ = 48;
    public static final int _fpln_fungl_brdcst_ = 49;
    public static final int _fpln_reqfr_id_ = 50;
    public static final int _fpln_wrnfr_id_ = 51;

    /**
     * Codes 52 to 57; 57 is registered early, eighth overall, while 52 to 56 are among the last
     * registrations.
     */
    public static final int _fslprb_rstr_ = 52;
    public static final int _fslprb_rstr_pri_ = 53;
    public static final int _fslprb_rstr_snd_ = 54;
    public static final int _fslprb_alart_ = 55;
    public static final int _fslprb_alart_apt_ = 56;
    public static final int _fslprb_alart_braking_ = 57;

    /**
     * Codes 58 to 60; 58 is the very last registration, while 59 and 60 are registered
     * mid-sequence.
     */
    public static final int _fslprb_alart_frcstop_ = 58;
    public static final int _fslprb_pri_ = 59;
    public static final int _fslprb_snd_ = 60;

    /**
     * Highest code; no int constant in the class exceeds 61.
     */
    public static final int _fak_ = 61;

    /**
     * Must sit after the strings and before any entry field: static initializers run top to
     * bottom, so an entry declared above this line would call register on a null instance, throw
     * NullPointerException and abort class initialization.
     */
    public static final StatusCode instance = new StatusCode();

    // Entries registered under the codes above; each name is decoded anew.
    public static final CodeEntry _Ecln_15to30min_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fcln_15to30min_);
    /**
     * Registration follows textual order, not code order: the entry just above registers 27, this
     * one 19, then 20, 21, 22, 12 and 1. When comparing this list with the codes above, match by
     * stem, not by position.
     */
    public static final CodeEntry _Eplan_fll_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_fll_);
    public static final CodeEntry _Eplan_muldoor_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_muldoor_);
    public static final CodeEntry _Eplan_fork_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_fork_);
    public static final CodeEntry _Eplan_sill_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_sill_);
    public static final CodeEntry _Esf_done_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fsf_done_);
    /**
     * Code 1 is only the seventh registration.
     */
    public static final CodeEntry _Eokk_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fokk_);
    public static final CodeEntry _Eslprb_alart_braking_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_alart_braking_);
    /**
     * Codes 2 and 3, then 4 through 11, are registered here in numeric order, each entry's stem
     * matching its code's stem.
     */
    public static final CodeEntry _Eoffln_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._foffln_);
    public static final CodeEntry _Erdy_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._frdy_);
    public static final CodeEntry _Etkn_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._ftkn_);
    public static final CodeEntry _Etkn_any_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._ftkn_any_);
    public static final CodeEntry _Etkn_blank_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._ftkn_blank_);
    public static final CodeEntry _Escn_tkn_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fscn_tkn_);
    public static final CodeEntry _Evld_tkn_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fvld_tkn_);
    public static final CodeEntry _Emix_tkn_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fmix_tkn_);
    public static final CodeEntry _Enlt_tkn_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fnlt_tkn_);
    public static final CodeEntry _Etkn_haul_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._ftkn_haul_);
    /**
     * Codes 13 through 18 follow in numeric order; 19 to 22 were registered near the top, so this
     * run picks up again at 23.
     */
    public static final CodeEntry _Eplan_rdy_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_rdy_);
    public static final CodeEntry _Eplan_rcls_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_rcls_);
    public static final CodeEntry _Eplan_accl_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_accl_);
    public static final CodeEntry _Eplan_hrz_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_hrz_);
    public static final CodeEntry _Eplan_door_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_door_);
    public static final CodeEntry _Eplan_flr_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_flr_);
    /**
     * Code 23, then 24, 25 and 26; 27 is skipped here because it was registered first of all.
     */
    public static final CodeEntry _Eplan_cln_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_cln_);
    public static final CodeEntry _Ecln_Lnever_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fcln_Lnever_);
    public static final CodeEntry _Ecln_T5min_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fcln_T5min_);
    public static final CodeEntry _Ecln_5to15min_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fcln_5to15min_);
    /**
     * Resumes at 28 after skipping 27, then 29 and 30.
     */
    public static final CodeEntry _Ecln_30to60min_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fcln_30to60min_);
    public static final CodeEntry _Ecln_more60min_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fcln_more60min_);
    public static final CodeEntry _Ecln_GmoreD_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fcln_GmoreD_);
    public static final CodeEntry _Eplan_haul_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_haul_);
    public static final CodeEntry _Eplan_2sill_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_2sill_);
    public static final CodeEntry _Eloader_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._floader_);
    public static final CodeEntry _Eunloder_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._funloder_);
    public static final CodeEntry _Eplan_pri_tkn_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fplan_pri_tkn_);
    public static final CodeEntry _Eoffbrd_drt_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._foffbrd_drt_);
    public static final CodeEntry _Ewlc_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fwlc_);
    public static final CodeEntry _Epln_obsolts_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_obsolts_);
    public static final CodeEntry _Epln_unchng_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_unchng_);
    public static final CodeEntry _Epln_haulcnt_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_haulcnt_);
    public static final CodeEntry _Epln_qbrdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_qbrdcst_);
    /**
     * Codes 59, 60 and 61 are registered here, between 41 and the remaining 42 through 51.
     */
    public static final CodeEntry _Eslprb_pri_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_pri_);
    public static final CodeEntry _Eslprb_snd_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_snd_);
    public static final CodeEntry _Eak_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fak_);
    public static final CodeEntry _Epln_rdy_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_rdy_brdcst_);
    public static final CodeEntry _Epln_lackfr_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_lackfr_brdcst_);
    public static final CodeEntry _Epln_fulfil_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_fulfil_brdcst_);
    public static final CodeEntry _Epln_dnswd_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_dnswd_brdcst_);
    public static final CodeEntry _Epln_kick_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_kick_brdcst_);
    public static final CodeEntry _Epln_reqfr_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_reqfr_brdcst_);
    public static final CodeEntry _Epln_wrnfr_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_wrnfr_brdcst_);
    public static final CodeEntry _Epln_fungl_brdcst_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_fungl_brdcst_);
    public static final CodeEntry _Epln_reqfr_id_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_reqfr_id_);
    public static final CodeEntry _Epln_wrnfr_id_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fpln_wrnfr_id_);
    /**
     * The final block registers 52 through 56 and then 58; with it, every code from 1 to 61 has
     * exactly one entry.
     */
    public static final CodeEntry _Eslprb_rstr_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_rstr_);
    public static final CodeEntry _Eslprb_rstr_pri_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_rstr_pri_);
    public static final CodeEntry _Eslprb_rstr_snd_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_rstr_snd_);
    public static final CodeEntry _Eslprb_alart_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_alart_);
    public static final CodeEntry _Eslprb_alart_apt_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_alart_apt_);
    /**
     * Last static initializer in the class; once it returns, StatusCode initialization is
     * complete. An exception from decode or register anywhere above would instead abort
     * initialization, and later accesses to the class then fail with NoClassDefFoundError.
     */
    public static final CodeEntry _Eslprb_alart_frcstop_ = StatusCode.instance.register(StringDecoder.decode("", ""), StatusCode._fslprb_alart_frcstop_);
}
