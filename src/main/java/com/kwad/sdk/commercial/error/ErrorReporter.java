/*
 * Records key/value data points and error-level records for an ad. Each public method fills a
 * CommercialEventInfo with a type number, key, value, code and target, then calls send. send
 * attaches the AdTemplate and reports through CommercialReporter. send has no guard of its own, so
 * each public method catches any Throwable and forwards it to ServiceProvider.
 */
package com.kwad.sdk.commercial.error;

import com.kwad.sdk.commercial.CommercialUtils;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.EventBuilder;
import com.kwad.sdk.commercial.params.CommercialLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import util2.StringDecoder;

public final class ErrorReporter {
	private static void send(AdTemplate tk, CommercialLogInfo info) {
		send(tk, false, info);
	}

	/**
	 * Sends a type 2 entry at the 0.01 rate; it differs from reportPair only in the type number.
	 */
	public static void reportEvent(AdTemplate tk, String key, String value, int errorCode, int targetCode) {
		try {
			send(tk, CommercialEventInfo.create()
					.setType(2)
					.setKey(key)
					.setValue(value)
					.setCode(errorCode)
					.setTarget(targetCode));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * 简单埋点，不需要额外参数
	 *
	 * @param tk        广告对象
	 * @param extra     用于补充埋点场景
	 */
	public static void reportSimple(AdTemplate tk, String extra, int errorCode, int target) {
		try {
			// Passes extra as the value on the error-level path, so this call takes type 4, the
			// 0.1 rate and the fixed error code.
			reportPairWithError(tk, "", extra,
					errorCode, target, StringDecoder.decode("", ""));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * 数据埋点，增加key-value 键值对
	 *
	 * @param tk        广告对象
	 * @param key       键
	 * @param value     值
	 */
	public static void reportPair(AdTemplate tk, String key, String value, int errorCode, int target) {
		try {
			send(tk, CommercialEventInfo.create()
					.setType(1)
					.setKey(key)
					.setValue(value)
					.setCode(errorCode)
					.setTarget(target));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * 数据埋点，增加key-value 键值对 针对 错误 级别的数据
	 *
	 * @param tk        广告对象
	 * @param key       键
	 * @param value     值
	 * @param errorMsg  错误摘要
	 */
	public static void reportPairWithError(AdTemplate tk, String key, String value, int errorCode, int target, String errorMsg) {
		try {
			// The caller's errorCode goes into setCode, while setErrorCode always receives the
			// fixed 100006, so the two codes mean different things in the record.
			send(tk, true, CommercialEventInfo.create()
					.setType(4)
					.setKey(key)
					.setValue(value)
					.setCode(errorCode)
					.setTarget(target)
					.setErrorCode(100006)
					.setErrorMsg(errorMsg));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	private static void send(AdTemplate tk, boolean immediately, CommercialLogInfo info) {
		// info is changed in place before reporting. A rate of 0.1 against 0.01 sets error-level
		// records ten times higher than the others.
		info.setAdTemplate(tk);

		// 错误级别的数据使用更高的采样率
		CommercialReporter.report(EventBuilder.create()
				.setCategory(StringDecoder.decode("", ""))
				.setSampleRate(immediately ? 0.1 : 0.01)
				.setBizType(CommercialUtils.bizTypeOf(tk))
				.setEventNames(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
				.setLogInfo(info));
	}
}
