/*
 * A process-wide singleton whose two mutable properties are assigned from outside. deviceRegistry
 * and controller read through upnpService and throw IllegalStateException while it is null, so
 * callers must assign it first. stopSearch replays every known device to every registry listener
 * and then issues a new network search. The companion also builds the service-type keys for
 * AVTransport and RenderingControl.
 */
package devices

import com.dorlarex.touping.service.SystemService
import org.jupnp.UpnpService
import org.jupnp.controlpoint.ControlPoint
import org.jupnp.model.meta.Device
import org.jupnp.model.meta.LocalDevice
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.model.types.ServiceType
import org.jupnp.model.types.UDAServiceType
import org.jupnp.registry.Registry

/**
 * Holds the UPnP service and the system service that the casting screens share.
 */
class DeviceManager private constructor() {

    var upnpService: UpnpService? = null

    var systemService: SystemService? = null

    /**
     * Re-evaluated on every access, so a later assignment to upnpService is seen at once.
     */
    val deviceRegistry: Registry
        get() = upnpService?.registry ?: throw IllegalStateException()

    val controller: ControlPoint
        get() = upnpService?.controlPoint ?: throw IllegalStateException()

    /**
     * Ends the current search and starts a new one: the devices already known are handed
     * to the registry's listeners again, then the network is searched.
     */
    fun stopSearch() {
        val registry = deviceRegistry
        for (device: Device<*, *, *> in registry.devices) {
            for (listener in registry.listeners) {
                // A device that is neither local nor remote matches no branch and is not replayed.
                when (device) {
                    is LocalDevice -> listener.localDeviceAdded(registry, device)
                    is RemoteDevice -> listener.remoteDeviceAdded(registry, device)
                }
            }
        }
        // The search is issued only after every cached device has gone to every listener.
        controller.search()
    }

    companion object {
        /**
         * Created eagerly with the companion, so getInstance never returns null.
         */
        private val instance = DeviceManager()

        @JvmStatic
        fun getInstance(): DeviceManager = instance

        @JvmStatic
        fun getAvTransportServiceKey(): ServiceType = UDAServiceType("AVTransport")

        @JvmStatic
        fun getRenderingControlServiceKey(): ServiceType = UDAServiceType("RenderingControl")
    }
}
