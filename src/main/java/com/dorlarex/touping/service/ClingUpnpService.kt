package com.dorlarex.touping.service

import a8.d_2
import android.content.Intent
import android.os.IBinder
import b7.e_2
import g7.b_2
import g9.c_2
import r7.g_2

/**
 * Android service that exposes parts of the UPnP stack held by its base
 * service to bound clients.
 */
class ClingUpnpService : e_2() {
    /**
     * The [g_2] attached to this service, if any.
     */
    @JvmField
    var upnpController: g_2? = null

    /**
     * The registry of the underlying UPnP service.
     */
    val deviceRegistry: d_2
        get() = a.w()

    /**
     * The [c_2] of the underlying UPnP service.
     */
    val sessionManager: c_2
        get() = a.x()

    /**
     * The configuration of the underlying UPnP service.
     */
    val configuration
        get() = a.t()

    /**
     * The control point of the underlying UPnP service.
     */
    val controlPoint: b_2
        get() = a.v()

    /**
     * @return the attached [g_2], or null if none is set
     */
    fun getUpnpController(): g_2? {
        return upnpController
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        return b
    }
}
