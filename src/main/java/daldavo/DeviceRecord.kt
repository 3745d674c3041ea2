package daldavo

import devices.Device

interface DeviceRecord {
    fun getDevice(): Device<*, *, *>

    fun getLabel(): String
}
