package daldavo

import devices.Device
import util2.StringDecoder

class DeviceItem(private val device: Device<*, *, *>) : DeviceRecord {

    override fun getDevice(): Device<*, *, *> = device

    override fun getLabel(): String {
        val title = device.details().displayName() ?: StringDecoder.decode("", "")
        return title
    }

    override fun toString(): String = getLabel()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceItem) return false
        return device.identity().uniqueId() == other.device.identity().uniqueId()
    }

    override fun hashCode(): Int = device.identity().uniqueId().hashCode()
}
