/*
 * Reports two secondary scene events for an ad. Each public method builds a CommercialInfo with a
 * sub-event name and passes it to send, which attaches the AdTemplate and reports at a 0.001 rate.
 * Errors from building or sending are caught and forwarded to ServiceProvider.
 */
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.commercial.CommercialUtils;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.EventBuilder;
import com.kwad.sdk.commercial.params.CommercialLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import util2.StringDecoder;

public final class SecondarySceneReporter {
	/**
	 * send has no try block of its own, so each caller must catch any Throwable it raises.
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

	public static void reportSecondaryTwo(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportSecondaryOne(AdTemplate tk) {
		try {
			send(tk, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", "")));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}
}
