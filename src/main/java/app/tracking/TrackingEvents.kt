/*
 * Builds JSON payloads for payment, registration and caller-defined events, and hands each one to
 * a newly created EventReporter. Each call builds its own JSONObject and reporter, so calls share
 * no state. Every reporter gets state set to null and its extras assigned inside apply, before
 * sendEvent is called on the same instance. The payment and registration methods declare
 * JSONException, which put can throw.
 */
package app.tracking

import app.config.fetch.EventReporter
import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder

/**
 * Builds event payloads and hands them to [EventReporter].
 */
object TrackingEvents {
    @JvmStatic
    @Throws(JSONException::class)
    fun reportPayment(
        contentType: String,
        contentName: String,
        contentId: String,
        contentNumber: Int,
        paymentChannel: String,
        currency: String,
        isSuccess: Boolean,
        currencyAmount: Int,
    ) {
        // The keys are decoded at each call. isSuccess is written here as one of two decoded
        // strings, whereas reportRegistration stores it as a raw boolean.
        val prodData = JSONObject().apply {
            put(StringDecoder.decode("", ""), contentType)
            put(StringDecoder.decode("", ""), contentName)
            put(StringDecoder.decode("", ""), contentId)
            put(StringDecoder.decode("", ""), contentNumber)
            put(StringDecoder.decode("", ""), paymentChannel)
            put(StringDecoder.decode("", ""), currency)
            put(
                StringDecoder.decode("", ""),
                if (isSuccess) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
            )
            put(StringDecoder.decode("", ""), currencyAmount)
        }
        // apply returns the reporter itself, so sendEvent runs only after state and extras are
        // set.
        EventReporter(StringDecoder.decode("", "")).apply {
            state = null
            extras = prodData
        }.sendEvent(StringDecoder.decode("", ""))
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun reportRegistration(registerMethod: String, isSuccess: Boolean) {
        val extras = JSONObject().apply {
            put(StringDecoder.decode("", ""), registerMethod)
            put(StringDecoder.decode("", ""), isSuccess)
        }
        EventReporter(StringDecoder.decode("", "")).apply {
            state = null
            this.extras = extras
        }.sendEvent(StringDecoder.decode("", ""))
    }

    /**
     * Reports an event with the given name and parameters.
     */
    @JvmStatic
    fun reportEvent(eventName: String, extraParams: JSONObject) {
        // eventName is used both as the reporter's constructor argument and as the suffix of the
        // decoded prefix passed to sendEvent.
        EventReporter(eventName).apply {
            state = null
            extras = extraParams
        }.sendEvent(StringDecoder.decode("", "") + eventName)
    }
}
