package com.dorlarex.libui.utils

/** The APK files that the storage scan finds. */
object CustomEvent2 {

    data class ApkFileInfo(
        val name: String,
        val size: Long,
        val sizeText: String,
        val path: String,
        val modifiedTime: Long
    )
}

/** The storage scan's name for the same file record. */
typealias MediaFileInfo = CustomEvent2.ApkFileInfo
