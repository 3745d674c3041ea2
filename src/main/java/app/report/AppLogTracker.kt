/*
 * Implements AppLogApi as a per-instance facade that accepts calls both before and after setup and
 * routes each one to the collaborator that owns the data. initSdk validates the components, then
 * creates AppSettingsStore, ConfigManager and AppContext together under lock; until then, events
 * wait in pendingEvents and user ids wait in the two PendingValue holders. Most methods start with
 * isDisabled (ConfigManager missing) or isStopped (AppContext missing) and return early with an
 * empty or null result when the check fails. Tracked events pass through enqueue, which stamps the
 * app id, hands the event to the engine or the pending queue, and publishes it to LogManager.
 * Named timers are started, paused, resumed and finally turned into an event through the timers
 * map.
 */
package app.report

import android.accounts.Account
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import androidx.annotation.WorkerThread
import app.api.AppComponents
import app.api.AppLogApi
import app.api.AppLogObserver
import app.api.Plugin
import app.api.ConfigData
import app.api.HeaderProvider
import app.api.DataFilter
import app.api.DataObserver
import app.api.ConfigPathBuilder
import app.api.HookCallback
import app.api.IdKeyProvider
import app.report.ReportConfig
import app.api.RequestScope
import app.api.ResultCallback
import app.result.ResultListener
import app.api.DataListener
import app.callback.IntCallback
import constants.AppConstants
import app.event.Task
import app.event.EventReceiver
import app.logging2.DefaultLogger
import app.logging2.EventBus
import app.logging2.LogListener
import app.logging2.LogListenerRegistry
import app.logging2.LogManager
import app.logging2.Logger
import app.monitor.EventMonitor
import app.oneid.OneIdHolder
import format.MessageFormatter2
import bitflags.BitFlagUtils
import app.activity.ActivityRegistry
import com.zenberia.rmon.R
import app.network.RequestClient
import com.bytedance.applog.alink.util.LinkUtils
import com.bytedance.applog.oneid.IDBindCallback
import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** 核心调度器 — 绝大多数模块的交汇点 */
class AppLogTracker : AppLogApi {

    /**
     * Every constructed tracker adds itself to instances in init and leaves it only through
     * release. instanceCount only ever grows and is read only by toString. The copy-on-write list
     * lets other code iterate over the trackers while instances are being added or removed.
     */
    companion object {
        @JvmField val instances: MutableList<AppLogTracker> = CopyOnWriteArrayList()
        val instanceCount = AtomicInteger(0)
    }

    /**
     * Assigned first in init, so it is already set when ParamBuilder, IdentityBridge and
     * ApiContext receive this.
     */
    @JvmField val logger: Logger

    // location
    @JvmField @Volatile var location: LocationInfo? = null

    /**
     * Set through setEventReceiver and handed back by getEventReceiver. This class never reads it
     * otherwise.
     */
    @JvmField var eventTransformerHolder: EventReceiver? = null
    /**
     * The three fields below stay null until initSdk assigns them, in this order, inside
     * synchronized(lock). Because they are assigned in one block, any code that holds lock sees
     * either none of them or all of them.
     */
    @JvmField @Volatile var settingsStore: AppSettingsStore? = null
    /**
     * A null value here is exactly what isDisabled checks, so every guarded getter returns its
     * empty default until initSdk has run.
     */
    @JvmField @Volatile var dataManager: ConfigManager? = null
    /**
     * A null value here is what isStopped checks. enqueue also uses it to choose between the
     * engine and the pendingEvents buffer.
     */
    @JvmField @Volatile var engine: AppContext? = null
    /**
     * Created in initSdk after the engine. While it is null, trackObject returns at once, and
     * pauseActivity and trackActivity do nothing.
     */
    @JvmField @Volatile var lifecycleHelper: PageTracker? = null
    @JvmField @Volatile var viewTracker: ActivityRegistry? = null
    @JvmField @Volatile var oneIdHolder: OneIdHolder? = null

    // === 上下文和基本标识 ===
    @JvmField var appId: String = ""

    /**
     * The application context from initSdk, cast to Application. getContext returns it, so
     * getContext gives null before setup.
     */
    @JvmField @Volatile var application: Application? = null

    // === 状态控制 ===
    @JvmField @Volatile
    var started = false
    @JvmField @Volatile
    var active = false
    @JvmField @Volatile
    var enabled = true
    @JvmField @Volatile
    var installed = false

    // === 自定义事件回调 ===
    @JvmField var resultListener: ResultListener? = null

    @JvmField @Volatile var eventConfigProvider: ConfigPathBuilder? = null

    /**
     * Built with this. initWithConfig and getIdentifier use it to fill request parameters, and
     * setHeaderProvider replaces its extraParamProvider.
     */
    @JvmField val networkSender: ParamBuilder
    /**
     * The source of the request client, the encoder and the host that setDomain overwrites.
     */
    @JvmField val eventDispatcher: ApiContext
    @JvmField @Volatile var activeSession: IdKeyProvider? = null
    @JvmField @Volatile var reportListener: ReportListener? = null
    /**
     * Used only when getOneId has to build its own OneIdLoader.
     */
    @JvmField val oneIdSource: IdentityBridge
    /**
     * Created lazily inside the synchronized addEventCallback. removeEventCallback and
     * clearEventCallbacks read it without the lock, and they do nothing while it is null.
     */
    @JvmField var listeners: ListenerDispatcher? = null
    /**
     * Stored and returned as given. It is separate from getEventContext, which returns the
     * engine's event handler that the metrics are reported to.
     */
    @JvmField var monitor: EventMonitor? = null
    @JvmField @Volatile var observer: AppLogObserver? = null

    /**
     * setFilterKeys replaces the whole filter on each call. Null means no key filter is active.
     */
    @JvmField @Volatile var filterConfig: FilterConfig? = null

    // === View 数据缓存 ===
    @JvmField val viewDataCache = ConcurrentHashMap<String, JSONObject>()

    @JvmField val listenerRegistry = CopyOnWriteArrayList<Plugin>()
    /**
     * Listeners are stored as (listener, filter) pairs. Removing one needs the same filter it was
     * added with: a listener added with filter F is not removed by the one-argument
     * removeDataListener, which looks for (listener, null).
     */
    @JvmField val eventPipeline = CopyOnWriteArrayList<Pair<DataListener, DataFilter?>>()

    /**
     * initSdk sets this to 1, and setMode and getMode overwrite and return it directly.
     */
    @JvmField var launchCount = 0
    @JvmField var urlSuffixEnabled = false

    /**
     * setAccount reaches this object through the data manager's owner tracker rather than through
     * this field directly.
     */
    @JvmField val accountManager: DeviceIdFactory = DeviceIdFactory()

    /**
     * Holds events that arrive before the engine exists. initSdk passes the queue to the
     * AppContext constructor, and setSensitiveKeys also parks its keys here before setup.
     */
    @JvmField val pendingEvents: EventQueue = EventQueue()

    // === View 黑名单 ===
    @JvmField val ignoredClassHashes: MutableSet<Int> = HashSet()

    /**
     * Holds view keys from addIgnoredView. isViewIgnored returns true for any view whose key is in
     * this set.
     */
    @JvmField val trackedViews: MutableSet<String> = HashSet()

    /**
     * Matched with isInstance in isViewIgnored, so subclasses of a listed class are ignored too.
     */
    @JvmField val ignoredViewClasses: MutableSet<Class<*>> = HashSet()

    /**
     * Named timers: setSessionPrefix creates or restarts one, setChannel pauses it,
     * setSessionTimeout(String) resumes it, and trackEventData ends it, emits it and removes it.
     */
    @JvmField val timers: MutableMap<String, TimerEntry> = ConcurrentHashMap()

    /**
     * Wall-clock milliseconds of the last registerHook call that went through. It starts at 0, so
     * the first call's gap is sendInterval minus the whole current epoch time, which is negative,
     * and that call always goes through.
     */
    @JvmField var lastFlushTime: Long = 0

    // === 暂存的用户ID ===
    @JvmField val pendingIdChange: PendingValue<String> = PendingValue<String>()

