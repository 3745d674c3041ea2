/*
 * Extension that builds a MediaFile from a Material, passing contentUri as both of the first two
 * arguments.
 */
package app.history

import com.dorlarex.touping.bean.MediaFile

/**
 * 将素材转换为 MediaFile 的扩展函数
 */
fun Material.toMediaFile(): MediaFile {
    return MediaFile(
        contentUri,
        contentUri,
        name,
        size,
        duration,
        type
    )
}
