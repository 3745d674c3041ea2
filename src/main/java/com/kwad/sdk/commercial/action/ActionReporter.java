/*
 * Turns download and install steps for an ad into reported events. Each public method fills a
 * DownloadStatusInfo with its own status number, plus install flags or error details read from the
 * AdTemplate. It then hands the info to send, which wraps it in an EventBuilder for
 * CommercialReporter. Failure events are sampled in full and all others at 0.1, and any Throwable
 * raised inside send goes to ServiceProvider.
 */
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.CommercialUtils;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.EventBuilder;
import com.kwad.sdk.commercial.params.CommercialLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import util2.StringDecoder;

public final class ActionReporter {
	/**
	 * Sends a non-failure event on the sampled path, with immediately set to false.
	 */
	private static void send(AdTemplate tk, CommercialLogInfo info) {
		send(tk, false, info);
	}

	public static void reportInstallStart(AdTemplate tk) {
		send(tk, DownloadStatusInfo.create()
				.setStatus(3)
				.withAdTemplate(tk));
	}

	public static void reportInstallFinish(AdTemplate tk) {
		send(tk, DownloadStatusInfo.create()
				.setStatus(4)
				.withAdTemplate(tk));
	}

	public static void reportInstallError(AdTemplate tk) {
		// Reuses the failure path, so an install error is recorded with status 6, the fixed code
		// 100002 and full sampling.
		reportFailure(tk, 100002, "");
	}

	public static void reportInstallCancel(AdTemplate tk) {
		send(tk, DownloadStatusInfo.create()
				.setStatus(5)
				.withAdTemplate(tk));
	}

	public static void reportOpenAppStore(AdTemplate tk) {
		// tk's fields are read before send's try block runs, so a null tk throws to the caller
		// instead of being caught.
		send(tk, DownloadStatusInfo.create()
				.setStatus(7)
				.setInstallFrom(tk.mInstallApkFormUser ? 1 : 2)
				.withAdTemplate(tk));
	}

	public static void reportDownloadClick(AdTemplate tk) {
		// Install source is chosen in priority order: an SDK install gives 1, otherwise a click
		// that opened the app store gives 2, otherwise 0. For example, fromSDK false and
		// clickOpenAppStore true gives 2.
		send(tk, DownloadStatusInfo.create()
				.setStatus(8)
				.setInstallFrom(tk.mInstallApkFormUser ? 1 : 2)
				.setInstallSource(!tk.mInstallApkFromSDK ? tk.mClickOpenAppStore ? 2 : 0 : 1)
				.withAdTemplate(tk));
	}

	public static void reportAppStoreClick(AdTemplate tk) {
		send(tk, DownloadStatusInfo.create()
				.setStatus(10)
				.setInstallSource(tk.mInstallApkFromSDK ? 1 : tk.mClickOpenAppStore ? 2 : 0)
				.withAdTemplate(tk));
	}

	public static void reportFailure(AdTemplate tk, int errorCode, String errorMsg) {
		send(tk, true, DownloadStatusInfo.create()
				.setStatus(6)
				.withAdTemplate(tk)
				.setErrorCode(errorCode)
				.setErrorMsg(errorMsg));
	}

	public static void reportFailureWithCode(AdTemplate tk, int errorCode, String errorMsg) {
		send(tk, true, DownloadStatusInfo.create()
				.setStatus(9)
				.setInstallFrom(tk.mInstallApkFormUser ? 1 : 2)
				.withAdTemplate(tk)
				.setErrorCode(errorCode)
				.setErrorMsg(errorMsg));
	}

	public static void reportDuration(AdTemplate tk, long duration) {
		send(tk, DownloadStatusInfo.create()
				.setStatus(2)
				.setDuration(duration)
				.withAdTemplate(tk));
	}

	public static void reportShow(AdTemplate tk) {
		send(tk, DownloadStatusInfo.create()
				.setStatus(1)
				.withAdTemplate(tk));
	}

	/**
	 * immediately selects both the category and the rate: true keeps every event at 1.0, and false
	 * uses 0.1.
	 */
	private static void send(AdTemplate tk, boolean immediately, CommercialLogInfo info) {
		try {
			// 失败事件全量上报，其余按比例采样
			CommercialReporter.report(EventBuilder.create()
					.setCategory(immediately ?
							StringDecoder.decode("", "") : StringDecoder.decode("", ""))
					.setSampleRate(immediately ? 1.0 : 0.1)
					.setBizType(CommercialUtils.bizTypeOf(tk))
					.setEventNames(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
					.setLogInfo(info));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}
}
