/*
 * Builds report events from counts, timings, throwables and HTTP requests, and hands each one to
 * MessageCallback.dispatchEvent. Every method accepts a null handler and then sends nothing.
 * Elapsed times are SystemClock.elapsedRealtime minus a start value from the caller, so that start
 * must come from the same clock.
 */
package app.report

import android.os.SystemClock
import android.text.TextUtils
import util2.StringDecoder
import java.net.HttpURLConnection.HTTP_OK
import java.net.URL

object EventReporter {
    @JvmStatic
    fun reportCount(
        handler: MessageCallback?,
        duration: Long,
        block: String?,
        flag: Int
    ) {
        // A null block becomes an empty string, and the count is always 1.
        val countEvent = BasicEvent(duration, block ?: "", 1)
        countEvent.eventType = flag
        if (handler != null) {
            handler.dispatchEvent(countEvent)
        }
    }

    @JvmStatic
    fun reportMetric(
        handler: MessageCallback?,
        metricType: String,
        category: String?,
        startTimeMs: Long
    ) {
        val now = SystemClock.elapsedRealtime()
        val event: JsonEvent? =
            when (metricType) {
                // metricType is compared against two decoded names; any other type produces no
                // event and nothing is sent.
                StringDecoder.decode("", "") -> SimpleEvent(now - startTimeMs)

                StringDecoder.decode("", "") -> CounterPayload(category, now - startTimeMs)

                else -> null
            }

        if (event != null && handler != null) {
            handler.dispatchEvent(event)
        }
    }

    @JvmStatic
    fun reportThrowable(handler: MessageCallback?, throwable: Throwable) {
        if (handler != null) {
            handler.dispatchEvent(ThrowableEvent(throwable))
        }
    }

    @JvmStatic
    fun reportRequest(
        handler: MessageCallback?,
        request: URL,
        time: Long,
        errorCode: Int,
        message: String
    ) {
        if (handler == null) return

        // 过滤指定前缀的接口
        if (!TextUtils.isEmpty(request.path)
            && request.path.startsWith(StringDecoder.decode("", ""))
        ) {
            return
        }

        // 追踪事件
        val now = SystemClock.elapsedRealtime()
        val payload = EventPayload()

        // 请求耗时
        payload.timestamp = now - time

        // 请求地址
        val path = if (TextUtils.isEmpty(request.path)) {
            ""
        } else {
            // If the path contains the separator, only its last segment is kept; the split treats
            // the separator as a regex, and dropLastWhile removes trailing empty pieces, so a
            // trailing separator still yields the segment before it.
            val separatorIndex = request.path.indexOf(StringDecoder.decode("", ""))
            if (separatorIndex == -1) {
                request.path
            } else {
                val splits =
                    request.path.split(StringDecoder.decode("", "").toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // If every piece was empty, the split leaves nothing, so the full path is kept.
                if (splits.isNotEmpty()) splits[splits.size - 1] else request.path
            }
        }
        payload.path = path

        // 请求响应码
        var retry = 1
        // Any code other than 200 sets retryCount to 0 and records the code and message; on 200
        // retryCount stays 1, so the field marks success.
        if (errorCode != HTTP_OK) {
            retry = 0
            payload.errorCode = errorCode
            payload.eventName = message
        }

        // 请求是否成功
        payload.retryCount = retry

        handler.dispatchEvent(payload)
    }

    @JvmStatic
    fun reportFilteredError(handler: MessageCallback?, throwable: Throwable) {
        var line = ""
        try {
            // An empty stack trace makes index 0 throw; the catch then leaves line empty.
            line = throwable.stackTrace[0].toString()
        } catch (e: Exception) {
            // 获取异常栈失败时 line 保持为空
        }
        // Only the top stack frame's text is checked against the two decoded prefixes.
        if (line.startsWith(StringDecoder.decode("", "")) || line.startsWith(StringDecoder.decode("", ""))) { // 只统计指定前缀的异常
            if (handler != null) {
                handler.dispatchEvent(ThrowableEvent(throwable))
            }
        }
    }
}
