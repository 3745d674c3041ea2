/*
 * Hands the helper's audio files to its audio callback, if one is set.
 */
package com.dorlarex.libui.utils

object AudioFileItemsLoader {
	suspend fun load(deepCleanHelper: DeepCleanHelper) {
		deepCleanHelper.audioFileItemsCallback?.invoke(deepCleanHelper.getAudioFiles())
	}
}
