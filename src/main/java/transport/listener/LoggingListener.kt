/*
 * Logs each stage of a GENA subscription under one shared tag without acting on it: established,
 * event received, failed, events missed and ended. It is declared abstract, so it is used only
 * through subclasses. Those subclasses call these overrides via super to keep the logging.
 */
package transport.listener

import android.util.Log
import org.jupnp.controlpoint.SubscriptionCallback
import org.jupnp.model.gena.CancelReason
import org.jupnp.model.gena.GENASubscription
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.Service
import util2.StringDecoder

abstract class LoggingListener(service: Service<*, *>) : SubscriptionCallback(service) {

    companion object {
        val TAG = StringDecoder.decode("", "")
    }

    override fun established(subscription: GENASubscription<Service<*, *>>) {
        Log.d(TAG, StringDecoder.decode("", "") + subscription.subscriptionId);
    }

    override fun eventReceived(subscription: GENASubscription<Service<*, *>>) {
        Log.d(TAG, StringDecoder.decode("", "") + subscription.subscriptionId);

    }

    override fun failed(
        subscription: GENASubscription<Service<*, *>>?,
        responseStatus: UpnpResponse?,
        exception: Exception?,
        defaultMsg: String?
    ) {
        // The exception and defaultMsg may both be null. String concatenation then writes the text
        // "null" instead of throwing.
        Log.e(TAG, StringDecoder.decode("", "") + exception?.message +
                StringDecoder.decode("", "") + defaultMsg);
    }

    override fun eventsMissed(subscription: GENASubscription<Service<*, *>>?, numberOfMissedEvents: Int) {
        // Only the count of missed events is recorded. The missed values themselves are not
        // recovered.
        Log.d(
            TAG, StringDecoder.decode(
                "",
                "") + numberOfMissedEvents
        )
    }

    open override fun ended(
        subscription: GENASubscription<Service<*, *>>?,
        reason: CancelReason?,
        responseStatus: UpnpResponse?
    ) {
        // A null reason is logged as "null".
        Log.d(TAG, StringDecoder.decode("", "") + reason);
    }
}
