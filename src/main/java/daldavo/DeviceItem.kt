/*
 * Wraps a UPnP device as a DeviceRecord, labelled by its friendly name and identified by its UDN.
 */
package daldavo

import org.jupnp.model.meta.Device
import util2.StringDecoder

class DeviceItem(override val device: Device<*, *, *>) : DeviceRecord {

    override fun getLabel(): String {
        // Falls back to a decoded string when the device details carry no friendly name.
        val title = device.details.friendlyName ?: StringDecoder.decode("", "")
        return title
    }

    override fun toString(): String = getLabel()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceItem) return false
        // Separate Device objects with the same UDN count as equal, and hashCode uses that UDN
        // too.
        return device.identity.udn == other.device.identity.udn
    }

    override fun hashCode(): Int = device.identity.udn.hashCode()
}