    @JvmField val pendingScope: PendingValue<String> = PendingValue<String>()

    /**
     * Guards both the creation of the store, manager and engine in initSdk and the check in
     * setUserProperty. A concurrent id change therefore either lands in the pending holders before
     * applyPendingIds runs, or reaches switchUser on a fully built engine.
     */
    @JvmField val lock: Any = Any()

    /**
     * Registration in instances comes last, after every val is assigned, so other code that
     * iterates instances never finds a tracker with unset final fields.
     */
    init {
        instanceCount.incrementAndGet()
        logger = DefaultLogger()
        networkSender = ParamBuilder(this)
        oneIdSource = IdentityBridge(this)
        eventDispatcher = ApiContext(this)
        instances.add(this)
    }

    /**
     * Null input is ignored. The header JSON is written to the cache store as text only when
     * putConfigValue returns true, so the persisted copy follows only the values that
     * ConfigManager accepts.
     */
    override fun updateHeader(headerDiff: JSONObject?) {
        if (headerDiff == null) return
        if (isDisabled(StringDecoder.decode("", ""))) return
        val dm = dataManager!!
        if (dm.putConfigValue(StringDecoder.decode("", ""), headerDiff)) {
            val store = dm.session
            val text = headerDiff.toString()
            store.cacheStore.putString(StringDecoder.decode("", ""), text)
        }
    }

    override fun flushEvents() {
        // Without an engine this prints a stack trace with an AssertionError cause and returns
        // without throwing. Otherwise it only posts message 14 and does not wait, so the reported
        // metric covers the posting alone and not the flush itself.
        if (engine == null) { LoggedThrowable().initCause(AssertionError(StringDecoder.decode("", ""))).printStackTrace(); return }

        val startStamp = SystemClock.elapsedRealtime()

        logger.debug(StringDecoder.decode("", ""))
        engine!!.mainHandler.sendEmptyMessage(14)

        logger.debug(StringDecoder.decode("", ""))
        EventReporter.reportMetric(getEventContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startStamp)
    }

    override fun setHeaderParams(extras: HashMap<String, Any>?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        // Null extras are logged and passed on to updateConfig unchanged.
        EventLogHelper.logMap(logger, extras)
        dataManager!!.updateConfig(extras)
    }

    /**
     * Builds an AppEvent whose params hold the object's class name, whether it matched a fallback
     * class, a fixed 1000 value, its title and path, and a true flag, followed by the caller's
     * data merged in through copyJson. The event is always enqueued, even if filling the JSON
     * fails partway.
     */
    fun trackObject(obj: Any?, data: JSONObject?) {
        if (lifecycleHelper == null || obj == null) return

        val builder = AppEvent(StringDecoder.decode("", ""), true)

        val extraJson = JSONObject()
        var infoName = obj.javaClass.name
        var fromFragment = false

        var matched = false
        // A fallback-class match changes both the name and the flag below.
        for (fragmentClass in ActivityLabels.fallbackClasses) {
            if (fragmentClass.isInstance(obj)) {
                matched = true
                break
            }
        }

        if (matched) {
            var hostActivity: Activity? = null
            try {
                // A decoded no-argument method is called by reflection to get the host Activity.
                // Any failure leaves hostActivity null, and the plain class name is kept.
                hostActivity = obj.javaClass.getMethod(StringDecoder.decode("", "")).invoke(obj) as Activity?
            } catch (ignored: Throwable) {
            }

            // With a host, the name becomes the host class name, a decoded separator and the
            // object class name. Example: an object of class F inside activity A gives "A" +
            // separator + "F".
            if (hostActivity != null) infoName = hostActivity.javaClass.name + StringDecoder.decode("", "") + infoName
            // The flag is set for every fallback-class match, whether or not the host lookup
            // succeeded.
            fromFragment = true
        }

        // A JSONException from put is printed and swallowed. The keys added up to that point stay
        // in the event.
        try {
            extraJson.put(StringDecoder.decode("", ""), infoName)
            extraJson.put(StringDecoder.decode("", ""), fromFragment)
            extraJson.put(StringDecoder.decode("", ""), 1000L)
            extraJson.put(StringDecoder.decode("", ""), ActivityLabels.getTitle(obj))
            extraJson.put(StringDecoder.decode("", ""), ActivityLabels.getPath(obj))
            extraJson.put(StringDecoder.decode("", ""), true)
            EventUtils.copyJson(data, extraJson)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        builder.params = extraJson
        enqueue(builder)
    }

    /**
     * Needs the engine, and writes the flag to didSyncHandler.clipboardEnabled. The JSON envelope
     * is built lazily, and only when LogManager is enabled. If even the app id cannot be put, the
     * envelope goes out with no body.
     */
    override fun setLogEnabled(enabled: Boolean) {
        if (isStopped(StringDecoder.decode("", ""))) return
        engine!!.didSyncHandler.clipboardEnabled = enabled

        if (LogManager.isEnabled()) {
            val value = EventBus.LazyValue {
                val envelope = JSONObject()
                try {
                    envelope.put(StringDecoder.decode("", ""), appId)
                } catch (ignored: Throwable) {
                    return@LazyValue envelope
                }

                val body = JSONObject()
                try {
                    body.put(StringDecoder.decode("", ""), enabled)
                    envelope.put(StringDecoder.decode("", ""), body)
                } catch (ignored: Throwable) {
                }
                envelope
            }
            LogManager.publishLazy(StringDecoder.decode("", ""), value)
        }
    }

    /**
     * Pauses the named timer. The time is read before the checks, so the pause instant is the
     * moment of the call. An empty name or an unknown timer is reported through EventUtils and the
     * method returns.
     */
    override fun setChannel(timerName: String) {
        val now = SystemClock.elapsedRealtime()
        if (EventUtils.checkFlag(TextUtils.isEmpty(timerName), StringDecoder.decode("", ""))) return

        val entry = timers[timerName]
        if (EventUtils.checkNull(entry, StringDecoder.decode("", "") + timerName)) return
        entry!!.pause(now)
    }

    /**
     * Calls a static method (the receiver is null) on a class found by name, passing the view and
     * the string. A missing class only logs a warning. getDeclaredMethod plus isAccessible lets
     * the method be non-public.
     */
    override fun setViewProperty(target: View, property: String) {
        val bridgeClass = EventUtils.findClass(StringDecoder.decode("", ""))
        if (bridgeClass == null) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }

        try {
            val method = bridgeClass.getDeclaredMethod(
                StringDecoder.decode("", ""),
                View::class.java, String::class.java
            )
            method.isAccessible = true
            method.invoke(null, target, property)
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }
    }

    override fun attachContext(context: Context) {
        // The bridge is skipped only when a config exists and has the bridge switched off. initSdk
        // calls this before it creates settingsStore, so during setup getConfig() is null and the
        // reflective call is always tried.
        if (getConfig() != null && !getConfig()!!.isBridgeEnabled()) return
        val bridgeClass = EventUtils.findClass(StringDecoder.decode("", "")) ?: run {
            logger.debug(StringDecoder.decode("", ""))
            return
        }
        try {
            val method = bridgeClass.getDeclaredMethod(
                StringDecoder.decode("", ""),
                AppLogApi::class.java, Context::class.java
            )
            method.isAccessible = true
            method.invoke(null, this, context)
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }
    }

    /**
     * Sends a one-entry JSON whose key is the given id and whose value is an empty string to
     * engine.trackAppLog.
     */
    override fun setSessionId(sessionId: String) {
        if (isStopped(StringDecoder.decode("", ""))) return

        val data = JSONObject()
        try {
            data.put(sessionId, "")
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }

        EventLogHelper.logJson(logger, data)
        engine!!.trackAppLog(data)
    }

