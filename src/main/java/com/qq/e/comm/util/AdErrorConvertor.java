/*
 * Translates a raw integer error code into an AdError that carries a normalized code and a
 * message. One static method walks a chain of nested switches. Each inner switch sits in the
 * default branch of the one above, so a code not matched at one level is tried at the next, ending
 * in a catch-all that yields 6000. Most codes map to themselves, while several sub-codes collapse
 * onto a shared parent code. Messages come from StringDecoder.decode, except for the 4001
 * sub-codes and the fallback, which build text with TextBuilder2 from the raw code; the class
 * holds no state, so calls are independent.
 */
package com.qq.e.comm.util;

import app.TextBuilder2;
import util2.StringDecoder;

/**
 * Holds only the static converter and declares no fields, so separate calls share nothing through
 * this class.
 */
public class AdErrorConvertor {
    /**
     * Returns an AdError for any int, including zero and negatives, which match no case and reach
     * the 6000 fallback. The input is only read and never changed, so the raw value is still
     * intact when the buildText calls below receive it.
     */
    public static AdError formatErrorCode(int i) {
        AdError adError;
        // i2 is the code placed in the result and decode is its message. Java's
        // definite-assignment check forces every path below to set both before the AdError is
        // built, so a new case that forgets either will not compile.
        int i2;
        String str;
        String decode;
        // 4014 is handled apart from the switch chain, so it never reaches the fallback and always
        // keeps 4014 as its code.
        if (i != 4014) {
            // str is declared at method scope and so is assigned in both branches, while str2
            // exists only in this branch.
            str = "";
            String str2 = "";
            // Grouped labels alias several inputs to one output. For example, 200101, 200102 and
            // 200103 fall through to the same body as 2001 and all give code 2001.
            switch (i) {
                case 2001:
                case 200101:
                case 200102:
                case 200103:
                    // Each plain case decodes its message from the str and str2 locals and sets i2
                    // to the output code, which for most cases echoes the input.
                    decode = StringDecoder.decode(str, str2);
                    i2 = 2001;
                    break;
                case 2002:
                case 200201:
                case 200202:
                    decode = StringDecoder.decode(str, str2);
                    i2 = 2002;
                    break;
                case 2003:
                    decode = StringDecoder.decode(str, str2);
					i2 = 2003;
                    break;
                // 3004 and 3005 are reported as 3001, so a caller cannot tell these three inputs
                // apart by code alone.
                case 3001:
                case 3004:
                case 3005:
                    decode = StringDecoder.decode(str, str2);
                    i2 = 3001;
                    break;
                case 3002:
                    decode = StringDecoder.decode(str, str2);
					i2 = 3002;
                    break;
                case 3003:
                    decode = StringDecoder.decode(str, str2);
					i2 = 3003;
                    break;
                case 4001:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4001;
                    break;
                // These four sub-codes share the output code 4001 but pass the raw value i, with a
                // fresh StringBuilder, to TextBuilder2.buildText, so the message can still reflect
                // which sub-code came in. For example, 400103 gives code 4001 with text built from
                // 400103.
                case 400101:
                case 400102:
                case 400103:
                case 400104:
                    decode = TextBuilder2.buildText(str, str2, new StringBuilder(), i);
					i2 = 4001;
                    break;
                case 4002:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4002;
                    break;
                case 4003:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4003;
                    break;
                case 4004:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4004;
                    break;
                case 4005:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4005;
                    break;
                case 4006:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4006;
                    break;
                case 4007:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4007;
                    break;
                case 4008:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4008;
                    break;
                case 4009:
                    decode = StringDecoder.decode(str, str2);
					i2 = 4009;
                    break;
                // A code not matched above drops into a further switch, and this nesting repeats:
                // each level's default hands off to the next, so a code is tried level by level
                // until a label matches or the last default is reached.
                default:
                    switch (i) {
                        // 4010, 4012, 4013 and 4016 are not input labels at any level, so those
                        // raw values reach the 6000 fallback, even though 4013 and 4016 are output
                        // codes of other cases.
                        case 4011:
                            decode = StringDecoder.decode(str, str2);
							i2 = 4011;
                            break;
                        case 4015:
                            decode = StringDecoder.decode(str, str2);
							i2 = 4015;
                            break;
                        case 4017:
                            decode = StringDecoder.decode(str, str2);
							i2 = 4017;
                            break;
                        default:
                            switch (i) {
                                case 5001:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5001;
                                    break;
                                case 5002:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5002;
                                    break;
                                case 5003:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5003;
                                    break;
                                case 5004:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5004;
                                    break;
                                // 109506 is folded into 5005 here, and 109507 is folded into 5009
                                // the same way a few cases below.
                                case 5005:
                                case 109506:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5005;
                                    break;
                                case 5006:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5006;
                                    break;
                                case 5007:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5007;
                                    break;
                                case 5008:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5008;
                                    break;
                                case 5009:
                                case 109507:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5009;
                                    break;
                                case 5010:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5010;
                                    break;
                                case 5011:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5011;
                                    break;
                                case 5012:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5012;
                                    break;
                                case 5013:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5013;
                                    break;
                                case 5014:
                                    decode = StringDecoder.decode(str, str2);
									i2 = 5014;
                                    break;
                                default:
                                    switch (i) {
                                        // This level covers 5018, 5019, 5021, 5022 and 5024 only;
                                        // inputs such as 5015, 5016, 5017, 5020 and 5023 match
                                        // nothing and fall to 6000.
                                        case 5018:
                                            decode = StringDecoder.decode(str, str2);
											i2 = 5018;
                                            break;
                                        case 5019:
                                            decode = StringDecoder.decode(str, str2);
											i2 = 5019;
                                            break;
                                        case 5021:
                                            decode = StringDecoder.decode(str, str2);
											i2 = 5021;
                                            break;
                                        case 5022:
                                            decode = StringDecoder.decode(str, str2);
											i2 = 5022;
                                            break;
                                        case 5024:
                                            decode = StringDecoder.decode(str, str2);
											i2 = 5024;
                                            break;
                                        default:
                                            switch (i) {
                                                case 100133:
                                                    decode = StringDecoder.decode(str, str2);
													i2 = 100133;
                                                    break;
                                                case 100135:
                                                    decode = StringDecoder.decode(str, str2);
													i2 = 100135;
                                                    break;
                                                case 100136:
                                                    decode = StringDecoder.decode(str, str2);
													i2 = 100136;
                                                    break;
                                                // 100159 is the one case at this level whose output
                                                // differs from its input: it is reported as 4016.
                                                case 100159:
                                                    decode = StringDecoder.decode(str, str2);
													i2 = 4016;
                                                    break;
                                                default:
                                                    switch (i) {
                                                        case 102006:
                                                            decode = StringDecoder.decode(str, str2);
															i2 = 102006;
                                                            break;
                                                        default:
                                                            switch (i) {
                                                                case 107009:
                                                                    decode = StringDecoder.decode(str, str2);
																	i2 = 107009;
                                                                    break;
                                                                case 107011:
                                                                    decode = StringDecoder.decode(str, str2);
																	i2 = 107011;
                                                                    break;
                                                                case 107030:
                                                                    decode = StringDecoder.decode(str, str2);
																	i2 = 107030;
                                                                    break;
                                                                case 107040:
                                                                    decode = StringDecoder.decode(str, str2);
																	i2 = 107040;
                                                                    break;
                                                                default:
                                                                    switch (i) {
                                                                        // Both cases here rename the code. 107034 becomes
                                                                        // 5010, sharing that code with a direct 5010 input,
                                                                        // and 107035 becomes 4013.
                                                                        case 107034:
                                                                            decode = StringDecoder.decode(str, str2);
																			i2 = 5010;
                                                                            break;
                                                                        case 107035:
                                                                            decode = StringDecoder.decode(str, str2);
																			i2 = 4013;
                                                                            break;
                                                                        default:
                                                                            switch (i) {
                                                                                // Unlike the other cases, 107049 and 107050 reassign
                                                                                // str and str2 right before decoding. Both are
                                                                                // locals of this call, so the change touches only
                                                                                // the message built in this branch.
                                                                                case 107049:
													                                str = "";
													                                str2 = "";
                                                                                    decode = StringDecoder.decode(str, str2);
																					i2 = 107049;
                                                                                    break;
                                                                                case 107050:
													                                str = "";
													                                str2 = "";
                                                                                    decode = StringDecoder.decode(str, str2);
																					i2 = 107050;
                                                                                    break;
                                                                                default:
                                                                                    switch (i) {
                                                                                        case 109502:
                                                                                            decode = StringDecoder.decode(str, str2);
																							i2 = 109502;
                                                                                            break;
                                                                                        case 132005:
                                                                                            decode = StringDecoder.decode(str, str2);
																							i2 = 132005;
                                                                                            break;
                                                                                        case 132007:
                                                                                            decode = StringDecoder.decode(str, str2);
																							i2 = 132007;
                                                                                            break;
                                                                                        case 132008:
                                                                                            decode = StringDecoder.decode(str, str2);
																							i2 = 132008;
                                                                                            break;
                                                                                        // The default label sits before case 109512, but
                                                                                        // Java tries every case label first regardless of
                                                                                        // position, so 109512 still gets its own body. Only
                                                                                        // codes that match no label at any level land here,
                                                                                        // for example 12345, 0 or -1.
                                                                                        default:
                                                                                            // unknown codes fall back to 6000
                                                                                            i2 = 6000;
                                                                                            // As with the 4001 sub-codes, the raw value is
                                                                                            // handed to buildText, so the fallback message can
                                                                                            // still reflect the unrecognized input while the
                                                                                            // returned code is the generic one.
                                                                                            decode = TextBuilder2.buildText(str, str2, new StringBuilder(), i);
                                                                                            break;
                                                                                        case 109512:
                                                                                            decode = StringDecoder.decode(str, str2);
																							i2 = 109512;
                                                                                            break;
                                                                                    }
                                                                            }
                                                                            // Ends the default branch of this level. Each break
                                                                            // that follows a nested switch exits its own level,
                                                                            // after which control reaches the AdError
                                                                            // construction below.
                                                                            break;
                                                                    }
                                                            }
                                                    }
                                                    break;
                                            }
                                            break;
                                    }
                                    break;
                            }
                    }
            }
            // One constructor call serves every switch path and pairs the chosen code with its
            // message. For example, input 107034 yields an AdError with code 5010 and the decoded
            // text.
            adError = new AdError(i2, decode);
        } else {
			// The 4014 branch uses its own second local, str5, because str2 is scoped to the other
			// branch.
			str = "";
            String str5 = "";
            adError = new AdError(4014, StringDecoder.decode(str, str5));
        }
        // Both branches assign a newly constructed AdError, so the result is never null.
        return adError;
    }
}
