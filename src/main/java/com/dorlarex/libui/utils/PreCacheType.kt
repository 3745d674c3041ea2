/*
 * Pairs each app with its package name, from which relativePaths builds one cache folder under
 * Android/data. For QQ this gives Android/data/com.tencent.mobileqq/cache.
 */
package com.dorlarex.libui.utils

/** The apps whose web pre-cache the storage scan reads: the app's package and its cache folders on external storage. */
enum class PreCacheType(private val label: String, private val pkg: String) {
    WECHAT("WeChat", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq");

    fun displayName(): String = label

    fun packageName(): String = pkg

    fun relativePaths(): List<String> = listOf("Android/data/$pkg/cache")
}
