package com.dorlarex.touping.service

import org.jupnp.registry.Registry
import android.content.Intent
import android.os.IBinder
import org.jupnp.android.AndroidUpnpServiceImpl
import org.jupnp.controlpoint.ControlPoint
import org.jupnp.model.meta.LocalDevice
import org.jupnp.transport.Router

/**
 * Android service that exposes parts of the UPnP stack held by its base
 * service to bound clients.
 */
class ClingUpnpService : AndroidUpnpServiceImpl() {
    /**
     * The [LocalDevice] attached to this service, if any.
     */
    @JvmField
    var upnpController: LocalDevice? = null

    /**
     * The registry of the underlying UPnP service.
     */
    val deviceRegistry: Registry
        get() = upnpService.registry

    /**
     * The [Router] of the underlying UPnP service.
     */
    val sessionManager: Router
        get() = upnpService.router

    /**
     * The configuration of the underlying UPnP service.
     */
    val configuration
        get() = upnpService.configuration

    /**
     * The control point of the underlying UPnP service.
     */
    val controlPoint: ControlPoint
        get() = upnpService.controlPoint

    /**
     * @return the attached [LocalDevice], or null if none is set
     */
    fun getUpnpController(): LocalDevice? {
        return upnpController
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }
}
