/*
 * Reports page-level scene events for an ad at a fixed 0.001 rate. Every public method builds a
 * CommercialInfo tagged with a sub-event name from StringDecoder, and one method also adds a flag.
 * The info goes to send, which attaches the AdTemplate and hands an EventBuilder to
 * CommercialReporter. send has no guard, so each public method wraps both building and sending in
 * a try block and forwards any Throwable to ServiceProvider, which stops reporting errors reaching
 * the caller.
 */
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.commercial.CommercialUtils;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.EventBuilder;
import com.kwad.sdk.commercial.params.CommercialLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import util2.StringDecoder;

public final class MiscSceneReporter {
	/**
	 * tk supplies both the ad stored on info and the biz type. The 0.001 rate is fixed here, so no
	 * page event can be given a different rate without changing send itself.
	 */
	private static void send(AdTemplate tk, CommercialLogInfo info) {
		info.setAdTemplate(tk);

		CommercialReporter.report(EventBuilder.create()
				.setCategory(StringDecoder.decode("", ""))
				.setSampleRate(0.001)
				.setBizType(CommercialUtils.bizTypeOf(tk))
				.setEventNames(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
				.setLogInfo(info));
	}

	/**
	 * The decode call runs inside the try, so a failure while building the sub-event name is
	 * caught in the same way as a failure while reporting.
	 */
	public static void reportPageOne(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageTwo(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageThree(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * To add another page event, build the info inside a try block like this one, because send's
	 * report call would otherwise throw into the caller.
	 */
	public static void reportPageFour(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageFive(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageSix(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageSeven(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * The numbered page methods differ only in the sub-event they set and add no other fields. The
	 * log info each one sends holds just the sub-event and the ad that send attaches.
	 */
	public static void reportPageEight(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageNine(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageTen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageEleven(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * No state is kept between calls, so page methods can run in any order or repeatedly, and each
	 * call reports on its own.
	 */
	public static void reportPageTwelve(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageThirteen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageFourteen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageFifteen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageSixteen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageSeventeen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageEighteen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageNineteen(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageTwenty(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageTwentyOne(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportPageTwentyTwo(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * This is the only page method that takes a caller value. flag is stored next to the
	 * sub-event, so both true and false are reported, at the same 0.001 rate.
	 */
	public static void reportPageFlag(AdTemplate tk, boolean flag) {
		try {
			send(tk, CommercialInfo.create().
					setSubEvent(StringDecoder.decode("", ""))
					.setFlag(flag));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}
}
