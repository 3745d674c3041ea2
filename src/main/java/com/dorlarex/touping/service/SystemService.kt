/*
 * Hands itself to bound clients through LocalBinder, whose service property returns this instance,
 * so in-process clients read and set volume directly on it.
 */
package com.dorlarex.touping.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Bound service that keeps the renderer's volume and sends the transport state broadcasts.
 */
class SystemService : Service() {

    private val binder = LocalBinder()

    var volume: Int = 0

    inner class LocalBinder : Binder() {
        val service: SystemService get() = this@SystemService
    }

    override fun onBind(intent: Intent): IBinder = binder
}
