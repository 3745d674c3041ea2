/*
 * Collects analytics events for one app id, stores them in an EventDatabase and sends them either
 * through in-process upload tasks or as a broadcast to Collector. Callers add events to the
 * pendingEvents buffer through addEvent. Handler messages then drain that buffer in processEvents,
 * which filters the events, sorts them by timestamp, saves them and decides when to upload.
 * Startup is a chain of messages: 1 checks configManager.runTasks and creates the worker thread, 2
 * builds the list of BackoffTask objects, and 6 then keeps running those tasks in a loop.
 * mainHandler and workerHandler both use this object as their callback, so handleMessage runs on
 * whichever thread the message was posted to, and each message code has one meaning for both
 * threads.
 */
package app.report

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.api.AppComponents
import app.api.ConfigData
import app.api.HookCallback
import app.defaults.DefaultConfigs
import app.logging2.AsyncTaskRunner
import app.logging2.LoggerFactory
import app.logging2.Tracing
import util2.StringDecoder
import com.bytedance.applog.collector.Collector
import com.bytedance.applog.store.kv.IKVStore
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as the callback for both handlers. It also serves as the timestamp Comparator that
 * processEvents passes to Collections.sort.
 */
class AppContext(
    @JvmField val appLog: AppLogTracker,
    @JvmField val settings: AppSettingsStore,
    @JvmField val configManager: ConfigManager,
    @JvmField val eventQueue: EventQueue
) : Handler.Callback, Comparator<Any> {
    /**
     * Set to the current time when an upload fails and reset to 0 when one succeeds. While it is
     * set, processEvents skips direct uploads for 60000 ms.
     */
    @JvmField var lastUploadTime: Long = 0L
    @JvmField var activateTask: ActivateTask? = null
    /**
     * Set to true by scheduleFlush. Once it is true, only immediate requests post message 11
     * again.
     */
    @JvmField var activateRequested = false
    @JvmField var settingsTask: SettingsTask? = null
    /**
     * Created lazily by the storage getter under double-checked locking. It is volatile so other
     * threads see the assigned instance.
     */
    @JvmField @Volatile
    var database: EventDatabase? = null
    /**
     * Stays null until message 1 finds both runTasks and resolveAbTestFlag true. Callers check it
     * for null and either skip their work or queue it, as setPageInfo does.
     */
    @JvmField @Volatile
    var workerHandler: Handler? = null
    @JvmField var headerTask: HeaderTask? = null
    @JvmField var uploadTask: EventUploader? = null
    @JvmField @Volatile
    var abConfigTask: AbConfigTask? = null
    @JvmField var configData: ConfigData? = null
    @JvmField @Volatile
    var started = false
    @JvmField var pollTask: BackoffTask? = null
    /**
     * The current FlushTask, replaced through message 15. dispatchEvent forwards nothing while
     * this is null.
     */
    @JvmField @Volatile
    var eSession: FlushTask? = null
    @JvmField @Volatile
    var isBackForeground = false
    /**
     * Time of the last forced upload trigger. processEvents uses it to limit forced flushes to one
     * every 10000 ms.
     */
    @JvmField @Volatile
    var lastRefreshTime = 0L
    /**
     * Local event filter loaded by message 2. It is applied together with appLog.filterConfig.
     */
    @JvmField @Volatile
    var mEventFilter: FilterConfig? = null
    @JvmField var sendInterval: Long = 10000L
    /**
     * Events waiting for processEvents. Every access in this class synchronizes on the list
     * itself.
     */
    @JvmField val pendingEvents = ArrayList<Event>(32)
    /**
     * A copy-on-write list, so the loop in message 6 can iterate it while other messages add or
     * remove tasks.
     */
    @JvmField val tasks = CopyOnWriteArrayList<BackoffTask>()
    /**
     * Holds setPageInfo requests made before workerHandler exists. Message 6 replays them and then
     * clears the list.
     */
    @JvmField val pendingCalls: MutableList<PendingCall<*>?> = ArrayList()
    /**
     * Becomes true in message 2 only when an EventUploader was created, that is, when reporting is
     * not disabled.
     */
    @JvmField @Volatile
    var uploadEnabled = false
    /**
     * Packer used only on the broadcast path, for large payloads. The init block assigns it only
     * when resolveAbTestFlag is false.
     */
    @JvmField @Volatile
    var eventUploader: AppComponents.Packer? = null
    @JvmField var eventHandler: HandlerHost? = null
    @JvmField @Volatile
    var profile: ReportConfig? = null

    /**
     * These two initializers run before the init block, so when they receive this, mainHandler and
     * the vals declared below are not yet assigned.
     */
    @JvmField val sessionTracker = SessionTracker(this)
    @JvmField val uploadHelper = EventParamsEnricher(this)
    @JvmField val mainHandler: Handler
    @JvmField val didSyncHandler: DidSyncHandler
    @JvmField val jsonSender: JsonSender
    @JvmField val lifecycleHelper: PageTracker

    init {
        // One HandlerThread per instance, named from a decoded prefix plus the app id. Its looper
        // backs mainHandler, which receives messages 1, 4, 7, 8, 10 and 14 from this class.
        val thread = HandlerThread(
            TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(appLog.appId).toString()
        )
        thread.start()
        mainHandler = Handler(thread.looper, this)
        didSyncHandler = DidSyncHandler(this)
        // The did-sync callback is registered only when the app info enables it.
        if (settings.appInfo.isDidSyncEnabled()) {
            appLog.addEventCallback(didSyncHandler)
        }
        val cm = configManager
        // Runs only when migration is enabled. If the detector reports a migration, the code
        // removes one prefs key, copies the current device id into the store together with a
        // boolean marker, clears seven crypto-helper keys and resets the app id. Exceptions are
        // logged, and the finally block disables the detector whatever happens, ignoring its own
        // failures.
        if (cm.session.appInfo.isMigrationEnabled()) {
            val context = cm.context
            try {
                try {
                    if (MigrationDetector.getInstance(context).migrated) {
                        val cmSettings = cm.session
                        if (cmSettings != null) {
                            cmSettings.prefs.remove(StringDecoder.decode("", ""))
                        }
                        val store: IKVStore? = cm.store
                        val snapshot = cm.persister.getDeviceId()
                        if (store != null) {
                            store.putString(StringDecoder.decode("", ""), snapshot)
                            store.putBoolean(StringDecoder.decode("", ""), true)
                        }
                        cm.persister.cryptoHelper.clear(StringDecoder.decode("", ""))
                        cm.persister.cryptoHelper.clear(StringDecoder.decode("", ""))
                        cm.persister.cryptoHelper.clear(StringDecoder.decode("", ""))
                        cm.persister.cryptoHelper.clear(StringDecoder.decode("", ""))
                        cm.persister.cryptoHelper.clear(StringDecoder.decode("", ""))
                        cm.persister.cryptoHelper.clear(StringDecoder.decode("", ""))
                        cm.persister.cryptoHelper.clear(StringDecoder.decode("", ""))
                        cm.setAppId(StringDecoder.decode("", ""))
                    }
                } catch (e: Exception) {
                    val logger = LoggerFactory.getDefault()
                    logger.logDebug(StringDecoder.decode("", ""), e)
                }
            } finally {
                try {
                    MigrationDetector.getInstance(context).disableMigrationDetector()
                } catch (ignored: Throwable) {
                }
            }
        }
        // jsonSender is assigned before the first message is posted below, because message 2 reads
        // jsonSender.handler on another thread.
        jsonSender = JsonSender(this)
        if (settings.appInfo.isAppIdOverridden()) {
            configManager.setAppId(settings.appInfo.getAppId())
        }
        // The app's packer is kept only for the broadcast path, which is used when
        // resolveAbTestFlag is false.
        if (settings.appInfo.getPacker() != null && !settings.resolveAbTestFlag()) {
            eventUploader = settings.appInfo.getPacker()
        }
        if (settings.isFlagEnabled()) {
            eventHandler = HandlerHost(this)
        }
        // Message 10 moves events recorded in eventQueue before this context existed into
        // processing on the mainHandler thread.
        mainHandler.sendEmptyMessage(10)
        // With auto start off, no tasks run until startTasks is called from outside.
        if (settings.appInfo.isAutoStart()) {
            startTasks()
        }
        lifecycleHelper = PageTracker.create(appLog.application!!)
    }

    /**
     * Double-checked lazy creation: the unlocked check avoids taking the lock once the database
     * exists, and the check inside the lock ensures only one EventDatabase is built.
     */
    val storage: EventDatabase
        get() {
            if (database == null) {
                synchronized(this) {
                    val current = database
                    database = current ?: EventDatabase(this, settings.appInfo.getDbName())
                }
            }
            return database!!
        }

    /**
     * Falls back to DefaultConfigs.create(0) when the app info supplies no ConfigData. It is not
     * synchronized, so the first concurrent callers may each read the app info.
     */
    val config: ConfigData
        get() {
            if (configData == null) {
                configData = settings.appInfo.getConfigData()
                if (configData == null) {
                    configData = DefaultConfigs.create(0)
                }
            }
            return configData!!
        }

    /**
     * settings.mode is set in message 1 from a prefs boolean that defaults to isEventLogEnabled.
     * This is true only when mode is 1 and the app info also enables event logging.
     */
    val isLoggingEnabled: Boolean
        get() = settings.mode == 1 && settings.appInfo.isEventLogEnabled()

    fun getContext(): Context = appLog.application!!

    /**
     * Marks the task as pending, then either runs it directly when already on the worker looper or
     * reposts message 6 so the whole task loop runs soon. It does nothing before the worker
     * exists, for a null task, or while tracking is off.
     */
    fun runTaskIfScheduled(task: BackoffTask?) {
        val h = workerHandler
        if (h != null && task != null && !appLog.isTrackingOff()) {
            task.resetPending = true
            if (Looper.myLooper() == h.looper) {
                task.runAndReschedule()
            } else {
                h.removeMessages(6)
                h.sendEmptyMessage(6)
            }
        }
    }

    /**
     * A zero timestamp is only logged; the event is still queued.
     */
    fun addEvent(event: Event) {
        if (event.timestamp == 0L) {
            appLog.logger.logVerbose(StringDecoder.decode("", ""))
        }
        // The index is the buffer size before the add. sessionTracker may react to the event while
        // the lock is held.
        val index = synchronized(pendingEvents) {
            val i = pendingEvents.size
            pendingEvents.add(event)
            sessionTracker.processEvent(appLog, event, pendingEvents)
            i
        }
        val isPage = event is PageEvent
        // Schedules a drain only on every tenth index or on a page event. Example: index 0 posts
        // message 4 after 200 ms, indices 1 to 9 post nothing and are picked up by that drain, and
        // index 10 posts message 4 immediately. removeMessages keeps at most one drain pending.
        if (index % 10 == 0 || isPage) {
            mainHandler.removeMessages(4)
            if (!isPage && index == 0) {
                mainHandler.sendEmptyMessageDelayed(4, 200L)
            } else {
                mainHandler.sendEmptyMessage(4)
            }
        }
    }

    /**
     * Copies the current config into a fresh header and lets headerTask try to register it. Only
     * on success does it set a prefs flag (when the url is valid) and force activation through
     * scheduleFlush(true). Any failure is logged together with the url.
     */
    fun handlePageEvent(url: String?) {
        val header = JSONObject()
        JsonUtils.copyInto(header, configManager.config)
        try {
            val task = headerTask
            if (task != null && task.register(header)) {
                if (JsonUtils.isValid(url)) {
                    settings.prefs.putInt(StringDecoder.decode("", ""), 1)
                }
                scheduleFlush(true)
            }
        } catch (th: Throwable) {
            appLog.logger.logThrowable(StringDecoder.decode("", ""), th, url)
        }
    }

    /**
     * Returns early when both the ssid and the user id match the stored values. Otherwise it
     * closes the current page, stores the new ids and opens a new session, then feeds the
     * resulting events through addEvent and posts message 14 to force a flush.
     */
    fun switchUser(ssid: String?, userId: String?) {
        val savedSsid = configManager.getDid()
        val savedUserId = configManager.getSavedUserId()
        val sameSsid = JsonUtils.isSame(ssid, savedSsid)
        var hadCurrentPage = false
        if (sameSsid && JsonUtils.isSame(userId, savedUserId)) {
            appLog.logger.logDebug(StringDecoder.decode("", ""))
            return
        }
        val list = ArrayList<Event>()
        val currentTimeMillis = System.currentTimeMillis()
        var page = PageTracker.currentPage()
        val hasSession = JsonUtils.isValid(sessionTracker.sessionId)
        // The closing event is a clone of the current page that ends now. Example: a page that
        // started 4000 ms ago gets durationMs 4000, and a clock that moved backwards yields 0.
        if (hasSession && page != null) {
            page = page.clone() as PageEvent
            page.appId = appLog.appId
            val elapsed = currentTimeMillis - page.timestamp
            page.timestamp = currentTimeMillis
            page.durationMs = if (elapsed < 0L) 0L else elapsed
            page.pageTag = sessionTracker.firstSessionId
            sessionTracker.fillEventHeader(appLog, page)
            list.add(page)
        }
        // The new ids are stored between the closing and the resumed events, so the events after
        // this point belong to the new user.
        setPageInfo(ssid, userId)
        if (page == null) {
            page = PageTracker.lastPage
        } else {
            hadCurrentPage = true
        }
        // The resumed page starts 1 ms after the closing one so that the timestamp sort keeps the
        // two in order. A duration of -1 marks it as open. When only lastPage was found, the clone
        // seeds the new session but is not queued itself.
        if (hasSession && page != null) {
            val resumed = page.clone() as PageEvent
            resumed.timestamp = currentTimeMillis + 1L
            resumed.durationMs = -1L
            sessionTracker.createSession(appLog, resumed, list, true)?.fromTag = sessionTracker.firstSessionId
            if (hadCurrentPage) {
                sessionTracker.fillEventHeader(appLog, resumed)
                list.add(resumed)
            }
        }
        for (event in list) {
            addEvent(event)
        }
        mainHandler.sendEmptyMessage(14)
    }

    /**
     * Runs from messages 4, 7, 10 and 14 on the mainHandler thread. carryoverItems are serialized
     * events joined to the batch. forceFlush asks for an upload attempt, throttled to one per
     * 10000 ms.
     */
    fun processEvents(carryoverItems: Array<String>?, forceFlush: Boolean) {
        var isUpload = false
        var eliminate = true
        val eDS = settings.appInfo
        // When reporting is disabled, the buffer is discarded and the rest of the method,
        // including the forced flush, is skipped.
        if (eDS != null && !eDS.isReportEnabled()) {
            isUpload = true
            synchronized(pendingEvents) { pendingEvents.clear() }
        }
        if (!appLog.isTrackingOff() && !isUpload) {
            // Takes a snapshot and clears the buffer under the lock, so addEvent can keep
            // appending while this batch is processed.
            val batch = synchronized(pendingEvents) {
                val copy = ArrayList<Event>(pendingEvents)
                pendingEvents.clear()
                copy
            }
            if (carryoverItems != null) {
                batch.ensureCapacity(batch.size + carryoverItems.size)
                for (carryoverItem in carryoverItems) {
                    val evt = Event.fromJson(carryoverItem)
                    sessionTracker.fillEventHeader(appLog, evt)
                    batch.add(evt)
                }
            }
            if (!batch.isEmpty()) {
                val filterEnabled = settings.appInfo.isEventFilterEnabled()
                val localFilter = mEventFilter
                val globalFilter = appLog.filterConfig
                // Only AppEvent instances are tested. An event is removed as soon as any present
                // filter's filterEvent returns false.
                if (filterEnabled && localFilter != null || globalFilter != null) {
                    val iterator = batch.iterator()
                    while (iterator.hasNext()) {
                        val evt = iterator.next()
                        if (evt is AppEvent) {
                            if (globalFilter != null && !globalFilter.filterEvent(evt)
                                || localFilter != null && !localFilter.filterEvent(evt)
                            ) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            settings.prefsWrapper.filterEvents(batch, this)
            if (batch.size > 0) {
                // When the flag is true, events are stored and uploaded in-process. Otherwise they
                // are packed and broadcast to Collector.
                if (settings.resolveAbTestFlag()) {
                    Collections.sort(batch, this)
                    val saved = ArrayList<Event>(batch.size)
                    val iterator = batch.iterator()
                    var hasPage = false
                    var visible = false
                    while (iterator.hasNext()) {
                        val evt = iterator.next()
                        // sessionTracker.collectEvent decides what goes into saved. The last page
                        // event seen decides the session-end scheduling below.
                        sessionTracker.collectEvent(evt, saved, appLog)
                        if (evt is PageEvent) {
                            visible = SessionTracker.isVisiblePage(evt)
                            hasPage = true
                        }
                        // On the main looper, dispatch is handed to the worker as message 16. On
                        // any other thread it runs inline.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            val wh = workerHandler
                            if (wh != null) {
                                wh.obtainMessage(16, evt).sendToTarget()
                            }
                        } else {
                            dispatchEvent(evt)
                        }
                        AsyncTaskRunner.trace(StringDecoder.decode("", ""), evt)
                    }
                    if (uploadEnabled) {
                        val cm = configManager
                        // Direct upload needs a ready, valid config and at least 60000 ms since
                        // the last failed upload. After a success, lastUploadTime is 0, so this
                        // check always passes.
                        if (cm.ready && cm.hasValidConfig()
                            && System.currentTimeMillis() - lastUploadTime >= 60000L
                        ) {
                            val events = settings.extractBlocked(saved)
                            if (events != null && events.size > 0) {
                                // Splits large lists into chunks of at most 200 events. Example:
                                // 450 events give groupCount 2 + 1 = 3 and the sublists [0,200),
                                // [200,400) and [400,450).
                                if (events.size <= 200) {
                                    uploadBatch(events)
                                } else {
                                    // Upload in chunks of at most 200 events
                                    val groupCount =
                                        events.size / 200 + if (events.size % 200 == 0) 0 else 1
                                    for (j in 0 until groupCount) {
                                        val start = j * 200
                                        uploadBatch(events.subList(start, Math.min(start + 200, events.size)))
                                    }
                                }
                            }
                        }
                    } else {
                        appLog.logger.logVerbose(StringDecoder.decode("", ""))
                    }
                    // saved is written whatever the upload outcome, because uploadBatch runs
                    // asynchronously and only records its result later.
                    storage.save(saved)
                    // A visible last page cancels a pending session end (message 7). A hidden one
                    // schedules the session end after the sync interval.
                    if (hasPage) {
                        val h = mainHandler
                        if (visible) {
                            h.removeMessages(7)
                        } else {
                            h.sendEmptyMessageDelayed(7, settings.getSyncInterval())
                        }
                    }
                    val tracker = sessionTracker
                    // allUpload is read and reset in one step. When it was true, the upload task
                    // is always triggered. When it was false, the task is triggered only if the
                    // minimum size from prefs is valid and the stored row count has reached it.
                    // Example: a minimum of 50 with 30 rows triggers nothing.
                    val wasAllUpload = tracker.allUpload
                    tracker.allUpload = false
                    if (!wasAllUpload) {
                        val minSize = settings.prefs.getInt(StringDecoder.decode("", ""), -1)
                        var needCheck = true
                        if (settings.isValidBatchSize(minSize)) {
                            val db = storage
                            val writableDatabase = db.helper.writableDatabase
                            val args = arrayOf(appLog.appId)
                            if (db.count(
                                    writableDatabase, StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""), args
                                ) < minSize
                            ) {
                                needCheck = false
                            }
                        } else {
                            needCheck = false
                        }
                        if (needCheck) {
                            runTaskIfScheduled(uploadTask)
                        }
                    } else {
                        runTaskIfScheduled(uploadTask)
                    }
                    // Requests activation at most once per activateRequested cycle, and only when
                    // a new session began and auto activation is enabled.
                    if (!activateRequested && sessionTracker.newSession && workerHandler != null
                        && settings.appInfo.isAutoActive()
                    ) {
                        scheduleFlush(false)
                    }
                } else {
                    // Each event is packed to a string. When the total length reaches 307200
                    // characters and a packer exists, the newline-joined bytes are offered to the
                    // packer. The broadcast is skipped only if pack returns non-null; a throwing
                    // packer still leads to a broadcast.
                    val intentSendBroadcast = Intent(appLog.application!!, Collector::class.java)
                    val size = batch.size
                    val results = Array(size) { "" }
                    var length = 0
                    for (k2 in 0 until size) {
                        results[k2] = batch[k2].toPack().toString()
                        length += results[k2].length
                    }
                    if (length >= 307200 && eventUploader != null) {
                        try {
                            eliminate = eventUploader!!.pack(results.joinToString("\n").toByteArray()) == null
                        } catch (th4: Throwable) {
                            appLog.logger.logVerbose(StringDecoder.decode("", ""), th4)
                        }
                    }
                    if (eliminate) {
                        intentSendBroadcast.putExtra(StringDecoder.decode("", ""), results)
                        appLog.application!!.sendBroadcast(intentSendBroadcast)
                    }
                }
            }
            if (forceFlush && settings.resolveAbTestFlag()) {
                val nowTime = System.currentTimeMillis()
                // abs lets a clock that moved backwards more than 10000 ms also reset the
                // throttle.
                if (Math.abs(nowTime - lastRefreshTime) > 10000L) {
                    lastRefreshTime = nowTime
                    runTaskIfScheduled(uploadTask)
                }
            }
        }
    }

    /**
     * Dispatches the shared message codes. Every handled code returns true, and unknown codes are
     * logged as warnings.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Message 1 reads the logging mode from prefs. If configManager.runTasks is false, it
            // retries every 1000 ms. Otherwise, when the flag is set, it starts a worker thread,
            // posts message 2, re-drains any buffered events after 1000 ms and submits AppHelper.
            1 -> {
                appLog.logger.logInfo(StringDecoder.decode("", ""))
                val store = settings
                val prefs = store.prefs
                val eventLogDefault = store.appInfo.isEventLogEnabled()
                store.mode = if (prefs.getBoolean(StringDecoder.decode("", ""), eventLogDefault)) 1 else 0
                if (configManager.runTasks()) {
                    if (settings.resolveAbTestFlag()) {
                        val handlerThread = HandlerThread(
                            TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(appLog.appId).toString()
                        )
                        handlerThread.start()
                        workerHandler = Handler(handlerThread.looper, this)
                        workerHandler!!.sendEmptyMessage(2)
                        if (pendingEvents.size > 0) {
                            mainHandler.removeMessages(4)
                            mainHandler.sendEmptyMessageDelayed(4, 1000L)
                        }
                        val application = appLog.application
                        ConfigGate.optedOut = true
                        ExecutorHolder.executor.submit(AppHelper(application!!))
                        appLog.logger.logInfo(StringDecoder.decode("", ""))
                    } else {
                        appLog.logger.logInfo(StringDecoder.decode("", ""))
                    }
                    if (!AsyncTaskRunner.isDisabled()) {
                        // A lazily evaluated trace value. If putting the app id fails, the JSON is
                        // returned without the flag.
                        val supplier = object : Tracing.LazyValue() {
                            override fun supply(): Any? {
                                val json = JSONObject()
                                val appIdKey = StringDecoder.decode("", "")
                                try {
                                    json.put(appIdKey, appLog.appId)
                                } catch (th: Throwable) {
                                    return json
                                }
                                val flagKey = StringDecoder.decode("", "")
                                try {
                                    json.put(flagKey, settings.resolveAbTestFlag())
                                } catch (th2: Throwable) {
                                }
                                return json
                            }
                        }
                        AsyncTaskRunner.register(StringDecoder.decode("", ""), supplier)
                    }
                } else {
                    appLog.logger.logInfo(StringDecoder.decode("", ""))
                    mainHandler.removeMessages(1)
                    mainHandler.sendEmptyMessageDelayed(1, 1000L)
                }
            }
            // Message 2, on the worker, builds the task list. A HeaderTask is always added, an
            // EventUploader unless reporting is disabled, and a SettingsTask only when the setting
            // URI is non-empty. A non-empty profile URI sends message 106 to jsonSender, and
            // message 13 starts the AB config check.
            2 -> {
                val header = HeaderTask(this)
                headerTask = header
                tasks.add(header)
                val appInfo = settings.appInfo
                if (!(appInfo != null && !appInfo.isReportEnabled())) {
                    val uploader = EventUploader(this)
                    uploadTask = uploader
                    tasks.add(uploader)
                    uploadEnabled = true
                }
                val cfg = config
                if (!TextUtils.isEmpty(cfg.getSettingUri())) {
                    val task = SettingsTask(this)
                    settingsTask = task
                    tasks.add(task)
                }
                if (!TextUtils.isEmpty(cfg.getProfileUri())) {
                    val senderHandler = jsonSender.handler
                    senderHandler.sendMessage(senderHandler.obtainMessage(106))
                }
                workerHandler!!.removeMessages(13)
                workerHandler!!.sendEmptyMessage(13)
                val storeName = TrackerUtils.buildKey(appLog, StringDecoder.decode("", ""))
                // After an app upgrade, the header and settings tasks are marked pending, and the
                // filter is rebuilt through FilterConfig.create with null data instead of being
                // read from the store.
                if (isAppUpgraded()) {
                    val currentHeader: BackoffTask? = headerTask
                    if (currentHeader != null) {
                        currentHeader.resetPending = true
                    }
                    val currentSettings: BackoffTask? = settingsTask
                    if (currentSettings != null) {
                        currentSettings.resetPending = true
                    }
                    if (settings.appInfo.isEventFilterEnabled()) {
                        mEventFilter = FilterConfig.create(appLog.application, storeName, null)
                    }
                } else if (settings.appInfo.isEventFilterEnabled()) {
                    val application = appLog.application
                    var filter: FilterConfig? = null
                    try {
                        // Loads the filter from a KV store. One key gives the filter type, a
                        // second key holds the global name set, and every other non-empty key maps
                        // to its own set. An empty store or any exception leaves the filter null.
                        val store = KvStoreFactory.openStore(application, storeName)
                        val set = HashSet<String>()
                        val map = HashMap<String, HashSet<String>>()
                        val all: Map<String, *>? = try {
                            store.getAll()
                        } catch (th: Throwable) {
                            null
                        }
                        if (all != null && all.size > 0) {
                            var filterType = 0
                            for (entry in all.entries) {
                                val key = entry.key
                                if (StringDecoder.decode("", "") == key) {
                                    filterType = store.getInt(StringDecoder.decode("", ""), 0)
                                    continue
                                }
                                if (StringDecoder.decode("", "") == key) {
                                    @Suppress("UNCHECKED_CAST")
                                    val value = try {
                                        // A value that is not a Set is treated as null, so that
                                        // entry adds nothing.
                                        entry.value as Set<String>?
                                    } catch (th: Throwable) {
                                        null
                                    }
                                    if (value != null && value.size > 0) {
                                        set.addAll(value)
                                    }
                                    continue
                                }
                                if (!TextUtils.isEmpty(key)) {
                                    val values = HashSet<String>()
                                    @Suppress("UNCHECKED_CAST")
                                    val value = try {
                                        entry.value as Set<String>?
                                    } catch (th: Throwable) {
                                        null
                                    }
                                    if (value != null && value.size > 0) {
                                        values.addAll(value)
                                    }
                                    if (values.size > 0) {
                                        map[key] = values
                                    }
                                }
                            }
                            // A type above 0 selects WhitelistFilter; 0 or a missing type selects
                            // SampledFilterConfig.
                            filter = if (filterType > 0) WhitelistFilter(set, map) else SampledFilterConfig(set, map)
                        }
                    } catch (th: Throwable) {
                    }
                    mEventFilter = filter
                }
                // Starts the task loop. The eventHandler sync starts only when its owner's
                // settings enable the flag.
                workerHandler!!.removeMessages(6)
                workerHandler!!.sendEmptyMessage(6)
                val sync = eventHandler
                if (sync != null) {
                    val handlerSettings = HandlerHost.getOwner(sync).settings
                    if (handlerSettings.isFlagEnabled()) {
                        sync.startSync()
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                processEvents(msg.obj as Array<String>?, false)
            }
            // Message 6 is the scheduler loop. It runs every non-cancelled task and reschedules
            // itself for the earliest due time, capped at 5000 ms. Example: a task due in 1200 ms
            // reruns the loop after 1200 ms, while one due in 60 s waits 5000 ms. With no tasks,
            // next stays Long.MAX_VALUE, so the wait is 5000 ms.
            6 -> {
                workerHandler!!.removeMessages(6)
                val disabled = appLog.isTrackingOff()
                var l = 5000L
                // While tracking is off, or an active session is required and missing, no task
                // runs and the loop simply waits 5000 ms.
                if (!disabled && (!settings.appInfo.requiresActiveSession() || sessionTracker.isSessionActive())) {
                    var next = Long.MAX_VALUE
                    for (task in tasks) {
                        if (!task.cancelled) {
                            val nt = task.runAndReschedule()
                            if (nt < next) {
                                next = nt
                            }
                        }
                    }
                    val wait = next - System.currentTimeMillis()
                    if (wait <= 5000L) {
                        l = wait
                    }
                }
                workerHandler!!.sendEmptyMessageDelayed(6, l)
                // Replays setPageInfo calls that were queued before the worker existed. In this
                // class only PendingPage entries are added.
                if (pendingCalls.size > 0) {
                    synchronized(pendingCalls) {
                        for (call in pendingCalls) {
                            if (call != null) {
                                val page = call as PendingPage
                                handlePageEvent(page.value)
                            }
                        }
                        pendingCalls.clear()
                    }
                }
            }
            // Message 7 appends the shared SessionEndEvent with a refreshed time, creating it on
            // first use, then processes the buffer right away.
            7 -> {
                synchronized(pendingEvents) {
                    val list = pendingEvents
                    if (SessionTracker.terminateEvent == null) {
                        SessionTracker.terminateEvent = SessionTracker.SessionEndEvent()
                    }
                    SessionTracker.terminateEvent!!.updateTime(0L)
                    list.add(SessionTracker.terminateEvent!!)
                }
                processEvents(null, false)
            }
            // Message 8 stores an event list that uploadBatch failed to send.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val list = msg.obj as ArrayList<Event>
                storage.save(list)
            }
            // Message 9 reruns pollTask at the time it returns, for as long as the task is not
            // cancelled.
            9 -> {
                val task = pollTask!!
                if (!task.cancelled) {
                    val nt = task.runAndReschedule()
                    if (!task.cancelled) {
                        workerHandler!!.sendEmptyMessageDelayed(9, nt - System.currentTimeMillis())
                    }
                }
            }
            // Message 10 moves queued events into the buffer under the lock and passes the
            // buffered id strings as carryover.
            10 -> {
                synchronized(pendingEvents) {
                    eventQueue.drainTo(pendingEvents, appLog, sessionTracker)
                }
                val queue = eventQueue
                var carried: Array<String>? = null
                val size = queue.idBuffer.size
                if (size > 0) {
                    carried = queue.idBuffer.toTypedArray()
                    queue.idBuffer.clear()
                }
                processEvents(carried, false)
            }
            // Message 11 reuses the ActivateTask, clearing its cancelled flag, or creates and
            // registers a new one, then runs it.
            11 -> {
                val task = activateTask
                if (task == null) {
                    val created = ActivateTask(this)
                    activateTask = created
                    tasks.add(created)
                } else {
                    task.cancelled = false
                }
                runTaskIfScheduled(activateTask)
            }
            12 -> {
                handlePageEvent(msg.obj?.toString())
            }
            // Message 13 registers and runs the AB config task when canUpload is true. Otherwise
            // it cancels that task and clears the stored session id, device id and config.
            13 -> {
                if (canUpload()) {
                    if (abConfigTask == null) {
                        abConfigTask = AbConfigTask(this)
                    }
                    if (!tasks.contains(abConfigTask!!)) {
                        tasks.add(abConfigTask!!)
                    }
                    runTaskIfScheduled(abConfigTask)
                } else {
                    val task = abConfigTask
                    if (task != null) {
                        task.cancelled = true
                        tasks.remove(task)
                        abConfigTask = null
                    }
                    val cm = configManager
                    cm.saveSessionId(null)
                    cm.setDeviceId("")
                    cm.saveConfig(null)
                }
            }
            14 -> {
                processEvents(null, true)
            }
            // Message 15 expects obj to be an array of a Boolean and a nullable String. Any
            // current FlushTask is cancelled, and a new one is created and run only when the
            // Boolean is true.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val data = msg.obj as Array<Any?>
                val critical: Boolean = data[0] as Boolean
                val resolvedKey = data[1] as String?
                val st = eSession
                if (st != null) {
                    st.cancelled = true
                    tasks.remove(st)
                    eSession = null
                }
                if (critical) {
                    val sv = FlushTask(this, resolvedKey)
                    eSession = sv
                    tasks.add(sv)
                    workerHandler!!.removeMessages(6)
                    workerHandler!!.sendEmptyMessage(6)
                }
            }
            16 -> {
                dispatchEvent(msg.obj as Event)
            }
            // Message 17 builds a JSON object from the extra-info map, the instance id, the user
            // id, a flag pair chosen by ConfigGate.isOptedOut and the device id. headerTask binds
            // it, and the result is logged.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val extraInfo = msg.obj as Map<String?, String?>?
                val json = JSONObject()
                try {
                    json.put(StringDecoder.decode("", ""), JSONObject(extraInfo))
                    val instId = configManager.appInstanceId
                    val userId = configManager.userId
                    json.put(StringDecoder.decode("", ""), instId)
                    json.put(StringDecoder.decode("", ""), userId)
                    val flagKey: String
                    val flagValue: String
                    if (ConfigGate.isOptedOut(getContext())) {
                        flagKey = StringDecoder.decode("", "")
                        flagValue = StringDecoder.decode("", "")
                    } else {
                        flagKey = StringDecoder.decode("", "")
                        flagValue = StringDecoder.decode("", "")
                    }
                    json.put(flagKey, flagValue)
                    val deviceId = configManager.deviceId
                    json.put(StringDecoder.decode("", ""), deviceId)
                    val result = headerTask!!.bindExtra(json)
                    appLog.logger.logDebug(StringDecoder.decode("", ""), result)
                } catch (th6: Throwable) {
                    appLog.logger.logThrowable(StringDecoder.decode("", ""), th6)
                }
            }
            // Message 18 with a HookCallback queries the AB config synchronously and reports
            // success or failure. Without a callback, it only triggers the AB config task.
            18 -> {
                val obj = msg.obj
                if (obj is HookCallback) {
                    val arg = msg.arg1
                    if (!canUpload()) {
                        appLog.logger.logVerbose(StringDecoder.decode("", ""))
                        return true
                    }
                    if (abConfigTask == null) {
                        abConfigTask = AbConfigTask(this)
                    }
                    val task = abConfigTask!!
                    try {
                        val result = task.query(arg)
                        obj.onSuccess(result)
                    } catch (ignored: IgnoredException) {
                        obj.onFailure()
                    }
                    return true
                }
                runTaskIfScheduled(abConfigTask)
            }
            else -> {
                appLog.logger.logWarn(StringDecoder.decode("", ""))
            }
        }
        return true
    }

    /**
     * Returns true when data already carries a valid id. Otherwise it registers a copy of data and
     * writes the returned id back into data. It returns false for null data, an invalid id, or any
     * exception.
     */
    fun ensureDeviceId(data: JSONObject?): Boolean {
        if (data == null) {
            return false
        }
        if (JsonUtils.isValid(data.optString(StringDecoder.decode("", ""), ""))) {
            return true
        }
        appLog.logger.logDebug(StringDecoder.decode("", ""))
        val deviceId: String?
        try {
            val cloneHeader = JSONObject()
            JsonUtils.copyInto(cloneHeader, data)
            val reg = headerTask!!.queryRegister(cloneHeader)
            var value: String? = null
            if (reg != null) {
                value = reg.optString(StringDecoder.decode("", ""), "")
                if (JsonUtils.isInvalid(value)) {
                    value = null
                }
            }
            if (!JsonUtils.isValid(value)) {
                return false
            }
            deviceId = value
        } catch (th: Throwable) {
            appLog.logger.logThrowable(StringDecoder.decode("", ""), th)
            return false
        }
        try {
            appLog.logger.logDebug(StringDecoder.decode("", ""))
            data.put(StringDecoder.decode("", ""), deviceId)
            return true
        } catch (th2: Throwable) {
            appLog.logger.logThrowable(StringDecoder.decode("", ""), th2)
            return false
        }
    }

    /**
     * Forwards events to the dispatcher under the current FlushTask's eventKey. PageEvent passes
     * the type check only while isLoggingEnabled is true, and is then sent only when it has no
     * session.
     */
    fun dispatchEvent(event: Event) {
        val st = eSession ?: return
        if (event is AppEvent || event is PageEvent && isLoggingEnabled || event is PageEvent2 || event is EventRecord) {
            val json = event.toJson()
            if (event is PageEvent) {
                if (!event.hasNoSession()) {
                    return
                }
                // For page events, one key is removed from a nested object and the object is
                // stored back into the JSON. Failures are ignored.
                val logPb = json.optJSONObject(StringDecoder.decode("", ""))
                if (logPb != null) {
                    try {
                        logPb.remove(StringDecoder.decode("", ""))
                        json.put(StringDecoder.decode("", ""), logPb)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // PageEvent2 JSON without the key gets it from a fallback field, or from eventName
            // when that field is absent.
            if (event is PageEvent2 && !json.has(StringDecoder.decode("", ""))) {
                val key = StringDecoder.decode("", "")
                val fallbackKey = StringDecoder.decode("", "")
                try {
                    json.put(key, json.optString(fallbackKey, event.eventName))
                } catch (ignored: Throwable) {
                }
            }
            appLog.eventDispatcher.dispatch(json, st.eventKey)
        }
    }

    /**
     * Stores the new ids and resets the stored app id. The session id is cleared only when the app
     * resets on user change and an id was stored before this call.
     */
    fun setPageInfo(ssid: String?, userId: String?) {
        val firstSessionId = TextUtils.isEmpty(configManager.getDid())
        configManager.saveDid(ssid)
        configManager.saveUserId(userId)
        configManager.saveAppId("")
        configManager.removeLocalKey(StringDecoder.decode("", ""))
        if (settings.appInfo.isResetOnUserChange() && !firstSessionId) {
            configManager.saveSessionId(null)
        }
        isBackForeground = true
        // The page is handled on the worker as message 12. Before the worker exists, it is queued
        // for message 6 to replay.
        if (workerHandler != null) {
            workerHandler!!.sendMessage(workerHandler!!.obtainMessage(12, ssid))
        } else {
            synchronized(pendingCalls) { pendingCalls.add(PendingPage(ssid)) }
        }
    }

    /**
     * Runs on the executor. The payload includes only AppEvent entries, but the whole list is
     * marked uploaded on success or handed back to message 8 on failure. A success clears
     * lastUploadTime, while a failure sets it, pausing direct uploads for 60000 ms.
     */
    fun uploadBatch(list: List<Event>?) {
        ExecutorHolder.executor.execute {
            val task = uploadTask
            if (list != null && list.size > 0) {
                val batch = UploadBatch()
                val currentTask: BackoffTask? = uploadTask
                val header = JsonUtils.copyOf(configManager.config)
                val owner = currentTask!!.manager
                val appender = owner.networkSender.extraParamProvider
                if (appender != null) {
                    appender.append(header)
                }
                batch.header = header
                batch.appId = appLog.appId
                val apps = ArrayList<AppEvent>()
                for (evt in list) {
                    if (evt is AppEvent) {
                        apps.add(evt)
                    }
                }
                batch.events = apps
                batch.prepareHeader()
                batch.prepareEvents()
                batch.data = batch.buildPayload()
                if (task != null && task.sendEvent(batch)) {
                    lastUploadTime = 0L
                    val db = storage
                    db.saveUploaded(list)
                } else {
                    lastUploadTime = System.currentTimeMillis()
                    mainHandler.obtainMessage(8, list).sendToTarget()
                }
            }
        }
    }

    /**
     * Posts message 11 on the first request, or on any immediate request, once the worker exists.
     * The return value reports whether activation has been requested.
     */
    fun scheduleFlush(immediately: Boolean): Boolean {
        val h = workerHandler
        if ((!activateRequested || immediately) && h != null) {
            activateRequested = true
            h.removeMessages(11)
            h.sendEmptyMessage(11)
        }
        return activateRequested
    }

    /**
     * Null or empty JSON is ignored by all five of these track methods.
     */
    fun trackLaunch(event: JSONObject?) {
        if (event != null && event.length() != 0) {
            jsonSender.sendLaunch(event)
        }
    }

    fun trackPage(event: JSONObject?) {
        if (event != null && event.length() != 0) {
            jsonSender.sendPage(event)
        }
    }

    fun getSessionId(): String? {
        return sessionTracker.sessionId
    }

    fun trackEvent(event: JSONObject?) {
        if (event != null && event.length() != 0) {
            jsonSender.sendEvent(event)
        }
    }

    fun trackActivation(event: JSONObject?) {
        if (event != null && event.length() != 0) {
            jsonSender.sendActivation(event)
        }
    }

    fun trackAppLog(event: JSONObject?) {
        if (event != null && event.length() != 0) {
            jsonSender.sendAppLog(event)
        }
    }

    /**
     * Counts as an upgrade when either the stored version code or the stored version name differs
     * from the current one. Missing stored values read as 0 and an empty name.
     */
    fun isAppUpgraded(): Boolean {
        return configManager.store.getInt(StringDecoder.decode("", ""), 0) != configManager.getVersionCode()
            || !TextUtils.equals(
                settings.prefs.getString(StringDecoder.decode("", ""), ""),
                configManager.getVersionName()
            )
    }

    /**
     * Requires the local switch to be on and the config to have a non-empty AB URI.
     */
    fun canUpload(): Boolean {
        return settings.isLocalEnabled() && !TextUtils.isEmpty(config.getAbUri())
    }

    /**
     * Marks the context as started and registers the id listener when the session policy asks for
     * it. It then posts message 1 to begin the startup chain.
     */
    fun startTasks() {
        started = true
        val cm = configManager
        if (cm.session.shouldCheckPolicy()) {
            registerListener()
            IdProvider.refresh(cm.context)
        }
        mainHandler.sendEmptyMessage(1)
    }

    /**
     * Forwards the id map to the worker as message 17, but only when the config lacks the key and
     * the map is non-null. Before the worker exists, the result is dropped.
     */
    fun registerListener() {
        IdProvider.setCallback(object : IdCallback {
            override fun onResult(map: Map<String, String>?) {
                if (configManager.config.opt(StringDecoder.decode("", "")) == null
                    && map != null
                ) {
                    workerHandler?.obtainMessage(17, map)?.sendToTarget()
                }
            }
        })
    }

    /**
     * Returns the sign of the Long difference instead of converting it to Int. Example: a
     * 5000000000 ms gap would overflow an Int but still yields 1 here.
     */
    override fun compare(eo: Any?, ex: Any?): Int {
        val t1 = eo as Event?
        val t2 = ex as Event?
        val result: Long = t1!!.timestamp - t2!!.timestamp
        if (result < 0) {
            return -1
        }
        return if (result > 0) {
            1
        } else {
            0
        }
    }

    /**
     * Null, zero and negative values all become 0.
     */
    fun setSendInterval(l: Long?) {
        sendInterval = if (l != null && l > 0L) l else 0L
    }

    /**
     * Returns false without posting when canUpload is false or the worker does not exist. When
     * force is true, a pending message 13 is removed first, so only one stays queued.
     */
    fun syncConfig(force: Boolean): Boolean {
        if (!canUpload()) return false
        val h = workerHandler ?: return false
        if (force) h.removeMessages(13)
        h.sendEmptyMessage(13)
        return true
    }

    /**
     * Queued by setPageInfo and replayed through handlePageEvent with its value.
     */
    inner class PendingPage(value: String?) : PendingCall<String?>(value)

    abstract class PendingCall<T>(var value: T)
}
