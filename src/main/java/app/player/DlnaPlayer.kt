/*
 * Drives a UPnP media renderer through the jUPnP control point. Every action method first looks up
 * the AVTransport or RenderingControl service on the current device, then hands a jUPnP action
 * callback to DeviceManager's controller to run asynchronously. Results go to the optional
 * ResponseCallback listener, or, for the two query methods, to a VolumeListener or
 * PositionListener passed with the call. The device field is shared state and must be set, usually
 * via loadUri, setSource or loadDevice, before any lookup can succeed. Loading media runs setUri,
 * then buildMetadata, then SetAVTransportURI, whose success then issues Play, so one load sends
 * two actions.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.dorlarex.touping.service.HttpServerService
import daldavo.DeviceItem
import daldavo.DeviceRecord
import devices.DeviceManager
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.Service
import org.jupnp.support.model.PositionInfo
import org.jupnp.support.model.SeekMode
import util2.StringDecoder
import org.jupnp.model.types.UnsignedIntegerFourBytes

/**
 * Holds no lock. The listener field is read again inside each asynchronous callback, so swapping
 * listeners while an action is in flight sends its result to the new listener.
 */
class DlnaPlayer(private val context: Context) : PlayerControls {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")
        @JvmField
        val DEFAULT_MEDIA_TYPE = StringDecoder.decode("", "")
        const val INITIAL_STATE = 0
    }

    /**
     * Target renderer. Service lookup succeeds only when this is a DeviceItem, because both lookup
     * helpers cast it with as? and yield null for any other DeviceRecord.
     */
    var device: DeviceRecord? = null
    /**
     * When null, every success and failure report from the action methods is dropped through the
     * safe calls.
     */
    private var listener: ResponseCallback? = null
    fun setListener(listener: ResponseCallback) {
        this.listener = listener
    }

    /**
     * Sends Play on transport instance 0, the default AVTransport instance in the UPnP AV specs.
     */
    override fun play() {
        val service = this.getAvTransport()
        if (service == null) {
            // This failure is reported synchronously on the caller's thread. Replies from the
            // renderer arrive later, from the controller's callback.
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.avtransport.callback.Play(UnsignedIntegerFourBytes(0L), service) {
            // operation can be null when no UPnP response was obtained. defaultMsg is jUPnP's
            // composed error text and is forwarded unchanged.
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.failure(defaultMsg))
            }

            override fun success(invocation: ActionInvocation<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    override fun pause() {
        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.avtransport.callback.Pause(UnsignedIntegerFourBytes(0L), service) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.failure(defaultMsg))
            }

            override fun success(invocation: ActionInvocation<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    override fun stop() {
        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.avtransport.callback.Stop(UnsignedIntegerFourBytes(0L), service) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.failure(defaultMsg))
            }

            override fun success(invocation: ActionInvocation<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    /**
     * pos is in milliseconds and is sent as a REL_TIME seek target.
     */
    override fun seekTo(pos: Int) {
        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        // Example: pos 3723500 becomes 3723 seconds, then h=1, m=2, s=3. Integer division drops
        // the trailing 500 ms.
        val rel = this.formatTime(pos)
        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.avtransport.callback.Seek(
            UnsignedIntegerFourBytes(0L), service, SeekMode.REL_TIME, rel
        ) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.failure(defaultMsg))
            }

            override fun success(invocation: ActionInvocation<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "")))
            }
        })
    }

    override fun setVolume(volume: Int) {
        val service = this.getRenderingControl()
        if (service == null) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        // Clamps to 0..100 before sending, so 150 is sent as 100 and -5 as 0. The success text and
        // the cached volume both use this clamped value.
        val safePos = volume.coerceIn(0, 100)

        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.renderingcontrol.callback.SetVolume(UnsignedIntegerFourBytes(0L), service, safePos.toLong()) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.failure(defaultMsg))
            }

            override fun success(invocation: ActionInvocation<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                listener?.onSuccess(Result.success(StringDecoder.decode("", "") + safePos))
                // The cached volume on systemService changes only after the renderer confirms, so
                // a failed SetVolume leaves it untouched.
                val systemService = DeviceManager.getInstance().systemService
                if (systemService != null) {
                    systemService.volume = safePos
                }
            }
        })
    }

    /**
     * Unlike setVolume, this stores no cached mute state. Only the listener learns the outcome.
     */
    override fun setMute(desiredMute: Boolean) {
        val service = this.getRenderingControl()
        if (service == null) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.renderingcontrol.callback.SetMute(UnsignedIntegerFourBytes(0L), service, desiredMute) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.failure(defaultMsg))
            }

            override fun success(invocation: ActionInvocation<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                // The text reported to the listener is chosen from desiredMute, the requested
                // value, not read back from the renderer.
                val state = if (desiredMute) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                listener?.onSuccess(Result.success(StringDecoder.decode("", "") + state + StringDecoder.decode("", "")))
            }
        })
    }

    /**
     * Checks run in order: empty uri, missing transport service, scheme rewrite, empty rewritten
     * URL. Any failure reports to the listener and sends nothing.
     */
    fun setUri(uri: String, mimeType: String) {
        var finalUri = uri
        if (uri.isEmpty()) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        val service = this.getAvTransport()
        if (service == null) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        // Local sources are served through the embedded HTTP server
        val scheme = Uri.parse(uri).scheme
        if (scheme == StringDecoder.decode("", "") || scheme == StringDecoder.decode("", "")) {
            finalUri = HttpServerService.toServedUrl(uri)
        }

        // Handles the case where the rewrite yields an empty string.
        if (finalUri.isEmpty()) {
            this.listener?.onFailure(Result.failure(StringDecoder.decode("", "")))
            return
        }

        // The metadata describes finalUri, the address the renderer will actually fetch.
        val metadata = this.buildMetadata(finalUri, mimeType)
        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.avtransport.callback.SetAVTransportURI(UnsignedIntegerFourBytes(0L), service, finalUri, metadata) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                listener?.onFailure(Result.failure(defaultMsg))
            }

            override fun success(invocation: ActionInvocation<*>) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                // Chains Play after the URI is accepted. The listener therefore gets no success
                // report for SetAVTransportURI itself, only Play's outcome.
                this@DlnaPlayer.play()
            }
        })
    }

    /**
     * Stores the device before setUri so that the service lookups inside setUri target this
     * renderer.
     */
    fun loadUri(device: DeviceRecord, uri: String) {
        this.device = device
        this.setUri(uri, StringDecoder.decode("", ""))
    }

    /**
     * Same flow as loadUri, with a different fixed hint passed to setUri.
     */
    fun setSource(device: DeviceRecord, source: String) {
        this.device = device
        this.setUri(source, StringDecoder.decode("", ""))
    }

    /**
     * Same flow as loadUri, with a different fixed hint passed to setUri.
     */
    fun loadDevice(device: DeviceRecord, uri: String) {
        this.device = device
        this.setUri(uri, StringDecoder.decode("", ""))
    }

    /**
     * Reports to the per-call callback instead of the shared listener. Passing null runs the query
     * and discards the result.
     */
    fun getVolume(callback: VolumeListener?) {
        val service = this.getRenderingControl()
        if (service == null) {
            callback?.onError(StringDecoder.decode("", ""))
            return
        }

        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.renderingcontrol.callback.GetVolume(UnsignedIntegerFourBytes(0L), service) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + defaultMsg
                )
                callback?.onError(defaultMsg)
            }

            // jUPnP has already parsed CurrentVolume into an Int here. The systemService cache is
            // updated before the callback runs, so the callback can read the fresh value from it.
            override fun received(actionInvocation: ActionInvocation<*>, currentVolume: Int) {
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

    /**
     * Reads the renderer's current track position and duration. Nothing is cached, and the
     * PositionInfo object is passed through as received.
     */
    fun getPositionInfo(callback: PositionListener?) {
        val service = this.getAvTransport()
        if (service == null) {
            callback?.onError(StringDecoder.decode("", ""))
            return
        }

        DeviceManager.getInstance().controller.execute(object : org.jupnp.support.avtransport.callback.GetPositionInfo(UnsignedIntegerFourBytes(0L), service) {
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + defaultMsg)
                callback?.onError(defaultMsg)
            }

            override fun received(actionInvocation: ActionInvocation<*>, positionInfo: PositionInfo) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionInfo)
                callback?.onPositionInfo(positionInfo)
            }
        })
    }

    /**
     * Receives the result of getVolume. Exactly one of these two methods is called per request.
     */
    interface VolumeListener {
        fun onVolume(currentVolume: Int)
        fun onError(errorMessage: String)
    }

    /**
     * Receives the result of getPositionInfo. Exactly one of these two methods is called per
     * request.
     */
    interface PositionListener {
        fun onPositionInfo(positionInfo: PositionInfo)
        fun onError(errorMessage: String)
    }

    /**
     * Returns null in three cases: device unset, device not a DeviceItem, or the device lacking
     * the AVTransport service. Only the first case is logged.
     */
    private fun getAvTransport(): Service<*, *>? {
        if (this.device == null) {
            Log.e(TAG, StringDecoder.decode("", ""))
            return null
        }

        val upnpDevice = (this.device as? DeviceItem)?.device
        return upnpDevice?.findService(DeviceManager.getAvTransportServiceKey())
    }

    /**
     * Mirrors getAvTransport, using the RenderingControl service key instead.
     */
    private fun getRenderingControl(): Service<*, *>? {
        if (this.device == null) {
            Log.e(TAG, StringDecoder.decode("", ""))
            return null
        }

        val upnpDevice = (this.device as? DeviceItem)?.device
        return upnpDevice?.findService(DeviceManager.getRenderingControlServiceKey())
    }

    /**
     * Splits milliseconds into hours, minutes and whole seconds for the seek target. Minutes and
     * seconds stay in 0..59, while hours are not capped.
     */
    private fun formatTime(timeMs: Int): String {
        val seconds = timeMs / 1000
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return String.format(StringDecoder.decode("", ""), h, m, s)
    }

    /**
     * Resolves in order: the content resolver for one URI scheme, then the file extension, then a
     * fixed value chosen by the caller's mimeType hint.
     */
    private fun resolveMimeType(uri: String, mimeType: String): String {
        val parsedUri = Uri.parse(uri)
        if (parsedUri.scheme == StringDecoder.decode("", "")) {
            try {
                // getType can throw or return null or empty. Both outcomes fall through to the
                // extension lookup, and an exception is logged first.
                val contentType = this.context.contentResolver.getType(parsedUri)
                if (!contentType.isNullOrEmpty()) {
                    return contentType
                }
            } catch (e: Exception) {
                Log.e(TAG, StringDecoder.decode("", "") + e.message)
            }
        }

        // getFileExtensionFromUrl ignores any query string, so a URL ending in clip.mp4?x=1 yields
        // mp4, which MimeTypeMap maps to video/mp4.
        val ext = MimeTypeMap.getFileExtensionFromUrl(uri)
        if (!ext.isNullOrEmpty()) {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            if (!mime.isNullOrEmpty()) {
                return mime
            }
        }

        // Reached only when neither lookup produced a type. The result then depends solely on the
        // hint, never on the URI.
        return when (mimeType) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Builds the DIDL-Lite metadata sent with SetAVTransportURI. The class pair comes from the
     * caller's hint, while the protocol info carries the resolved MIME type, so the two are chosen
     * independently.
     */
    private fun buildMetadata(uri: String, mimeType: String): String {
        val actualMimeType = this.resolveMimeType(uri, mimeType)
        val (upnpClass, didlClass) = when (mimeType) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "") to StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "") to StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "") to StringDecoder.decode("", "")
        }
        val fixedPart = StringDecoder.decode("", "")
        val mimePart = StringDecoder.decode("", "") + actualMimeType + StringDecoder.decode("", "")

        // The pieces are concatenated in document order and then passed through trimIndent, which
        // removes common leading indentation and blank first and last lines from the result.
        return (StringDecoder.decode("", "") + didlClass +
                StringDecoder.decode("", "") + fixedPart +
                StringDecoder.decode("", "") + upnpClass +
                StringDecoder.decode("", "") + mimePart +
                StringDecoder.decode("", "") + uri +
                StringDecoder.decode("", "")).trimIndent()
    }

    /**
     * Public entry point for callers that need the metadata without loading media. It always
     * passes the same fixed hint.
     */
    fun buildMetadataForUrl(uri: String): String {
        return this.buildMetadata(uri, StringDecoder.decode("", ""))
    }
}
