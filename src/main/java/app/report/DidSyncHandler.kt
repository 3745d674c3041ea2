/*
 * Syncs identity-related data in the background each time identity changes. onIdentityChanged
 * copies the cached server response into the config manager, seeds a cached string when it is
 * missing, and posts message 0 to a worker thread. Message 0 builds an IdRequest from clipboard
 * parameters, posts it to the event URL, and caches a fresh reply. Message 1 carries an IdRequest:
 * it waits in 500 ms steps, up to maxRetries, while sync status is 0, then posts to the register
 * URL and caches the reply for 30 days. Both branches share storage, config and the monitor
 * callbacks.
 */
package app.report

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.api.DataObserver
import app.logging2.Logger
import com.bytedance.applog.alink.util.LinkUtils
import org.json.JSONObject
import util2.StringDecoder

class DidSyncHandler(appContext: AppContext) : Handler.Callback, DataObserver {

    /**
     * The thread is created and started on the first getHandler call. The Handler uses this object
     * as its callback, so handleMessage runs on that single thread and messages are handled one at
     * a time.
     */
    private val handlerLazy: Lazy<Handler> = lazy {
        val thread = HandlerThread(StringDecoder.decode("", ""))

        thread.start()

        Handler(thread.looper, this)
    }

    /**
     * Values are stored with lifetimes in milliseconds: -1L, 31536000000 (365 days) and 2592000000
     * (30 days).
     */
    private var storage: ExpiringKvCache = ExpiringKvCache(
        appContext.settings.appInfo,
        appContext.getContext(),
        TrackerUtils.buildKey(appContext.appLog, StringDecoder.decode("", ""))
    )

    /**
     * Does the blocking network calls. In this class it is called only from handleMessage, so on
     * the worker thread.
     */
    private var syncClient: RemoteSyncer = RemoteSyncer(appContext.appLog)

    /**
     * Set in init from the constructor argument, so it is assigned before any method can read it.
     */
    lateinit var config: AppContext

    /**
     * Only read in this class, as one parameter of the event enqueued after a register reply.
     */
    var lastDid: String? = null

    /**
     * While false, message 0 builds its request from an empty JSON object instead of clipboard
     * parameters.
     */
    var clipboardEnabled: Boolean = false

    /**
     * Counts delayed resends of message 1. Nothing in this class resets it, so the maxRetries cap
     * applies across all message-1 sends for the life of this object.
     */
    var retryCount: Int = 0

    private var maxRetries: Int = 10

    /**
     * Each of these keys is copied from the cached response into the config manager as its own
     * value.
     */
    private val stringKeys: List<String> = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    /**
     * These keys are grouped into one JSON object that is stored under a single config key.
     */
    private val flagKeys: List<String> = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    init {
        config = appContext
    }

    fun getLogger(): Logger {
        return config.appLog.logger
    }

    /**
     * Only onIdentityChanged reacts; the other DataObserver callbacks are empty.
     */
    override fun onIdsLoaded(did: String, iid: String, ssid: String) {
    }

