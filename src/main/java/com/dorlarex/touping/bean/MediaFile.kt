/*
 * Carries one castable file between Android components as a Parcelable. It writes its six fields
 * in declaration order and reads them back in that same order.
 */
package com.dorlarex.touping.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A local media file that can be cast: its content uri, its file path or served uri, and its kind.
 */
data class MediaFile(
    val uri: String,
    val path: String?,
    val name: String,
    val size: Long,
    val duration: Long,
    val type: String
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null uri, name or type
     * comes back as an empty string, while path stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Parcelable
     * runtime looks for.
     */
    companion object CREATOR : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile = MediaFile(parcel)

        override fun newArray(size: Int): Array<MediaFile?> = arrayOfNulls(size)
    }
}
