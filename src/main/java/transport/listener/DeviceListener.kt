/*
 * Turns jUPnP registry callbacks into event-bus updates. Adding a local or remote device posts a
 * DeviceItem that wraps it, and removing one removes a DeviceItem. Updates and discovery failures
 * are only logged. The two notify methods are open, so subclasses can change what adding and
 * removing do. A null device is ignored by both.
 */
package transport.listener

import android.util.Log
import daldavo.DeviceItem
import events.EventBus
import org.jupnp.model.meta.Device
import org.jupnp.model.meta.LocalDevice
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.registry.DefaultRegistryListener
import org.jupnp.registry.Registry
import util2.StringDecoder

open class DeviceListener : DefaultRegistryListener() {

    companion object {
        val TAG = StringDecoder.decode("", "")
    }

    override fun localDeviceAdded(registry: Registry, bag: LocalDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + bag.displayString);
        notifyDeviceConnected(bag)
    }

    override fun localDeviceRemoved(registry: Registry, bag: LocalDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + bag.displayString);

        notifyDeviceRemoved(bag)
    }
    override fun remoteDeviceAdded(registry: Registry, bag: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + bag.displayString);
        notifyDeviceConnected(bag)
    }

    override fun remoteDeviceRemoved(registry: Registry, bag: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + bag.displayString);
        notifyDeviceRemoved(bag)
    }

    /**
     * Updates are logged only; the bus is not told about them.
     */
    override fun remoteDeviceUpdated(registry: Registry, bag: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + bag.displayString);
    }

    /**
     * A failed discovery is logged with its exception, and nothing is posted for that device.
     */
    override fun remoteDeviceDiscoveryFailed(registry: Registry, device: RemoteDevice, ex: Exception) {
        Log.e(TAG, StringDecoder.decode("", "") + device.displayString, ex)
    }

    open fun notifyDeviceConnected(device: Device<*, *, *>?) {
        if (null == device) {
            return
        }

        EventBus.getInstance().post(DeviceItem(device))
    }

    open fun notifyDeviceRemoved(device: Device<*, *, *>?) {
        if (null == device) {
            return
        }

        // Removal passes a freshly built DeviceItem, not the one that was posted, so matching is
        // left to EventBus and DeviceItem.
        EventBus.getInstance().remove(DeviceItem(device))
    }
}
