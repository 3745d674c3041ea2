package com.dorlarex.libui.utils

/** An APK file that the storage scan finds. */
data class ApkFileInfo(
    val name: String,
    val size: Long,
    val sizeText: String,
    val path: String,
    val modifiedTime: Long
)

/** The storage scan's name for the same file record. */
typealias MediaFileInfo = ApkFileInfo
