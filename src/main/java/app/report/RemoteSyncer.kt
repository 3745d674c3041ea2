/*
 * Sends identity requests through the tracker's request client and parses the reply into an
 * ApiResult. Both calls turn the request JSON into query parameters, pass the URL through the
 * event dispatcher's buildUrl, and attach headers from the tracker config plus those the
 * dispatcher adds.
 */
package app.report

import android.net.Uri
import org.json.JSONObject
import java.util.HashMap

internal class RemoteSyncer constructor(private var config: AppLogTracker) {
    /**
     * Any throwable, including the one from a missing request client, becomes an error result
     * instead of propagating.
     */
    fun postEvent(url: String, params: DeviceInfo, request: IdRequest): ApiResult<ApiResponse> {
        return try {
            val client = config.getRequestClient()!!
            val network = config.eventDispatcher
            val buffer =
                client.send(1, network.buildUrl(buildUrl(url, request.toJson())), params.toJson(), buildHeaders(), 0, true, 60000)
            ApiResult.FACTORY.parse(String(buffer), ApiResponse::class.java)
        } catch (e: Throwable) {
            ApiResult.FACTORY.error(e)
        }
    }

    /**
     * Unlike postEvent, this sends no body, and a failure returns null rather than an error
     * result.
     */
    fun fetchResponse(url: String, request: IdRequest): ApiResult<CachedResponse>? {
        return try {
            val client = config.getRequestClient()!!
            val network = config.eventDispatcher
            val buffer = client.send(0, network.buildUrl(buildUrl(url, request.toJson())), null, buildHeaders(), 0, true, 60000)
            ApiResult.FACTORY.parse(String(buffer), CachedResponse::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    private fun buildUrl(url: String, json: JSONObject): String {
        val builder = Uri.parse(url).buildUpon()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val optString = json.optString(key)
            // Keys with empty values are skipped; for example, {"a":"1","b":""} appends only a=1.
            if (optString != null && optString.isNotEmpty()) {
                builder.appendQueryParameter(key, json.optString(key))
            }
        }
        return builder.build().toString()
    }

    private fun buildHeaders(): HashMap<String?, String?> {
        val components = config.getConfig()
        val hashMap = HashMap<String?, String?>(2)
        if (components != null) {
            // When a config supplier exists, its result replaces the static config map and is cast
            // to a string map.
            val map =
                if (components.getConfigSupplier() != null) components.getConfigSupplier()!!.get() as Map<String?, String?>?
                else components.getConfigMap()
            if (map != null && !map.isEmpty()) {
                hashMap.putAll(map)
            }
        }
        return config.eventDispatcher.addHeaders(hashMap)
    }
}
