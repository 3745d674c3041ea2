package app.player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.dorlarex.touping.service.HttpServerService
import daldavo.DeviceItem
import daldavo.DeviceRecord
import devices.DeviceManager
import k7.f_2
import m7.j_2
import r7.o_2
import s8.q_2
import s8.z_2
import util2.StringDecoder
import v7.g0_2

class DlnaPlayer(private val context: Context) : PlayerControls {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")
        @JvmField
        val DEFAULT_MEDIA_TYPE = StringDecoder.decode("", "")
        const val INITIAL_STATE = 0
    }

    private var device: DeviceRecord? = null
    private var listener: ResponseCallback? = null
    fun getDevice(): DeviceRecord? = device

    fun setDevice(device: DeviceRecord?) {
        this.device = device
    }

    fun setListener(listener: ResponseCallback) {
        this.listener = listener
    }

    override fun play() {
        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.d(object : d8.h_2(g0_2(0L), service) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.error(defaultMsg))
            }

            override fun h(invocation: f_2<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    override fun pause() {
        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.d(object : d8.g_2(g0_2(0L), service) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.error(defaultMsg))
            }

            override fun h(invocation: f_2<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    override fun stop() {
        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.d(object : d8.m_2(g0_2(0L), service) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.error(defaultMsg))
            }

            override fun h(invocation: f_2<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    override fun seekTo(pos: Int) {
        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        val rel = this.formatTime(pos)
        DeviceManager.getInstance().controller.d(object : d8.j_2(
            g0_2(0L), service, z_2.c, rel
        ) {
            override fun d(invocation: f_2<*>, operation: m7.j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.error(defaultMsg))
            }

            override fun h(invocation: f_2<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    override fun seekBy(pos: Int) {
        val service = this.getRenderingControl()
        if (service == null) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        val safePos = pos.coerceIn(0, 100)

        DeviceManager.getInstance().controller.d(object : a9.d_2(g0_2(0L), service, safePos.toLong()) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.error(defaultMsg))
            }

            override fun h(invocation: f_2<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "") + safePos))
                val systemService = DeviceManager.getInstance().systemService
                if (systemService != null) {
                    systemService.volume = safePos
                }
            }
        })
    }

    override fun setMute(desiredMute: Boolean) {
        val service = this.getRenderingControl()
        if (service == null) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.d(object : a9.c_2(g0_2(0L), service, desiredMute) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.error(defaultMsg))
            }

            override fun h(invocation: f_2<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                val state = if (desiredMute) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                listener?.onSuccess(Result.success(StringDecoder.decode("", "") + state + StringDecoder.decode("", "")))
            }
        })
    }

    fun setUri(uri: String, mimeType: String) {
        var finalUri = uri
        if (uri.isEmpty()) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        // Local sources are served through the embedded HTTP server
        val scheme = Uri.parse(uri).scheme
        if (scheme == StringDecoder.decode("", "") || scheme == StringDecoder.decode("", "")) {
            finalUri = HttpServerService.toLocalUri(uri)
        }

        if (finalUri.isEmpty()) {
            this.listener?.onFailure(Result.error(StringDecoder.decode("", "")))
            return
        }

        val metadata = this.buildMetadata(finalUri, mimeType)
        DeviceManager.getInstance().controller.d(object : d8.k_2(g0_2(0L), service, finalUri, metadata) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.error(defaultMsg))
            }

            override fun h(invocation: f_2<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                this@DlnaPlayer.play()
            }
        })
    }

    fun loadUri(device: DeviceRecord, uri: String) {
        this.device = device
        this.setUri(uri, StringDecoder.decode("", ""))
    }

    fun setSource(device: DeviceRecord, source: String) {
        this.device = device
        this.setUri(source, StringDecoder.decode("", ""))
    }

    fun loadDevice(device: DeviceRecord, uri: String) {
        this.device = device
        this.setUri(uri, StringDecoder.decode("", ""))
    }

    fun getVolume(callback: VolumeListener?) {
        val service = this.getRenderingControl()
        if (service == null) {
            callback?.onError(StringDecoder.decode("", ""))
            return
        }

        DeviceManager.getInstance().controller.d(object : a9.b_2(g0_2(0L), service) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + defaultMsg
                )
                callback?.onError(defaultMsg)
            }

            override fun i(actionInvocation: f_2<*>, currentVolume: Int) {
                val tag = StringDecoder.decode("", "")
                Log.d(tag, StringDecoder.decode("", "") + currentVolume)
                val systemService = DeviceManager.getInstance().systemService
                if (systemService != null) {
                    systemService.volume = currentVolume
                }
                callback?.onVolume(currentVolume)
            }
        })
    }

    fun getPositionInfo(callback: PositionListener?) {
        val service = this.getAvTransport()
        if (service == null) {
            callback?.onError(StringDecoder.decode("", ""))
            return
        }

        DeviceManager.getInstance().controller.d(object : d8.d_2(g0_2(0L), service) {
            override fun d(invocation: f_2<*>, operation: j_2, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                callback?.onError(defaultMsg)
            }

            override fun i(actionInvocation: f_2<*>, positionInfo: q_2) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionInfo)
                callback?.onPositionInfo(positionInfo)
            }
        })
    }

    interface VolumeListener {
        fun onVolume(currentVolume: Int)
        fun onError(errorMessage: String)
    }

    interface PositionListener {
        fun onPositionInfo(positionInfo: q_2)
        fun onError(errorMessage: String)
    }

    private fun getAvTransport(): o_2<*, *>? {
        if (this.device == null) {
            Log.e(TAG, StringDecoder.decode("", ""))
            return null
        }

        val upnpDevice = (this.device as? DeviceItem)?.device
        return upnpDevice?.m(DeviceManager.getAvTransportServiceKey())
    }

    private fun getRenderingControl(): o_2<*, *>? {
        if (this.device == null) {
            Log.e(TAG, StringDecoder.decode("", ""))
            return null
        }

        val upnpDevice = (this.device as? DeviceItem)?.device
        return upnpDevice?.m(DeviceManager.getRenderingControlServiceKey())
    }

    private fun formatTime(timeMs: Int): String {
        val seconds = timeMs / 1000
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return String.format(StringDecoder.decode("", ""), h, m, s)
    }

    private fun resolveMimeType(uri: String, mimeType: String): String {
        val parsedUri = Uri.parse(uri)
        if (parsedUri.scheme == StringDecoder.decode("", "")) {
            try {
                val contentType = this.context.contentResolver.getType(parsedUri)
                if (!contentType.isNullOrEmpty()) {
                    return contentType
                }
            } catch (e: Exception) {
                Log.e(TAG, StringDecoder.decode("", "") + e.message)
            }
        }

        val ext = MimeTypeMap.getFileExtensionFromUrl(uri)
        if (!ext.isNullOrEmpty()) {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            if (!mime.isNullOrEmpty()) {
                return mime
            }
        }

        return when (mimeType) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    private fun buildMetadata(uri: String, mimeType: String): String {
        val actualMimeType = this.resolveMimeType(uri, mimeType)
        val (upnpClass, didlClass) = when (mimeType) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "") to StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "") to StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "") to StringDecoder.decode("", "")
        }
        val fixedPart = StringDecoder.decode("", "")
        val mimePart = StringDecoder.decode("", "") + actualMimeType + StringDecoder.decode("", "")

        return (StringDecoder.decode("", "") + didlClass +
                StringDecoder.decode("", "") + fixedPart +
                StringDecoder.decode("", "") + upnpClass +
                StringDecoder.decode("", "") + mimePart +
                StringDecoder.decode("", "") + uri +
                StringDecoder.decode("", "")).trimIndent()
    }

    fun buildMetadataForUrl(uri: String): String {
        return this.buildMetadata(uri, StringDecoder.decode("", ""))
    }
}
