/*
 * Looks up geolocation data for an IP address over HTTP, then sends its country, region, city and
 * org through a batch text request and hands the resulting IpInfo to a MessageBuilder. A call to
 * fetchIpInfo is handled by IpInfoCallback, which parses and sanitizes the data and calls
 * fetchTexts. TextLookupCallback then splits the reply, and IpTextForwarder rebuilds the IpInfo
 * from it. fetchText runs the same request for one string through SingleTextCallback. All requests
 * share one OkHttpClient, and their callbacks run on OkHttp's worker threads, not on the caller's
 * thread.
 */
package app.geo

import android.util.Log
import com.dorlarex.libui.utils.MessageBuilder
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import util2.StringDecoder

object IpLookup {

    /**
     * One client serves every request, so all calls share its connection pool and dispatcher.
     */
    private val client = OkHttpClient()

    /**
     * 查询 IP 信息，再将国家、地区、城市和 org 字段交给批量文本请求，结果通过回调返回
     */
    fun fetchIpInfo(ip: String, callback: MessageBuilder<IpInfo>) {
        // The IP is placed between two decoded strings without URL encoding.
        val url = StringDecoder.decode("", "") + ip + StringDecoder.decode("", "")
        val request = Request.Builder().url(url).get().build()
        val ipCallback = IpInfoCallback(callback)
        // onStart fires before enqueue, so the caller is notified even when the request fails at
        // once.
        callback.onStart()
        client.newCall(request).enqueue(ipCallback)
    }

    /**
     * Turns the geolocation reply into an IpInfo and chains the translation request; every failure
     * goes to callback.onError.
     */
    class IpInfoCallback(private val callback: MessageBuilder<IpInfo>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            // An exception without a message is reported with a decoded fallback text.
            callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val bodyStr = response.body?.string()
                if (bodyStr != null) {
                    val info = parseIpInfo(bodyStr)
                    // sanitize never returns null, which keeps the !! below from throwing.
                    info.org = sanitize(info.org)
                    // The order matters: IpTextForwarder reads results by index, 0 to 3, as
                    // country, region, city and org.
                    val origins = listOf(info.country_name, info.region, info.city, info.org!!)
                    fetchTexts(origins, IpTextForwarder(callback, info))
                } else {
                    callback.onError(StringDecoder.decode("", ""))
                }
                response.body?.close()
            } else {
                // A non-2xx status is reported without reading the body.
                callback.onError(StringDecoder.decode("", ""))
            }
        }

        /**
         * 用批量请求返回的四个字段组成新的 IpInfo 回调；没有结果、不足四个字段或请求失败时回调原来的 IpInfo
         */
        class IpTextForwarder(
            private val callback: MessageBuilder<IpInfo>,
            private val info: IpInfo
        ) : MessageBuilder<String> {
            /**
             * With a reply of five items, A to E, the size check passes and only A to D are used;
             * with three items, the original info is returned unchanged.
             */
            override fun onSuccess(data: List<String>?) {
                if (data != null && data.size >= 4) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + data)
                    val translatedList = listOf(
                        IpInfo(
                            country_name = data[0],
                            region = data[1],
                            city = data[2],
                            org = data[3]
                        )
                    )
                    callback.onSuccess(translatedList)
                } else {
                    callback.onSuccess(listOf(info))
                }
            }
            /**
             * A failed translation is never surfaced as an error; the caller still receives the
             * untranslated info through onSuccess.
             */
            override fun onError(err: String?) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + err)
                callback.onSuccess(listOf(info))
            }
            /**
             * Because fetchTexts calls onStart, the caller sees onStart a second time when
             * translation begins.
             */
            override fun onStart() {
                callback.onStart()
            }
        }
    }

    // 用 Gson 解析 IpInfo JSON
    private fun parseIpInfo(json: String): IpInfo {
        // JSON keys must match the property names, such as country_name, because no field-name
        // annotations are used.
        return Gson().fromJson(json, IpInfo::class.java)
    }

    // org 为空或包含特定内容时返回空串
    private fun sanitize(org: String?): String {
        // A null org, or one that contains the decoded marker, becomes an empty string, so the
        // result is never null.
        return if (org == null || org.contains(StringDecoder.decode("", ""))) { "" } else { org }
    }

    /**
     * 批量文本请求，传入文本列表，异步返回结果列表
     */
    fun fetchTexts(contents: List<String>, callback: MessageBuilder<String>) {
        // Given X and Y, the URL is the prefix followed by X, the separator and Y;
        // TextLookupCallback splits on a separator to get the list back.
        val joinedText = StringDecoder.decode("", "") + contents.joinToString(StringDecoder.decode("", ""))
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + joinedText)
        // The joined text is used directly as the request URL, with two fixed headers.
        val request = Request.Builder()
            .url(joinedText)
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()

        val textCallback = TextLookupCallback(callback)
        callback.onStart()
        client.newCall(request).enqueue(textCallback)
    }

    class TextLookupCallback(private val callback: MessageBuilder<String>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val rawBody = response.body?.string()
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + rawBody)
                if (rawBody != null) {
                    // JSONObject throws if the body is malformed or a key is missing, and that
                    // exception is not caught in this method.
                    val translated = JSONObject(rawBody)
                        .getJSONObject(StringDecoder.decode("", ""))
                        .getString(StringDecoder.decode("", ""))
                    // 按分隔符拆分回列表
                    callback.onSuccess(translated.split(StringDecoder.decode("", "")))
                } else {
                    callback.onError(StringDecoder.decode("", ""))
                }
            } else {
                callback.onError(StringDecoder.decode("", ""))
            }
            // The body is closed on both the success and the failure status paths.
            response.body?.close()
        }
    }

    /**
     * 单条文本请求，异步返回只含一个结果的列表
     */
    fun fetchText(text: String, callback: MessageBuilder<String>) {
        // The text is appended to a decoded prefix without URL encoding.
        val encoded = StringDecoder.decode("", "") + text
        val request = Request.Builder()
            .url(encoded)
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()

        val textCallback = SingleTextCallback(callback)
        callback.onStart()
        client.newCall(request).enqueue(textCallback)
    }

    /**
     * Parses the reply like TextLookupCallback, but wraps the string in a one-item list instead of
     * splitting it.
     */
    class SingleTextCallback(private val callback: MessageBuilder<String>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val rawBody = response.body?.string()
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + rawBody)
                if (rawBody != null) {
                    val item = JSONObject(rawBody)
                        .getJSONObject(StringDecoder.decode("", ""))
                        .getString(StringDecoder.decode("", ""))
                    callback.onSuccess(listOf(item))
                } else {
                    callback.onError(StringDecoder.decode("", ""))
                }
            } else {
                callback.onError(StringDecoder.decode("", ""))
            }
            response.body?.close()
        }
    }
}
