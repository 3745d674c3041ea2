/*
 * Sends a set of IDs to a bind endpoint on a background executor and reports the outcome to an
 * optional callback on the main thread. Each request carries the active config plus the IDs. The
 * response's code decides between a failure callback with a code and message and a success
 * callback carrying two IDs from its data object.
 */
package app.report

import android.os.Handler
import android.os.Looper
import app.logging2.Logger
import com.bytedance.applog.oneid.IDBindCallback
import com.bytedance.applog.oneid.IDBindResult
import org.json.JSONObject
import util2.StringDecoder

class OneIdBinder(@JvmField val config: AppContext) {

    @JvmField
    val appConfig: AppLogTracker = config.appLog
    @JvmField
    val logger: Logger = appConfig.logger
    /**
     * Bound to the main looper, so callbacks posted here run on the main thread rather than on the
     * executor.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun bindIds(ids: Map<String, String>, callback: IDBindCallback?) {
        ExecutorHolder.executor.submit(Runnable {
            val json = JSONObject()
            // The active config's entries are copied first, then the IDs are added as a nested
            // object under a decoded key.
            JsonUtils.putAll(json, config.configManager.getActiveConfig())
            logger.logPriorityDebug(15, StringDecoder.decode("", ""), ids)
            val idsJson = JSONObject()
            for ((key, value) in ids) {
                idsJson.put(key, value)
            }
            json.put(StringDecoder.decode("", ""), idsJson)

            val body = ApiContext.prepareBody(json)
            val url = config.config.getBindUrl()
            var response: JSONObject? = null
            // With no bind URL nothing is sent and response stays null, which leads to the -2
            // failure below.
            if (url != null) {
                val dispatcher = appConfig.eventDispatcher
                dispatcher.tracker.logger.logPriorityDebug(11, StringDecoder.decode("", ""), url, body)
                val headers = dispatcher.buildHeaders()
                var responseStr: String? = null
                try {
                    responseStr = String(
                        dispatcher.requestClient.send(
                            1.toByte(),
                            dispatcher.buildUrl(url),
                            body, headers, 0.toByte(), true, 60000
                        )
                    )
                    dispatcher.tracker.logger
                        .logPriorityDebug(11, StringDecoder.decode("", ""), responseStr)
                } catch (e: Exception) {
                    dispatcher.tracker.logger
                        .logPriorityThrowable(11, StringDecoder.decode("", ""), e)
                }
                response = dispatcher.parseResponse(responseStr)
            }

            if (response == null) {
                val msg = TextHelper.combine(StringDecoder.decode("", ""), url)
                logger.logPriorityError(15, msg)
                // With no callback, a failure is only logged.
                if (callback != null) {
                    mainHandler.post(BindFailureTask(callback, -2, msg))
                }
            } else {
                val code = response.optInt(StringDecoder.decode("", ""))
                // A missing code reads as 0 via optInt and so is reported as a failure.
                if (code != 200) {
                    val message = response.optString(StringDecoder.decode("", ""))
                    logger.logPriorityError(15, message)
                    if (callback != null) {
                        mainHandler.post(BindFailureTask(callback, code, message))
                    }
                } else {
                    val data = response.optJSONObject(StringDecoder.decode("", ""))
                    // A missing data object yields a result with both IDs null.
                    val primaryId = data?.optString(StringDecoder.decode("", ""))
                    val secondaryId = data?.optString(StringDecoder.decode("", ""))
                    val result = IDBindResult(primaryId, secondaryId)
                    logger.logPriorityDebug(15, StringDecoder.decode("", ""), result)
                    if (callback != null) {
                        mainHandler.post(IdBindNotifier(callback, result))
                    }
                }
            }
        })
    }
}