    override fun onIdentityChanged(
        changed: Boolean,
        oldDid: String?,
        newDid: String,
        oldIid: String,
        newIid: String,
        oldSsid: String,
        newSsid: String
    ) {
        // All the change parameters are ignored. Cached config is applied before the message is
        // posted, so the worker sees the config manager already filled.
        applyCachedConfig()

        val cachedLanguage = storage.getCachedString(StringDecoder.decode("", ""))

        val hasNoLanguage = cachedLanguage.isNullOrEmpty()

        // Seeding the value means a later identity change finds it present and posts only after an
        // app upgrade.
        if (hasNoLanguage) {
            storage.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""), -1L)
        }

        // The message carries whether a cached value was already present
        if (hasNoLanguage || config.isAppUpgraded()) {
            // The obj is true when the value was already cached. On a first run it is empty, gets
            // seeded, and obj is false. After an upgrade with the value present, obj is true. With
            // the value present and no upgrade, nothing is posted.
            val msg = getHandler().obtainMessage(0, !hasNoLanguage)
            getHandler().sendMessage(msg)
        }

        config.appLog.addEventCallback(this)
    }

    override fun onAbConfigChanged(changed: Boolean, abConfig: JSONObject) {
    }

    override fun onVidsChanged(vids: String, extVids: String) {
    }

    override fun onConfigChanged(changed: Boolean, config: JSONObject?) {
    }

    private fun applyCachedConfig() {
        val configJson = JSONObject()
        val keysJson = JSONObject()

        // If nothing is cached, both config writes are skipped and only the custom value below is
        // considered.
        val cached = storage.getTyped(StringDecoder.decode("", ""), CachedResponse::class.java)?.toJson()

        if (cached != null) {
            for (key in stringKeys) {
                // With org.json, putting a null value removes the key, so keysJson holds only keys
                // the cached response actually has. That keeps the loop below from writing nulls.
                keysJson.put(key, cached.optString(key, null))
            }

            for (key in flagKeys) {
                if (key == StringDecoder.decode("", "")) {
                    // optBoolean defaults to false, so true becomes 1, and false or a missing key
                    // becomes 0.
                    configJson.put(key, if (cached.optBoolean(key)) 1 else 0)
                } else {
                    configJson.put(key, cached.optString(key, null))
                }
            }

            val cache = config.configManager

            // With no config manager, the values read from the cache are dropped.
            if (cache != null) {
                cache.putConfigValue(StringDecoder.decode("", ""), configJson)
            }

            if (cache != null) {
                for (key in keysJson.keys()) {
                    cache.putConfigValue(key, keysJson.optString(key))
                }
            }
        }

        // Read independently of the cached response, and applied only when non-empty.
        val vid = storage.getCachedString(StringDecoder.decode("", ""))

        if (!vid.isNullOrEmpty()) {
            config.appLog.setCustomValue(StringDecoder.decode("", ""), vid)
        }
    }

    /**
     * Returns true for every message, including unknown what values, so the Handler's own
     * handleMessage is never used.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg?.what) {
            0 -> {
                val clipboardPayload = if (clipboardEnabled) {
                    LinkUtils.getParamFromClipboard(config.getContext())
                } else {
                    JSONObject()
                }

                getLogger().logPriorityDebug(3, StringDecoder.decode("", ""), clipboardPayload)

                // The elvis operator covers a null clipboard result. A null request ends the
                // message with no network call and no callback.
                val request = JsonModel.create(clipboardPayload ?: JSONObject(), IdRequest::class.java)

                if (request != null) {
                    // Precondition: message 0 must carry a Boolean, as onIdentityChanged sends it.
                    // Any other obj makes this cast throw.
                    val isCompliant = msg!!.obj as Boolean
                    request.userId = config.appLog.appId
                    request.deviceId = config.appLog.getDid()
                    request.deviceModel = config.configManager.getSsid()
                    request.osVersion = config.appLog.getAppVersion()

                    val did = request.countryCode

                    if (!did.isNullOrEmpty()) {
                        config.configManager.saveDid(did)
                    }

                    val language = request.language

                    if (!language.isNullOrEmpty()) {
                        // 31536000000 ms is 365 days.
                        storage.putString(StringDecoder.decode("", ""), language, 31536000000L)
                    }

                    val cfg = config.config

                    val eventUrl = cfg.getEventUrl()

                    // Without an event URL, response stays null and the flow ends in onError with
                    // a null message.
                    val response = if (eventUrl != null) {
                        val deviceInfo = DeviceInfo()
                        val cache = config.configManager

                        // With no config manager, an empty DeviceInfo is posted.
                        if (cache != null) {
                            deviceInfo.appId = cache.getHeaderId()
                            deviceInfo.serialNumber = StringDecoder.decode("", "")
                            deviceInfo.openUdid = cache.getUserId()
                            deviceInfo.model = cache.getSessionId()
                            deviceInfo.brand = cache.getAbSdkVersion()
                            val locale = cache.getValue(StringDecoder.decode("", ""), null, JSONObject::class.java)
                            deviceInfo.deviceId = cache.getAppInstanceId()
                            deviceInfo.manufacturer = locale?.optString(StringDecoder.decode("", ""))
                            deviceInfo.carrier = cache.getValue(StringDecoder.decode("", ""), null, String::class.java)
                            deviceInfo.timezone = cache.getValue(StringDecoder.decode("", ""), null, String::class.java)
                            deviceInfo.resolution = cache.getValue(StringDecoder.decode("", ""), null, String::class.java)
                            deviceInfo.networkType = cache.getValue(StringDecoder.decode("", ""), null, String::class.java)
                            deviceInfo.isLimitAdTracking = cache.isUpdating()
                            // Takes the message's Boolean, which is true when the cached value
                            // existed before this identity change.
                            deviceInfo.isRooted = isCompliant
                            deviceInfo.osVersion = cache.getVersionName()
                            deviceInfo.locale = cache.getValue(StringDecoder.decode("", ""), null, String::class.java)
                            deviceInfo.appVersion = cache.getValue(StringDecoder.decode("", ""), null, String::class.java)
                        }

                        syncClient.postEvent(eventUrl, deviceInfo, request)
                    } else {
                        null
                    }

                    val payload = response?.data as ApiResponse?

                    if (payload == null) {
                        config.appLog.monitor?.onError(IllegalStateException(response?.message))
                    } else if (payload.isFresh) {
                        payload.isFresh = false
                        storage.put(StringDecoder.decode("", ""), payload, -1L)

                        val eventParams = JSONObject()

                        eventParams.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

                        config.appLog.enqueue(AppEvent(StringDecoder.decode("", ""), eventParams))

                        config.appLog.monitor?.onEventResult(payload.toCallbackData(), null)
                    } else {
                        // A non-fresh reply stores nothing and reports an error with a fixed
                        // message.
                        config.appLog.monitor?.onError(IllegalStateException(StringDecoder.decode("", "")))
                    }
                }
            }

            1 -> {
                // Header not ready yet: retry the same message later
                if (config.configManager?.getSyncStatus() == 0) {
                    // With maxRetries 10 and a 500 ms delay, the worker waits about 5 seconds in
                    // total. After that the message is dropped with an error log.
                    if (retryCount < maxRetries) {
                        retryCount++
                        getLogger().logPriorityDebug(3, StringDecoder.decode("", ""), retryCount)
                        // Resends the same what and obj, so the IdRequest survives the wait
                        // unchanged.
                        val retryMsg = getHandler().obtainMessage(msg!!.what, msg.obj)
                        getHandler().sendMessageDelayed(retryMsg, 500L)
                    } else {
                        getLogger().logPriorityError(3, StringDecoder.decode("", ""))
                    }
                } else {
                    // Precondition: message 1 must carry an IdRequest.
                    val payload = msg!!.obj as IdRequest
                    val requestKey = payload.requestKey

                    // An empty requestKey ends the message without a request.
                    if (!requestKey.isNullOrEmpty()) {
                        payload.requestTag = StringDecoder.decode("", "")
                        payload.userId = config.appLog.appId
                        payload.deviceId = config.appLog.getDid()
                        payload.deviceModel = config.configManager.getSsid()
                        payload.osVersion = config.appLog.getAppVersion()
                        payload.sessionId = config.configManager?.getSessionId()
                        payload.abSdkVersion = config.configManager?.getAbSdkVersion()
                        payload.headerParam = config.configManager?.getValue(StringDecoder.decode("", ""), null, String::class.java)
                        payload.headerOption = config.configManager?.getValue(StringDecoder.decode("", ""), null, String::class.java)
                        val nestedJson = config.configManager?.getValue(StringDecoder.decode("", ""), null, JSONObject::class.java)
                        payload.nestedParam = nestedJson?.optString(StringDecoder.decode("", ""))
                        payload.headerLabel = config.configManager?.getValue(StringDecoder.decode("", ""), null, String::class.java)

                        val cfg = config.config

                        val registerUrl = cfg.getRegisterUrl()

                        val response = if (registerUrl != null) {
                            // Without a register URL, response is null and the branch ends without
                            // onError, unlike message 0.
                            syncClient.fetchResponse(registerUrl, payload)
                        } else {
                            null
                        }

                        val responseData = response?.data as CachedResponse?

                        if (responseData != null) {
                            // The requestKey is copied onto the reply before it is cached for 30
                            // days (2592000000 ms).
                            responseData.requestKey = requestKey
                            storage.put(StringDecoder.decode("", ""), responseData, 2592000000L)

                            val eventParams = JSONObject()

                            eventParams.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            eventParams.put(StringDecoder.decode("", ""), lastDid)

                            config.appLog.enqueue(AppEvent(StringDecoder.decode("", ""), eventParams))

                            // Runs after the store so that the config manager and the custom value
                            // are rebuilt from storage in this same pass.
                            applyCachedConfig()

                            config.appLog.monitor?.onRegisterResult(responseData.toCallbackData(), null)
                        }
                    }
                }
            }
        }

        return true
    }

    /**
     * The first call creates and starts the worker thread.
     */
    fun getHandler(): Handler {
        return handlerLazy.value
    }
}
