/*
 * Only when a callback is set, fetches the helper's media files and passes them to it.
 */
package com.dorlarex.libui.utils

object MediaFileItemsLoader {
	suspend fun load(deepCleanHelper: DeepCleanHelper) {
		deepCleanHelper.mediaFileItemsCallback?.invoke(deepCleanHelper.getMediaFiles())
	}
}