    /**
     * Runs in initSdk after the ConfigManager exists and before the engine is built. A pending
     * value is stored only if it was set and differs from the saved one, and each store also
     * clears the app id with saveAppId(""). Example: pending "u1" with "u0" saved saves "u1" and
     * clears the app id; pending "u0" changes nothing. The holders are not reset afterwards.
     */
    fun applyPendingIds() {
        val pendingUserId = pendingIdChange
        if (pendingUserId.set && !EventUtils.equal(pendingUserId.value, dataManager!!.getDid())) {
            dataManager!!.saveDid(pendingIdChange.value)
            logger.debug(TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(pendingIdChange.value).toString())
            dataManager!!.saveAppId("")
        }

        val pendingSSId = pendingScope
        if (pendingSSId.set && !EventUtils.equal(pendingSSId.value, dataManager!!.getSavedUserId())) {
            dataManager!!.saveUserId(pendingScope.value)
            logger.debug(TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(pendingScope.value).toString())
            dataManager!!.saveAppId("")
        }
    }

    /**
     * Null or empty JSON is ignored. Otherwise it is logged and passed to engine.trackActivation.
     */
    fun setHeaderOverride(override: JSONObject?) {
        if (isStopped(StringDecoder.decode("", ""))) return
        if (override == null || override.length() == 0) return

        EventLogHelper.logJson(logger, override)
        engine!!.trackActivation(override)
    }

    override fun setObjectTag(targetTag: Any?, tag: String?) {
        if (targetTag == null) return
        // Only objects that are instances of one of the two decoded class names are accepted.
        // Anything else gets a warning and no tag.
        if (!(EventUtils.isInstanceOf(
                targetTag,
                StringDecoder.decode("", "")) || EventUtils.isInstanceOf(targetTag,
                StringDecoder.decode("", ""))
            )
        ) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }

