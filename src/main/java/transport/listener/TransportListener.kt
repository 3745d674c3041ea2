/*
 * Watches an AVTransport GENA subscription. When an event carries a LastChange value with a
 * TransportState for instance 0, it broadcasts that state as a string extra in an Intent. Each
 * override logs under this class's own tag and also runs the LoggingListener version, so both tags
 * record the same stage. An event without the key, or without a transport state for instance 0,
 * gets only the base logging.
 */
package transport.listener

import android.content.Intent
import android.util.Log
import devices.DeviceManager
import org.jupnp.model.VariableValue
import org.jupnp.model.gena.CancelReason
import org.jupnp.model.gena.GENASubscription
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.Service
import org.jupnp.model.state.StateVariableValue
import org.jupnp.model.types.UnsignedIntegerFourBytes
import org.jupnp.support.avtransport.lastchange.AVTransportLastChangeParser
import org.jupnp.support.avtransport.lastchange.AVTransportVariable
import org.jupnp.support.lastchange.LastChange
import org.jupnp.support.model.TransportState
import util2.StringDecoder

class TransportListener(service: Service<*, *>) : LoggingListener(service) {

    companion object {
        val TAG2 = StringDecoder.decode("", "")
    }

    override fun established(subscription: GENASubscription<Service<*, *>>) {
        super.established(subscription)

        Log.d(TAG2, StringDecoder.decode("", "") + subscription.subscriptionId);
    }

    // Parses the evented transport state of instance 0 and broadcasts it.
    override fun eventReceived(subscription: GENASubscription<Service<*, *>>) {
        val params: Map<String, *>? =
            subscription.currentValues
        // currentValues may be null or lack the key. Either way parsing is skipped, but the super
        // call at the end still logs the event.
        if (params != null && params.containsKey(
                StringDecoder.decode(
                    "",
                    "")
            )
        ) {
            // The cast assumes the entry is a StateVariableValue. Any other type throws
            // ClassCastException out of this callback, before the base logging runs.
            val arg: VariableValue =
                params.get(
                    StringDecoder.decode(
                        "",
                        "")
                ) as StateVariableValue<*>

            // The variable's value is LastChange XML text, parsed with the AVTransport parser.
            val lastChange = LastChange(AVTransportLastChangeParser(), arg.value.toString())
            // Only instance 0 is read. States evented for other instance IDs are ignored.
            val instanceId = UnsignedIntegerFourBytes(0L)
            val result = lastChange.getEventedValue(
                instanceId, AVTransportVariable.TransportState::class.java
            )
            // result is null when the event has no TransportState for that instance. The state is
            // then neither logged nor broadcast.
            val transportState: TransportState? = result?.value

            if (null != transportState) {
                Log.d(
                    TAG2, StringDecoder.decode(
                        "",
                        "") + transportState
                );

                this.broadcastTransportState(transportState);
            }
        }
        super.eventReceived(subscription);
    }

    open override fun ended(
        subscription: GENASubscription<Service<*, *>>?,
        reason: CancelReason?,
        responseStatus: UpnpResponse?
    ) {
        Log.d(TAG2, StringDecoder.decode("", "") + reason);
        // This logs first and then runs the base logging. established does the reverse.
        super.ended(subscription, reason, responseStatus);
    }

    override fun failed(
        subscription: GENASubscription<Service<*, *>>?,
        responseStatus: UpnpResponse?,
        exception: Exception?,
        defaultMsg: String?
    ) {
        Log.e(
            TAG2,
            StringDecoder.decode("", "") + exception?.message + StringDecoder.decode(
                "",
                "") + defaultMsg
        )
        // The super call keeps the base error log under the shared tag.
        super.failed(subscription, responseStatus, exception, defaultMsg)
    }

    /**
     * The state is sent as its toString() text, so receivers get a string extra. If DeviceManager
     * has no systemService, the safe call drops the broadcast without error.
     */
    fun broadcastTransportState(transportState: TransportState) {
        val intent = Intent(StringDecoder.decode("", ""))
        intent.putExtra(StringDecoder.decode("", ""), transportState.toString())
        DeviceManager.getInstance().systemService?.sendBroadcast(intent);
    }
}
