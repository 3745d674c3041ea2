/*
 * Wraps the TDAnalytics SDK in a single object. init configures and starts the SDK once and begins
 * server-time calibration; track sends an event and flushes it at once, or holds it in
 * pendingEvents while initialized is false. reportAttribution logs the user in, turns on
 * auto-tracking, replays the held events, then sends one attribution event whose properties are
 * also written to the user profile. The three ad helpers build a property object from their
 * arguments plus AdConfig.adSource and pass it to track.
 */
package analytics

import android.content.Context
import android.os.Build

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig

import com.zenberia.rmon.R
import com.evtelin.connect.vo.response.AttributionAccurateResponse
import com.zenberia.rmon.App
import com.zenberia.rmon.thinkevent.AdType

import app.ui.AdConfig
import app.util2.DeviceInfo

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

object ThinkingAnalytics {
    @JvmField
    val tag = util2.StringDecoder.decode("", "")
    @JvmField
    val pendingEvents = ArrayDeque<Pair<String, JSONObject?>>()
    @JvmField
    var initialized = false

    @JvmStatic
    fun calibrateServerTime() {
        try {
            val urlStr = util2.StringDecoder.decode("", "")
            val conn = (URL(urlStr).openConnection() as HttpURLConnection)
            conn.connect()
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                val serverTime = conn.date
                // conn.date is 0 when the response carries no usable Date header, so calibration
                // is skipped rather than set to the epoch.
                if (serverTime != 0L) {
                    TDAnalytics.calibrateTime(serverTime)
                }
            }
        } catch (e: IOException) {
            // A network failure only prints a stack trace; calibration is then simply not applied.
            e.printStackTrace()
        }
    }

    fun init(context: Context) {
        // Repeat calls return here, so the config is built and the SDK started only once.
        if (initialized) return
        val ioDispatcher = Dispatchers.IO
        // Calibration is handed off as a Runnable, so init goes on to configure the SDK without
        // waiting for the network call.
        Dispatchers.Default.dispatch(ioDispatcher, java.lang.Runnable {
            calibrateServerTime()
        })
        val config = TDConfig.getInstance(
            context,
            util2.StringDecoder.decode("", ""),
            util2.StringDecoder.decode("", "")
        )
        config.setDefaultTimeZone(TimeZone.getTimeZone(util2.StringDecoder.decode("", "")))
        TDAnalytics.init(config)
        initialized = true
    }

    fun flushPendingEvents() {
        // Replays queued events in order through track; reportAttribution calls this after login,
        // so they are sent under the logged-in user.
        for ((eventName, props) in pendingEvents) {
            track(eventName, props)
        }
        // The queue is cleared only after the loop, once every held event has been passed to
        // track.
        pendingEvents.clear()
    }

    fun track(eventName: String, properties: JSONObject?) {
        if (!initialized) {
            /*enqueue*/
            pendingEvents.add(Pair(eventName, properties))
            return
        }
        // Null or empty properties fall back to the name-only overload instead of sending an empty
        // object.
        if (properties != null && properties.length() > 0) {
            TDAnalytics.track(eventName, properties)
        } else {
            TDAnalytics.track(eventName)
        }
        // Every sent event is flushed right away instead of waiting for the SDK to batch it.
        TDAnalytics.flush()
    }

    fun reportAttribution(dto: AttributionAccurateResponse) {
        // Login runs before the queued events are replayed so that they carry dto.appUserId.
        TDAnalytics.login(dto.appUserId)
        // bitmask of auto-tracked event types
        TDAnalytics.enableAutoTrack(51)
        flushPendingEvents()

        val props = JSONObject()
        // Picks one of two values: the first only when dto.type is exactly 0, the second for null
        // or any other number.
        props.put(util2.StringDecoder.decode("", ""), if ((dto.type != null && dto.type == 0)) util2.StringDecoder.decode("", "") else util2.StringDecoder.decode("", ""))
        props.put(util2.StringDecoder.decode("", ""), App.appContext.getString(R.string.app_name))
        props.put(util2.StringDecoder.decode("", ""), dto.appUserId)
        props.put(util2.StringDecoder.decode("", ""), dto.advertPlatform)
        props.put(util2.StringDecoder.decode("", ""), DeviceInfo.getDeviceId())
        props.put(util2.StringDecoder.decode("", ""), dto.advertGroup)
        props.put(util2.StringDecoder.decode("", ""), dto.advertAccount)
        props.put(util2.StringDecoder.decode("", ""), dto.advertPlan)
        props.put(util2.StringDecoder.decode("", ""), dto.conversionMode)
        props.put(util2.StringDecoder.decode("", ""), Build.MANUFACTURER)
        props.put(util2.StringDecoder.decode("", ""), dto.group)
        props.put(util2.StringDecoder.decode("", ""), dto.appUserId)
        // Picks one of two values from App.attributionPending as it stands at the moment of the
        // call.
        props.put(util2.StringDecoder.decode("", ""), if (App.attributionPending) util2.StringDecoder.decode("", "") else util2.StringDecoder.decode("", ""))

        track(util2.StringDecoder.decode("", ""), props)
        // The same object goes to the user profile, so the event and the profile hold identical
        // values.
        TDAnalytics.userSet(props)
    }

    fun trackSimpleAdEvent(eventName: String, codeId: String?, adType: AdType) {
        val props = JSONObject()
        try {
            // With org.json, putting a null value removes the key, so a null codeId leaves no
            // entry rather than a null one.
            props.put(util2.StringDecoder.decode("", ""), codeId)
            props.put(util2.StringDecoder.decode("", ""), adType.name)
            props.put(util2.StringDecoder.decode("", ""), AdConfig.adSource)
        } catch (e: Exception) {
            // A failure while filling properties is only printed; the event is still tracked with
            // whatever keys were put before it.
            e.printStackTrace()
        }
        track(eventName, props)
    }

    fun trackAdEventDetailed(
        eventName: String,
        codeId: String?,
        adType: AdType,
        ecpm: String?,
        network: String?,
        slotId: String?,
        requestId: String?,
        scene: String?
    ) {
        val props = JSONObject()
        try {
            props.put(util2.StringDecoder.decode("", ""), codeId)
            props.put(util2.StringDecoder.decode("", ""), adType.name)
            // ecpm and the following ids are stored as the given strings; null ones drop their
            // keys as codeId does.
            props.put(util2.StringDecoder.decode("", ""), ecpm)
            props.put(util2.StringDecoder.decode("", ""), network)
            props.put(util2.StringDecoder.decode("", ""), slotId)
            props.put(util2.StringDecoder.decode("", ""), requestId)
            props.put(util2.StringDecoder.decode("", ""), scene)
            props.put(util2.StringDecoder.decode("", ""), AdConfig.adSource)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, props)
    }

    /**
     * Follows the same steps as the other ad helpers, adding codeDesc, errorMsg and the numeric
     * errorCode to the properties.
     */
    fun trackAdError(eventName: String, codeId: String?, codeDesc: String, adType: AdType, errorMsg: String?, errorCode: Int) {
        val props = JSONObject()
        try {
            props.put(util2.StringDecoder.decode("", ""), codeId)
            props.put(util2.StringDecoder.decode("", ""), codeDesc)
            props.put(util2.StringDecoder.decode("", ""), adType.name)
            props.put(util2.StringDecoder.decode("", ""), errorMsg)
            props.put(util2.StringDecoder.decode("", ""), errorCode)
            props.put(util2.StringDecoder.decode("", ""), AdConfig.adSource)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, props)
    }

    fun addUserProperties(properties: JSONObject?) {
        // Null or empty input is ignored; otherwise the values go to TDAnalytics.userAdd and are
        // flushed at once.
        if (properties != null && properties.length() > 0) {
            TDAnalytics.userAdd(properties)
            TDAnalytics.flush()
        }
    }
}