        try {
            // A no-argument method found by reflection supplies the Window. Its decor view gets
            // the same tag id that bindViewTag and trackDialog use.
            val getWindow = targetTag.javaClass.getMethod(StringDecoder.decode("", ""))
            val window = getWindow.invoke(targetTag) as Window?
            if (window != null) {
                window.decorView.setTag(R.id.applog_tag_view_id, tag)
            }
        } catch (ignored: NoSuchMethodException) {
            logger.error(StringDecoder.decode("", ""), ignored)
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }
    }

    /**
     * Overwrites the event's appId with this tracker's, so the stored app id always wins. Null
     * events are dropped. The LogManager publish runs whether the event went to the engine or to
     * the pending queue.
     */
    fun enqueue(event: Event?) {
        if (event == null) return
        event.appId = appId

        if (engine == null) pendingEvents.enqueue(event)
        else engine!!.addEvent(event)

        LogManager.publish(StringDecoder.decode("", ""), event)
    }

    override fun setUserId(userId: String) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val dm = dataManager!!
        // The prefs entry is written only when putConfigValue returns true.
        if (dm.putConfigValue(StringDecoder.decode("", ""), userId)) {
            dm.session.prefs.putString(StringDecoder.decode("", ""), userId)
        }
    }

    /**
     * Assigns the profile first, then runs the settings task if it is scheduled, and calls
     * syncConfig(true) only when the engine reports that it can upload.
     */
    override fun setReportConfig(profile: ReportConfig) {
        if (isStopped(StringDecoder.decode("", ""))) return
        val em = engine!!
        em.profile = profile
        em.runTaskIfScheduled(em.settingsTask)
        if (em.canUpload()) {
            em.syncConfig(true)
        }
    }

    /**
     * Empty keys are dropped. When none remain, the filter is cleared rather than left as it was.
     * Example: ["", "a"] with whitelist true gives WhitelistFilter({"a"}), while [""] or null sets
     * filterConfig to null. whitelist false gives SampledFilterConfig.
     */
    override fun setFilterKeys(list: List<String>?, whitelist: Boolean) {
        var fc: FilterConfig? = null
        if (!list.isNullOrEmpty()) {
            val filtered = HashSet<String>()
            for (k in list) {
                if (!TextUtils.isEmpty(k)) filtered.add(k)
            }
            if (filtered.isNotEmpty()) {
                fc = if (whitelist) WhitelistFilter(filtered, null) else SampledFilterConfig(filtered, null)
            }
        }
        filterConfig = fc
    }

    override fun registerHook(filterType: Int, callback: HookCallback?) {
        if (engine == null) { LoggedThrowable().initCause(AssertionError(StringDecoder.decode("", ""))).printStackTrace(); return }
        val startStamp = SystemClock.elapsedRealtime()
        val now = System.currentTimeMillis()
        // 距上次触发未满间隔时，只回调剩余等待时间
        val gap = engine!!.sendInterval - Math.abs(now - lastFlushTime)

        if (gap < 0) {
            lastFlushTime = now
            val em = engine!!
            val handler = em.workerHandler!!
            // Posted to the worker handler as message 18, with filterType as arg1, -1 as arg2 and
            // the callback as obj. lastFlushTime is updated before posting, so the next call is
            // measured from now.
            handler.sendMessage(handler.obtainMessage(18, filterType, -1, callback))
        } else if (callback != null) {
            callback.onThrottled(gap)
        } else {
            logger.warn(StringDecoder.decode("", ""))
        }

        // The metric is reported on both the throttled path and the accepted path.
        EventReporter.reportMetric(getEventContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startStamp)
    }

    override fun getUserUniqueId(): String? {
            if (isStopped(StringDecoder.decode("", ""))) return null
            return engine!!.configManager.getUserUniqueId()
        }

    /**
     * Cancels the previous poll task before building a new one. If the class lookup or the
     * constructor fails, the old task stays cancelled and no new task replaces it.
     */
    override fun setUserAgent(userAgent: String) {
        if (isStopped(StringDecoder.decode("", ""))) return

        val em = engine!!
        val prev = em.pollTask
        if (prev != null) prev.cancelled = true

        val clazz = EventUtils.findClass(StringDecoder.decode("", ""))
        if (clazz == null) return

        try {
            // The task class needs a public (AppContext, String) constructor. The new task is
            // posted to the main handler as message 9.
            val ctor = clazz.getConstructor(AppContext::class.java, String::class.java)
            em.pollTask = ctor.newInstance(em, userAgent) as BackoffTask?
            em.mainHandler.sendMessage(em.mainHandler.obtainMessage(9, em.pollTask))
        } catch (ex: Throwable) {
            em.appLog.logger.error(StringDecoder.decode("", ""), ex)
        }
    }

    /**
     * Null or empty data is ignored. When validateTypes returns false, the data is dropped with a
     * warning. When validation throws, the error is logged and the data is still tracked.
     */
    override fun setHeaderData(data: JSONObject?) {
        if (isStopped(StringDecoder.decode("", ""))) return
        if (data == null || data.length() == 0) return

        try {
            if (!EventUtils.validateTypes(
                    data, arrayOf<Class<*>>(Int::class.javaObjectType), null
                )
            ) {
                val key = StringDecoder.decode("", "")
                logger.warn(key)
                return
            }
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }

        EventLogHelper.logJson(logger, data)
        val em = engine!!
        em.trackEvent(data)
    }

    override fun getCustomHeader(): JSONObject {
            // Never returns null: an empty JSONObject stands in both before setup and when no
            // local config exists.
            return if (engine == null) JSONObject() else (engine!!.configManager.getLocalConfig() ?: JSONObject())
        }

    override fun getRegion(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        val dm = dataManager!!
        return dm.config.optString(StringDecoder.decode("", ""), "")
    }

    /**
     * Both ids are handled together under lock. Before setup they are kept in the pending holders
     * with their set flags on. After setup both go to engine.switchUser, and the time taken is
     * reported as a metric.
     */
    override fun setUserProperty(field1: String?, field2: String?) {
        synchronized(lock) {
            if (dataManager == null) {
                pendingIdChange.value = field1
                pendingIdChange.set = true
                logger.debug(StringDecoder.decode("", "") + field1)

                pendingScope.value = field2
                pendingScope.set = true
                logger.debug(StringDecoder.decode("", "") + field2)
            } else {
                val startStamp = SystemClock.elapsedRealtime()
                engine!!.switchUser(field1, field2)
                EventReporter.reportMetric(getEventContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startStamp)
            }
        }
    }

    val customRegion: String?
        get() = engine?.didSyncHandler?.lastDid

    override fun setViewName(targetObj: View, descriptor: String) {
        val clazz = EventUtils.findClass(StringDecoder.decode("", ""))
        try {
            if (clazz != null) {
                // Uses getMethod, so unlike setViewProperty the target here must be a public
                // static method. A missing class is skipped silently.
                val method = clazz.getMethod(
                    StringDecoder.decode("", ""), View::class.java, String::class.java
                )
                method.invoke(null, targetObj, descriptor)
            }
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }
    }

    /**
     * Each value is persisted only when putConfigValue returns true. The settings and header tasks
     * run only if at least one of the two values was accepted.
     */
    override fun setCustomParam(scopeParams: String, userParams: String) {
        if (isStopped(StringDecoder.decode("", ""))) return

        val em = engine!!
        var changed = false
        val manager = em.configManager
        if (manager.putConfigValue(StringDecoder.decode("", ""), scopeParams)) {
            manager.session.prefs.putString(StringDecoder.decode("", ""), scopeParams)
            changed = true
        }
        if (manager.putConfigValue(StringDecoder.decode("", ""), userParams)) {
            manager.session.prefs.putString(StringDecoder.decode("", ""), userParams)
            changed = true
        }
        if (changed) {
            em.runTaskIfScheduled(em.settingsTask)
            em.runTaskIfScheduled(em.headerTask)
        }
    }

    /**
     * Before setup only the first pending holder is filled, and the second is left alone. After
     * setup the saved second id is passed back in, so setUserProperty changes only the first one.
     * The null check here is made outside lock.
     */
    override fun setAppUserId(userId: String?) {
        val dm = dataManager
        if (dm == null) {
            pendingIdChange.value = userId
            pendingIdChange.set = true
            logger.debug(TextHelper.combine(StringDecoder.decode("", ""), userId))
            return
        }
        setUserProperty(userId, dm.getSavedUserId())
    }

    override fun setAccount(account: Account?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val dm = dataManager!!
        val tracker = dm.owner
        val mgr = tracker.accountManager
        val provider = mgr.instance
        // With a Persister instance, the account goes to accountStore when there is one, and is
        // dropped when accountStore is null. Any other instance stores the account on the
        // factory's account field.
        if (provider is Persister) {
            val store = mgr.accountStore
            if (store != null) {
                store.setAccount(account)
            }
        } else {
            mgr.account = account
        }
    }

    /**
     * Resumes the named timer at the moment of the call. An empty name or an unknown timer returns
     * after EventUtils reports it.
     */
    fun setSessionTimeout(timerName: String) {
        val now = SystemClock.elapsedRealtime()
        if (EventUtils.checkFlag(TextUtils.isEmpty(timerName), StringDecoder.decode("", ""))) return

        val entry = timers[timerName]
        if (EventUtils.checkNull(entry, StringDecoder.decode("", "") + timerName)) return
        entry!!.resume(now)
    }

    /**
     * Accepts only classes assignable to a primary class or a fallback class, and warns about any
     * other. Classes with no canonical name, such as anonymous ones, are skipped silently because
     * their name is empty.
     */
    override fun ignoreClasses(vararg classes: Class<*>?) {
        if (classes == null) return

        for (clazz in classes) {
            if (clazz == null) continue

            var isAllowed = false
            for (allowed in ActivityLabels.primaryClasses) {
                if (allowed.isAssignableFrom(clazz)) {
                    isAllowed = true
                    break
                }
            }
            if (!isAllowed) {
                for (fragCls in ActivityLabels.fallbackClasses) {
                    if (fragCls.isAssignableFrom(clazz)) {
                        isAllowed = true
                        break
                    }
                }
            }

            if (!isAllowed) {
                logger.warn(StringDecoder.decode("", ""), clazz)
                continue
            }

            val className = clazz.canonicalName
            if (TextUtils.isEmpty(className)) continue

            ignoredClassHashes.add(className!!.hashCode())
        }
    }

    /**
     * Null or empty data is ignored. Otherwise it goes to engine.trackPage.
     */
    override fun setProfileData(data: JSONObject?) {
        if (isStopped(StringDecoder.decode("", ""))) return
        if (data == null || data.length() == 0) return

        EventLogHelper.logJson(logger, data)
        val em = engine!!
        em.trackPage(data)
    }

    override fun getDid(): String {
            if (isDisabled(StringDecoder.decode("", ""))) return ""
            val dm = dataManager!!
            // Falls back to a config value when the manager returns an empty device id.
            var value = dm.getDeviceId()
            if (!TextUtils.isEmpty(value)) return value
            value = dm.config.optString(StringDecoder.decode("", ""), "")
            return value
        }

    /**
     * Copies each Bundle value into the JSON as it is. If a put throws partway, the keys copied so
     * far are still sent. A null or empty Bundle sends the event with null data.
     */
    override fun trackBundleEvent(event: String, params: Bundle?, flags: Int) {
        var extras: JSONObject? = null
        try {
            if (params != null && !params.isEmpty) {
                extras = JSONObject()
                for (key in params.keySet()) {
                    extras.put(key, params.get(key))
                }
            }
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }
        trackEventWithData(event, extras, flags)
    }

    /**
     * Ends the named timer. It pauses the timer at the current time, adds the accumulated duration
     * to a copy of the caller's data, enqueues the event and removes the timer. Example: started,
     * then ended 3 s later with no pause, gives a duration near 3000.
     */
    fun trackEventData(event: String, data: JSONObject?) {
        val now = SystemClock.elapsedRealtime()
        if (EventUtils.checkFlag(TextUtils.isEmpty(event), StringDecoder.decode("", ""))) return

        val entry = timers[event]
        if (EventUtils.checkNull(entry, StringDecoder.decode("", "") + event)) return

        var elapsed = 0L
        // When the clock reading is not positive, the timer is not paused, only a raw log line is
        // written, and the elapsed value 0 is sent.
        if (now <= 0L) {
            val entryLogger = entry!!.logger
            if (entryLogger != null) {
                entryLogger.logRaw(4, MessageFormatter2.format("", "", StringBuilder(), now))
            }
        } else {
            entry!!.pause(now)
            val entryLogger = entry.logger
            if (entryLogger != null) {
                entryLogger.log(4, StringDecoder.decode("", ""), entry.name, now, entry.duration)
            }
            elapsed = entry.duration
        }

        val data2 = JSONObject()
        EventUtils.copyJson(data, data2)
        try {
            data2.put(StringDecoder.decode("", ""), elapsed)
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }
        enqueue(AppEvent(event, data2))
        timers.remove(event)
    }

    /**
     * Returns null, not the default, before setup. For a key whose settings entry is an object, it
     * records the exposed value through addItem, tracks a decoded event carrying that value, and
     * returns the stored value. A missing entry or a missing stored value gives back defaultValue.
     */
    override fun <T> getCachedValue(key: String, defaultValue: T): T? {
        var result: T = defaultValue
        if (isDisabled(StringDecoder.decode("", ""))) return null
        val start = SystemClock.elapsedRealtime()
        val dm = dataManager!!
        val cache = dm.session.getSettings()
        val obj = cache.optJSONObject(key)

        if (obj != null) {
            val exposedValue = obj.optString(StringDecoder.decode("", ""))
            val storedValue = obj.opt(StringDecoder.decode("", ""))
            dm.addItem(exposedValue)
            try {
                val jSONObject = JSONObject()
                jSONObject.put(StringDecoder.decode("", ""), exposedValue)
                dm.owner.trackEventWithData(StringDecoder.decode("", ""), jSONObject, 0)
            } catch (ex: Throwable) {
                dm.owner.logger.traceError(
                    listOf(StringDecoder.decode("", "")), StringDecoder.decode("", ""), ex
                )
            }
            val casted = storedValue
            // The cast to T is unchecked, so a stored value of another type fails only where the
            // caller uses it.
            if (casted != null) result = casted as T
        }

        EventReporter.reportMetric(getEventContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), start)
        return result
    }

    /**
     * Needs the ConfigManager. Before setup the location is discarded with a warning rather than
     * kept for later.
     */
    override fun setLocation(lat: Float, lon: Float, provider: String?) {
        val dm = dataManager
        if (dm == null) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }
        location = LocationInfo(lat, lon, provider)
    }

    /**
     * Returns an immutable empty map before setup. Afterwards it returns a one-entry map read from
     * prefs, with a missing value given as "".
     */
    override fun getAllParams(): Map<String, String> {
        if (settingsStore == null) return Collections.emptyMap()
        val storedValue = settingsStore!!.prefs.getString(StringDecoder.decode("", ""), "")
        val map = HashMap<String, String>()
        map[StringDecoder.decode("", "")] = storedValue ?: ""
        return map
    }

    /**
     * Sets debugMode. A config value is reset to null only when the manager is not restricted. The
     * LogManager notice follows the same lazy envelope pattern as setLogEnabled.
     */
    override fun setDebugEnabled(enabled: Boolean) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val dm = dataManager!!
        dm.debugMode = enabled
        if (!dm.isRestricted()) {
            dm.putConfigValue(StringDecoder.decode("", ""), null)
        }

        if (LogManager.isEnabled()) {
            val value = EventBus.LazyValue {
                val envelope = JSONObject()
                try {
                    envelope.put(StringDecoder.decode("", ""), appId)
                } catch (ignored: Throwable) {
                    return@LazyValue envelope
                }

                val inner = JSONObject()
                try {
                    inner.put(StringDecoder.decode("", ""), enabled)
                    envelope.put(StringDecoder.decode("", ""), inner)
                } catch (ignored: Throwable) {
                }
                envelope
            }
            LogManager.publishLazy(StringDecoder.decode("", ""), value)
        }
    }

    /**
     * Reuses an existing timer of the same name and calls start on it again instead of making a
     * fresh one.
     */
    override fun setSessionPrefix(timerName: String) {
        val now = SystemClock.elapsedRealtime()
        if (EventUtils.checkFlag(TextUtils.isEmpty(timerName), StringDecoder.decode("", ""))) return

        var entry = timers[timerName]
        if (entry == null) {
            entry = TimerEntry(logger, timerName)
            timers[timerName] = entry
        }
        entry.start(now)
    }

    override fun setInterval(interval: Long) {
        if (isStopped(StringDecoder.decode("", ""))) return
        // Written straight into engine.settings.intervalMillis with no range check.
        engine!!.settings.intervalMillis = interval
    }

    /**
     * An empty key is ignored. Otherwise a one-entry map goes through updateConfig, the same path
     * that setHeaderParams uses.
     */
    override fun setCustomValue(key: String?, entry: Any?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        if (TextUtils.isEmpty(key)) return

        val entryMap = HashMap<String?, Any?>()
        entryMap[key] = entry
        EventLogHelper.logMap(logger, entryMap)
        dataManager!!.updateConfig(entryMap)
    }

    /**
     * Clears lastDid first, so a null URI leaves it null. The link parameters are parsed into an
     * IdRequest, and the handler receives message 1 only when that request has a non-empty
     * requestKey, with retryCount reset to 0.
     */
    override fun handleDeepLink(uri: Uri?) {
        if (isStopped(StringDecoder.decode("", ""))) return

        val rb = engine!!.didSyncHandler
        rb.lastDid = null
        if (uri != null) {
            rb.lastDid = uri.toString()
        }

        val linkLogger = rb.getLogger()
        linkLogger.log(3, StringDecoder.decode("", ""), rb.lastDid)

        val handler = rb.getHandler()
        val rawData = LinkUtils.getParamFromLink(uri)
        val event = JsonModel.create(rawData, IdRequest::class.java)

        var isEmpty = true
        val token = if (event != null) event.requestKey else null
        if (token != null && !token.isEmpty()) {
            isEmpty = false
        }

        if (!isEmpty) {
            rb.retryCount = 0
            handler.sendMessage(handler.obtainMessage(1, event))
        }
    }

    /**
     * An empty name is rejected through logger.fail. Data is sent as its string form. The monitor
     * gets a timing event for the logging and enqueue work and a BasicEvent carrying the session
     * id. Before setup getEventContext() is null, and no monitor events are sent.
     */
    override fun trackEventWithData(eventName: String, data: JSONObject?, flags: Int) {
        if (TextUtils.isEmpty(eventName)) {
            logger.fail(StringDecoder.decode("", ""))
            return
        }

        logger.trace(
            listOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            StringDecoder.decode("", ""), eventName, flags, if (data != null) data.toString() else null
        )

        val startNs = SystemClock.elapsedRealtime()
        EventLogHelper.logEvent(logger, eventName, data)

        val event = AppEvent(appId, eventName, false, if (data != null) data.toString() else null, flags)
        enqueue(event)

        val monitor = getEventContext()
        val sessionId = getSessionId()
        val endNs = SystemClock.elapsedRealtime()

        val monitorEvent = ScreenEvent()
        monitorEvent.screenName = StringDecoder.decode("", "")
        monitorEvent.timestamp = endNs - startNs

        if (monitor != null) {
            monitor.dispatchEvent(monitorEvent)
        }

        if (monitor != null) {
            val reqEvent = BasicEvent(0L, sessionId ?: "", 1L)
            monitor.dispatchEvent(reqEvent)
        }
    }

    override fun trackCustomEvent(eventName: String, data: JSONObject?) {
        // Needs a name and data that is not empty. The name is written into the caller's own
        // JSONObject, and that same object is enqueued under a decoded fixed event name.
        if (TextUtils.isEmpty(eventName) || data == null || data.length() <= 0) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }

        val keyTag = StringDecoder.decode("", "")
        val keyJson = StringDecoder.decode("", "")
        logger.trace(listOf(keyTag, keyJson), StringDecoder.decode("", ""), eventName, data.toString())

        try {
            data.put(StringDecoder.decode("", ""), eventName)
            val event = AppEvent(StringDecoder.decode("", ""), data)
            enqueue(event)
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }
    }

    override fun initSdk(context: Context, components: AppComponents) {
        // Locks on the class, so initSdk calls on different trackers run one at a time. A blank
        // app id, a blank channel or a name that TrackerUtils already knows logs an error and
        // returns before any state is set.
        synchronized(AppLogTracker::class.java) {
            val start = SystemClock.elapsedRealtime()
            if (EventUtils.isBlank(components.getAppId())) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return
            }

            if (EventUtils.isBlank(components.getChannel())) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return
            }

            if (TrackerUtils.containsName(components.getAppId())) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + components.getAppId() + StringDecoder.decode("", ""))
                return
            }

            logger.bindAppId(components.getAppId())
            appId = components.getAppId()
            // A Context whose applicationContext is not an Application throws ClassCastException
            // here.
            application = context.applicationContext as Application

            // 注册日志回调
            if (components.isLoggerEnabled()) {
                val handler: LogListener
                val key: String
                if (components.getLogListener() != null) {
                    handler = ListenerAdapter(components.getLogListener()!!)
                    key = appId
                } else {
                    handler = AndroidLogger(this)
                    key = appId
                }
                LogListenerRegistry.register(key, handler)
            }

            logger.info(StringDecoder.decode("", ""))
            // When the build is neither a debug build nor flag-enabled and has no URI settings,
            // the fallback flag is switched on.
            if (!components.isDebug() && !FeatureFlags.isEnabled(components)) {
                if (components.getUriSettings() == null) {
                    components.setFallbackEnabled(true)
                }
            }
            attachContext(context)

            // An empty instance name is replaced by a key built by TrackerUtils.
            if (TextUtils.isEmpty(components.getInstanceName())) {
                components.setInstanceName(TrackerUtils.buildKey(this, StringDecoder.decode("", "")))
            }

            // The store, the manager, applyPendingIds and the engine are built in one locked
            // block. The engine therefore starts with the ids already applied and with the events
            // that pendingEvents buffered.
            synchronized(lock) {
                settingsStore = AppSettingsStore(this, application!!, components)
                dataManager = ConfigManager(this, application!!, settingsStore!!)
                applyPendingIds()
                engine = AppContext(this, settingsStore!!, dataManager!!, pendingEvents)
            }

            if (LogManager.isEnabled()) {
                LogManager.publishLazy(StringDecoder.decode("", ""), InitInfoProvider(this, components))
            }

            lifecycleHelper = PageTracker.create(application!!)
            viewTracker = ActivityRegistry(this)

            // The crash handler is installed when bit 1 of the track flags is set or the build is
            // a debug build.
            if (BitFlagUtils.hasFlag(components.getTrackFlags(), 1) || components.isDebug()) {
                CrashHandler.install()
            }

            launchCount = 1
            // Sets started from the auto-start setting, but this method never calls start().
            started = components.isAutoStart()
            LogManager.registerAppId(StringDecoder.decode("", ""), appId)
            logger.info(StringDecoder.decode("", ""))

            // Only the reserved app id starts the polling request task.
            if (EventUtils.equal(
                    AppConstants.RESERVED_APP_ID, appId
                )
            ) PollingRequestTask.start(this)

            settingsStore!!.reportStats()
            EventReporter.reportMetric(
                getEventContext(), StringDecoder.decode("", ""), null, start
            )
        }
    }

    /**
     * A null map is warned about. Otherwise a new OneIdBinder binds the ids and reports to the
     * callback.
     */
    override fun bindIdentity(ids: Map<String, String>?, callback: IDBindCallback?) {
        if (isStopped(StringDecoder.decode("", ""))) return
        val em = engine!!
        if (ids == null) {
            em.appLog.logger.warn(StringDecoder.decode("", ""))
        } else {
            OneIdBinder(em).bindIds(ids, callback)
        }
    }

    override fun setRegion(data: String) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val dm = dataManager!!
        // The prefs entry is written only when putConfigValue returns true, the same as setUserId.
        if (dm.putConfigValue(StringDecoder.decode("", ""), data)) {
            val store = dm.session
            store.prefs.putString(StringDecoder.decode("", ""), data)
        }
    }

    /**
     * Uses the same validation rules as setHeaderData but with two type lists, and ends in
     * engine.trackLaunch. If validation throws, the profile is still sent.
     */
    override fun setProfile(profile: JSONObject?) {
        if (isStopped(StringDecoder.decode("", ""))) return
        if (profile == null || profile.length() == 0) return

        try {
            if (!EventUtils.validateTypes(
                    profile,
                    arrayOf<Class<*>>(String::class.java, Int::class.javaObjectType),
                    arrayOf<Class<*>>(String::class.java)
                )
            ) {
                val key = StringDecoder.decode("", "")
                logger.warn(key)
                return
            }
        } catch (ex: Throwable) {
            logger.error(StringDecoder.decode("", ""), ex)
        }

        EventLogHelper.logJson(logger, profile)
        val em = engine!!
        em.trackLaunch(profile)
    }

    @Synchronized
    override fun addEventCallback(callback: DataObserver?) {
        if (listeners == null) listeners = ListenerDispatcher()
        listeners!!.add(callback)
    }

    override fun removeEventCallback(callback: DataObserver?) {
        val dispatcher = listeners
        if (dispatcher != null) {
            dispatcher.remove(callback)
        }
    }

    fun clearEventCallbacks() {
        val dispatcher = listeners
        if (dispatcher != null) {
            dispatcher.clear()
        }
    }

    /**
     * Passes the value to ConfigManager.setDeviceId, the same setter that reset uses to clear it.
     */
    override fun setOaid(deviceId: String) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        dataManager!!.setDeviceId(deviceId)
    }

    fun getAccountManager(): DeviceIdFactory = accountManager

    override fun ignoreView(target: View?) {
        addIgnoredView(target)
    }

    /**
     * Views are stored by their key rather than by reference, so the set keeps no View objects.
     */
    fun addIgnoredView(view: View?) {
        if (view == null) return
        trackedViews.add(EventUtils.viewKey(view))
    }

    override fun setDeviceSn(sn: String) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        // The return value of putConfigValue is ignored, and nothing is persisted separately here.
        dataManager!!.putConfigValue(StringDecoder.decode("", ""), sn)
    }

    /**
     * Returns true when the ConfigManager is missing, and reports the operation name through
     * EventUtils.checkNull.
     */
    fun isDisabled(operation: String?): Boolean {
        return EventUtils.checkNull(
            dataManager, StringDecoder.decode("", "") + operation + StringDecoder.decode("", "")
        )
    }

    fun isInstalled(): Boolean = installed

    override fun getChannelName(): String {
            if (isDisabled(StringDecoder.decode("", ""))) return ""
            return dataManager!!.session.resolveChannel()
        }

    /**
     * Adds only values that are not empty. Every getter used here returns "" before setup, so an
     * early call leaves params unchanged.
     */
    override fun setExtraParams(params: MutableMap<String, String>) {
        val did = did
        if (!TextUtils.isEmpty(did)) {
            params[StringDecoder.decode("", "")] = did
        }
        val token = sessionToken
        if (!TextUtils.isEmpty(token)) {
            params[StringDecoder.decode("", "")] = token
        }
        val launch = launchMode
        if (!TextUtils.isEmpty(launch)) {
            params[StringDecoder.decode("", "")] = launch
        }
        val region = getRegion()
        if (!TextUtils.isEmpty(region)) {
            params[StringDecoder.decode("", "")] = region
        }
    }

    /**
     * The engine counterpart of isDisabled. It returns true, with a report, until initSdk has
     * built the AppContext.
     */
    fun isStopped(operation: String?): Boolean {
        return EventUtils.checkNull(
            engine, StringDecoder.decode("", "") + operation + StringDecoder.decode("", "")
        )
    }

    override fun getResultListener(): ResultListener? = resultListener

    /**
     * Runs registerHook with filter -1 and no callback, so a throttled call only logs a warning.
     */
    override fun clearCache() {
        registerHook(-1, null)
    }

    override fun bindViewTag(target: View?, tag: String?) {
        if (target == null) return
        target.setTag(R.id.applog_tag_view_id, tag)
    }

    override fun addPlugin(plugin: Plugin) {
        listenerRegistry.add(plugin)
    }

    override fun removePlugin(plugin: Plugin) {
        listenerRegistry.remove(plugin)
    }

    fun setSensitiveKeys(keys: Array<String>?) {
        if (keys == null || keys.isEmpty()) return
        for (key in keys) {
            StringDecoder.decode("", "")
        }
        // Before setup the keys are queued in pendingEvents. Afterwards any message 4 still
        // waiting is removed before the new one is sent, so only the latest key set is waiting on
        // the worker handler.
        if (engine == null) {
            pendingEvents.enqueueIds(keys)
        } else {
            val em = engine!!
            em.workerHandler?.removeMessages(4)
            em.workerHandler?.obtainMessage(4, keys)?.sendToTarget()
        }
    }

    override fun isTrackingOff(): Boolean {
        // Returns false before setup, so isSdkEnabled then depends only on enabled.
        return dataManager != null && dataManager!!.disabled
    }

    /**
     * Uses the same canonical-name hash that ignoreClasses stores. A class with no canonical name
     * is never ignored.
     */
    override fun isClassIgnored(clazz: Class<*>?): Boolean {
        if (clazz == null) return false
        val className = clazz.canonicalName
        if (TextUtils.isEmpty(className)) return false
        return ignoredClassHashes.contains(className!!.hashCode())
    }

    override fun setupContext(context: Context) {
        if (context is Activity) {
            trackActivity(context, context.hashCode())
        }
    }

    override fun setupInternal(context: Context) {
        if (context is Activity) {
            pauseActivity()
        }
    }

    override fun getUserInfo(): UserInfo? = null

    fun setUserInfo(holder: UserInfo) {}

    /**
     * Sends with mode 1. sendWithCallbackAsync sends the same way with mode 0.
     */
    override fun sendWithCallback(json: JSONObject?, callback: IntCallback?) {
        if (isStopped(StringDecoder.decode("", ""))) return
        val em = engine!!
        if (em.mainHandler == null) return
        RequestSender.send(em, 1, json, callback, em.mainHandler, false)
    }

    override fun getReportConfig(): ReportConfig? {
        if (isStopped(StringDecoder.decode("", ""))) return null
        return engine!!.profile
    }

    override fun getConfigByKey(eventName: String): Task {
        // Returns a new Task bound to this tracker on each call. Nothing is cached.
        val eb = Task(this)
        eb.eventName = eventName
        return eb
    }

    fun cacheViewData(view: View?, data: JSONObject?) {
        if (view == null || data == null) return
        viewDataCache[EventUtils.viewKey(view)] = data
    }

    override fun getViewData(view: View?): JSONObject? {
        return if (view != null) viewDataCache[EventUtils.viewKey(view)] else null
    }

    /**
     * A view is ignored when its key was added directly or when it is an instance of any class in
     * ignoredViewClasses.
     */
    override fun isViewIgnored(target: View?): Boolean {
        if (target == null) return false
        val id = EventUtils.viewKey(target)
        if (trackedViews.contains(id)) return true
        for (cls in ignoredViewClasses) {
            if (cls.isInstance(target)) return true
        }
        return false
    }

    override fun addIgnoredClasses(vararg classes: Class<*>) {
        if (classes == null) return
        ignoredViewClasses.addAll(classes)
    }

    override fun getAppVersion(): String {
            if (isDisabled(StringDecoder.decode("", ""))) return ""
            return dataManager!!.getVersionName()
        }

    override fun addDataListener(listener: DataListener) {
        eventPipeline.add(Pair(listener, null))
    }

    override fun removeDataListener(listener: DataListener) {
        eventPipeline.remove(Pair(listener, null))
    }

    /**
     * False before setup. Otherwise it returns engine.canUpload() and reports how long the check
     * took.
     */
    override fun isMonitorEnabled(): Boolean {
        if (isStopped(StringDecoder.decode("", ""))) return false

        val startStamp = SystemClock.elapsedRealtime()
        val result = engine!!.canUpload()
        EventReporter.reportMetric(getEventContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startStamp)
        return result
    }

    /**
     * The flag changes even before setup. The notice is published only after initSdk has set a
     * non-empty appId.
     */
    override fun setAutoTrackEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (EventUtils.hasValue(appId) && LogManager.isEnabled()) {
            val value = EventBus.LazyValue {
                val envelope = JSONObject()
                try {
                    envelope.put(StringDecoder.decode("", ""), appId)
                } catch (ignored: Throwable) {
                    return@LazyValue envelope
                }

                val inner = JSONObject()
                try {
                    inner.put(StringDecoder.decode("", ""), enabled)
                    envelope.put(StringDecoder.decode("", ""), inner)
                } catch (ignored: Throwable) {
                }
                envelope
            }
            LogManager.publishLazy(StringDecoder.decode("", ""), value)
        }
    }

    override fun isAutoTrackEnabled(): Boolean = enabled

    /**
     * Sets active with the same publish condition as setAutoTrackEnabled.
     */
    override fun setDebugLogs(enabled: Boolean) {
        active = enabled
        if (EventUtils.hasValue(appId) && LogManager.isEnabled()) {
            val value = EventBus.LazyValue {
                val envelope = JSONObject()
                try {
                    envelope.put(StringDecoder.decode("", ""), appId)
                } catch (ignored: Throwable) {
                    return@LazyValue envelope
                }

                val inner = JSONObject()
                try {
                    inner.put(StringDecoder.decode("", ""), enabled)
                    envelope.put(StringDecoder.decode("", ""), inner)
                } catch (ignored: Throwable) {
                }
                envelope
            }
            LogManager.publishLazy(StringDecoder.decode("", ""), value)
        }
    }

    override fun isActive(): Boolean = active

    override fun getEventReceiver(): EventReceiver? = eventTransformerHolder

    override fun getEventConfig(): ConfigPathBuilder? = eventConfigProvider

    override fun setMode(level: Int) {
        launchCount = level
    }

    override fun getMode(): Int = launchCount

    override fun applyEventConfig(provider: ConfigPathBuilder?) {
        eventConfigProvider = provider
    }

    override fun addDataListener(listener: DataListener, filter: DataFilter?) {
        eventPipeline.add(Pair(listener, filter))
    }

    override fun removeDataListener(listener: DataListener, filter: DataFilter?) {
        eventPipeline.remove(Pair(listener, filter))
    }

    override fun setObjectData(obj: Any?, data: JSONObject?) {
        trackObject(obj, data)
    }

    override fun trackObject(obj: Any?) {
        trackObject(obj, null)
    }

    override fun trackEvent(eventName: String) {
        trackEventWithData(eventName, null, 0)
    }

    /**
     * False before setup, then the manager's ready flag.
     */
    override fun isSdkReady(): Boolean {
            if (isDisabled(StringDecoder.decode("", ""))) return false
            return dataManager!!.ready
        }

    fun setEventMonitor(eventMonitor: EventMonitor?) {
        monitor = eventMonitor
    }

    fun getEventMonitor(): EventMonitor? = monitor

    override fun setResultListener(provider: ResultListener?) {
        resultListener = provider
    }

    override fun getRequestClient(): RequestClient {
        return eventDispatcher.requestClient
    }

    override fun getSessionId(): String {
        // Returns "" both before setup and when the engine has no session id.
        return if (engine != null) engine!!.getSessionId() ?: ""
        else ""
    }

    override fun sendWithCallbackAsync(json: JSONObject?, callback: IntCallback?) {
        if (isStopped(StringDecoder.decode("", ""))) return
        val em = engine!!
        if (em.mainHandler == null) return
        RequestSender.send(em, 0, json, callback, em.mainHandler, false)
    }

    fun getSecondaryId(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        return dataManager!!.getAppInstanceId()
    }

    fun getPrimaryId(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        return dataManager!!.getDeviceId()
    }

    /**
     * Runs processEvents on the calling thread and returns when it is done. flushEvents instead
     * only posts a message.
     */
    @WorkerThread
    override fun flush() {
        if (isStopped(StringDecoder.decode("", ""))) return
        val startStamp = SystemClock.elapsedRealtime()
        engine!!.processEvents(null, true)
        EventReporter.reportMetric(getEventContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startStamp)
    }

    override fun setChannelId(value: String) {
        setCustomValue(StringDecoder.decode("", ""), value)
    }

    /**
     * The common parameters take the active config, or null before setup.
     */
    override fun initWithConfig(context: Context?, params: Map<String, String>?, enabled: Boolean, scope: RequestScope?) {
        networkSender.fillCommonParams(
            if (dataManager != null) dataManager!!.getActiveConfig() else null,
            enabled, params, scope
        )
    }

    @Deprecated("Use getAppId()")
    override fun getAid(): String = appId

    override fun getAppId(): String = appId

    override fun getContext(): Context? = application

    override fun getHeader(): JSONObject? {
        if (isDisabled(StringDecoder.decode("", ""))) return null
        return dataManager!!.getActiveConfig()
    }

    override fun getSdkVersion(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * Without an engine this prints an AssertionError trace and returns. The Long overload
     * controls the send interval that registerHook throttles against.
     */
    override fun setSessionTimeout(value: Long?) {
        if (engine == null) {
            LoggedThrowable().initCause(AssertionError(StringDecoder.decode("", ""))).printStackTrace()
            return
        }
        engine!!.setSendInterval(value)
    }

    override fun getLaunchMode(): String {
            if (isDisabled(StringDecoder.decode("", ""))) return ""
            return dataManager!!.getSsid()
        }

    override fun getSessionToken(): String {
            // Returns the app instance id, the same value that getSecondaryId returns.
            if (isDisabled(StringDecoder.decode("", ""))) return ""
            return dataManager!!.getAppInstanceId()
        }

    override fun getActivityRegistry(): ActivityRegistry? = viewTracker

    fun getFilter(): FilterConfig? = filterConfig

    override fun <T> getCachedValueAs(key: String, defaultValue: T, type: Class<T>): T? {
        if (isDisabled(StringDecoder.decode("", ""))) return null
        return dataManager!!.getValue(key, defaultValue, type)
    }

    fun pauseActivity() {
        lifecycleHelper?.pausePage()
    }

    override fun isRunning(): Boolean = started

    override fun trackActivity(activity: Activity, hash: Int) {
        lifecycleHelper?.trackActivity(activity, hash)
    }

    fun removeResultCallback(callback: ResultCallback?) {
        ResultCallbackRegistry.unregister(callback)
    }

    override fun setResultCallback(callback: ResultCallback?) {
        ResultCallbackRegistry.register(callback)
    }

    override fun onEventV3(eventName: String, data: JSONObject?) {
        trackEventWithData(eventName, data, 0)
    }

    /**
     * After setup, the given Activity is sent through onActivityCreated and onActivityResumed so
     * that a screen already on display is recorded.
     */
    override fun initWithActivity(context: Context, components: AppComponents, activity: Activity?) {
        initSdk(context, components)
        val helper = lifecycleHelper
        if (helper != null && activity != null) {
            helper.onActivityCreated(activity, null)
            helper.onActivityResumed(activity)
        }
    }

    fun isFlagEnabled(): Boolean {
        return getConfig() != null && getConfig()!!.isFlagEnabled()
    }

    fun isSwitchEnabled(): Boolean {
        return getConfig() != null && getConfig()!!.isSwitchEnabled()
    }

    fun isSending(): Boolean {
        return engine != null && engine!!.uploadEnabled
    }

    /**
     * Sets started and starts the engine tasks only if the engine has not started them already. A
     * second call does nothing.
     */
    override fun start() {
        if (isStopped(StringDecoder.decode("", ""))) return
        if (!started) {
            started = true
            val em = engine!!
            if (!em.started) {
                em.startTasks()
            }
        }
    }

    override fun getSessionUrl(): String? {
            if (isDisabled(StringDecoder.decode("", ""))) return null
            return engine?.config?.getPrimaryUrl()
        }

    override fun getConfig(): AppComponents? {
        return if (settingsStore != null) settingsStore!!.appInfo else null
    }

    override fun trackActivityStart(activity: Activity?) {
        trackObject(activity, null)
    }

    override fun trackActivityWithData(activity: Activity?, data: JSONObject?) {
        trackObject(activity, data)
    }

    override fun setViewData(view: View?, data: JSONObject?) {
        // buildViewEvent may return null, and enqueue then drops it. Given data replaces the
        // event's params entirely.
        val event = EventUtils.buildViewEvent(view, false)
        if (event != null && data != null) event.params = data
        enqueue(event)
    }

    override fun toString(): String {
        return TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(
            instanceCount.get()
        ).append(StringDecoder.decode("", "")).append(
            appId
        ).append(StringDecoder.decode("", "")).append(
            hashCode()
        ).toString()
    }

    override fun setHeaderProvider(provider: HeaderProvider?) {
        networkSender.extraParamProvider = provider
    }

    override fun setEventReceiver(holder: EventReceiver?) {
        eventTransformerHolder = holder
    }

    override fun trackDialog(dialog: Dialog?, tag: String?) {
        if (dialog == null || dialog.window == null) return
        // Does nothing when the dialog has no window. It uses the same tag id as bindViewTag.
        dialog.window!!.decorView.setTag(R.id.applog_tag_view_id, tag)
    }

    override fun trackBundleEvent(event: String, params: Bundle?) {
        trackBundleEvent(event, params, 0)
    }

    /**
     * Needs the ConfigManager. It clears the saved session id, the device id and the saved config.
     */
    override fun reset() {
        val dm = dataManager
        if (dm == null) {
            LoggedThrowable().initCause(AssertionError(StringDecoder.decode("", ""))).printStackTrace()
            return
        }

        dm.saveSessionId(null)
        dm.setDeviceId("")
        dm.saveConfig(null)
    }

    override fun setAbConfig(json: JSONObject?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        dataManager!!.putConfigValue(StringDecoder.decode("", ""), json)
    }

    /**
     * Any message 15 still waiting is removed before the new one is posted, so only the latest
     * enabled and policy pair is applied.
     */
    override fun setTrackEnabledFor(enabled: Boolean, policyJs: String?) {
        if (isStopped(StringDecoder.decode("", ""))) return

        val em = engine!!
        em.mainHandler.removeMessages(15)
        em.mainHandler.obtainMessage(15, arrayOf<Any?>(enabled, policyJs)).sendToTarget()
    }

    /**
     * Builds query parameters from the active config, or from null before setup.
     */
    override fun getIdentifier(context: Context?, key: String?, enabled: Boolean, scope: RequestScope?): String? {
        return networkSender.appendQueryParams(
            if (dataManager != null) dataManager!!.getActiveConfig() else null,
            key, enabled, scope
        )
    }

    /**
     * Priority order: a holder that is already cached, then a holder from the config (returned but
     * not cached), then a lazily created OneIdLoader. The second null check inside the lock keeps
     * two threads from each creating one.
     */
    fun getOneId(): OneIdHolder {
        if (oneIdHolder != null) return oneIdHolder!!
        if (getConfig() != null && getConfig()!!.getOneIdHolder() != null) return getConfig()!!.getOneIdHolder()!!

        synchronized(this) {
            if (oneIdHolder == null) {
                oneIdHolder = OneIdLoader(oneIdSource)
            }
        }
        return oneIdHolder!!
    }

    fun getEventContext(): MessageCallback? = engine?.eventHandler

    override fun getActiveSession(): IdKeyProvider? = activeSession

    override fun setSession(provider: IdKeyProvider?) {
        activeSession = provider
    }

    override fun getAppName(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        return dataManager!!.config.optString(StringDecoder.decode("", ""), "")
    }

    override fun getLanguage(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        return dataManager!!.config.optString(StringDecoder.decode("", ""), "")
    }

    override fun getName(): String? = getConfig()?.getInstanceName()

    /**
     * The engine's config wins, and the components' config data is used before setup.
     */
    override fun getConfigData(): ConfigData? = engine?.config ?: getConfig()?.getConfigData()

    override fun setConfigData(data: ConfigData?) {
        engine?.configData = data
    }

    override fun getEncoder(): DataEncoder = eventDispatcher.encoder

    /**
     * Names that do not load as classes are skipped.
     */
    override fun ignoreViews(views: Array<String>?) {
        if (views == null) return
        for (name in views) {
            val clazz = EventUtils.loadClass(name) ?: continue
            ignoredViewClasses.add(clazz)
        }
    }

    override fun isAppInForeground(): Boolean = PageTracker.isForeground()

    /**
     * False before setup. Afterwards it is true while the manager has no valid config.
     */
    override fun isFirstLaunch(): Boolean = dataManager != null && !dataManager!!.hasValidConfig()

    override fun isSdkEnabled(): Boolean = enabled && !isTrackingOff()

    /**
     * Marks every engine task cancelled but keeps the engine.
     */
    override fun stop() {
        started = false
        val em = engine ?: return
        for (task in em.tasks) task.cancelled = true
    }

    /**
     * After stop, the tracker leaves the shared instances list.
     */
    override fun release() {
        stop()
        instances.remove(this)
    }

    override fun setAbTestData(json: JSONObject?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        dataManager!!.saveConfig(json)
    }

    override fun setCallback(callback: ResultCallback?) {
        ResultCallbackRegistry.register(callback)
    }

    override fun setDomain(domain: String?) {
        eventDispatcher.host = domain
    }

    override fun setReportListener(listener: ReportListener?) {
        reportListener = listener
    }

    override fun setSessionData(key: String?, data: JSONObject?) {
        // A null key or a call before setup is ignored.
        if (isDisabled(StringDecoder.decode("", "")) || key == null) return
        dataManager!!.putConfigValue(key, data)
    }

    override fun trackViewAuto(view: View?) {
        setViewData(view, null)
    }

    override fun trackViewWithData(view: View?, properties: JSONObject?) {
        setViewData(view, properties)
    }
}
