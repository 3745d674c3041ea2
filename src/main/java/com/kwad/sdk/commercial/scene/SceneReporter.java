/*
 * Reports scene-level events built from a SceneImpl rather than an ad. The biz type comes from the
 * scene's ad style, and the info carries a sub-event plus the ad count, position id or ids given
 * by the caller. Normal events go through send at 0.001, while reportSceneError builds its own
 * event at 1.0. Each public method forwards any Throwable to ServiceProvider.
 */
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.commercial.CommercialUtils;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.EventBuilder;
import com.kwad.sdk.commercial.params.CommercialLogInfo;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import util2.StringDecoder;

public final class SceneReporter {
	/**
	 * No AdTemplate is attached here, unlike the ad-based reporters. The scene is used only for
	 * its ad style.
	 */
	private static void send(SceneImpl scene, CommercialLogInfo info) {
		CommercialReporter.report(EventBuilder.create()
				.setCategory(StringDecoder.decode("", ""))
				.setSampleRate(0.001)
				.setBizType(CommercialUtils.bizTypeOfStyle(scene.getAdStyle()))
				.setEventNames(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
				.setLogInfo(info));
	}

	public static void reportScene(SceneImpl scene) {
		try {
			send(scene, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", ""))
					.setAdNum(scene.getAdNum())
					.setPosId(scene.getPosId()));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportSceneWithId(SceneImpl scene, String id) {
		try {
			send(scene, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", ""))
					.setAdNum(scene.getAdNum())
					.setId(id)
					.setPosId(scene.getPosId()));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportSceneWithIds(SceneImpl scene, String id, String appId) {
		try {
			send(scene, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", ""))
					.setAdNum(scene.getAdNum())
					.setId(id)
					.setAppId(appId)
					.setPosId(scene.getPosId()));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * Takes adNum from the argument instead of the scene and sets no position id.
	 */
	public static void reportSceneWithNum(SceneImpl scene, int adNum) {
		try {
			send(scene, CommercialInfo.create()
					.setSubEvent(StringDecoder.decode("", ""))
					.setAdNum(adNum));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * Bypasses send: the biz type comes from impEventType, reason is mapped through
	 * CommercialUtils.toErrorCode, and each call is reported at 1.0.
	 */
	public static void reportSceneError(int impEventType, int reason, String msg, String id) {
		try {
			CommercialReporter.report(EventBuilder.create().setCategory(StringDecoder.decode("", ""))
					.setSampleRate(1.0)
					.setBizType(CommercialUtils.bizTypeOfStyle((impEventType)))
					.setEventNames(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
					.setLogInfo(CommercialInfo.create()
							.setSubEvent(StringDecoder.decode("", ""))
							.setId(id)
							.setErrorCode(CommercialUtils.toErrorCode(reason))
							.setErrorMsg(msg)));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}
}
