/*
 * Declares a device paired with a display label.
 */
package daldavo

import org.jupnp.model.meta.Device

interface DeviceRecord {
    val device: Device<*, *, *>

    fun getLabel(): String
}
