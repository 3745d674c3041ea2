/*
 * Runs a handler thread named from the app id, routes incoming events into per-event metric sinks,
 * and saves event batches that arrive as message 1. Construction starts the thread and registers
 * an EventListSender, so drained metrics come back through this host. startSync queues message 2,
 * which polls until the config manager's sync status leaves 0, then stores the active config and
 * runs the upload task.
 */
package app.report

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import sampling.RolloutGate
import org.json.JSONObject
import util2.StringDecoder

class HandlerHost constructor(val owner: AppContext) : MessageCallback, Handler.Callback {
    companion object {
        fun getOwner(host: HandlerHost): AppContext {
            return host.owner
        }
    }

    var handler: Handler = TextHelper.newStringBuilder(StringDecoder.decode("", ""))
        .append(owner.appLog.appId).toString().let {
                Handler(HandlerThread(it).apply { start() }.looper, this)
        }
    /**
     * The dispatcher's provider is created on this handler's looper, so it must be initialised
     * after handler.
     */
    private val dispatcher: EventDispatcher = EventDispatcher(handler.looper, owner.appLog.appId, owner.getContext())

    init {
        dispatcher.addListener(EventListSender(this))
    }

    fun startSync() {
        handler.sendEmptyMessage(2)
    }

    override fun dispatchEvent(event: JsonEvent) {
        val settings = owner.settings
        // With the settings flag off, the event is neither recorded nor logged.
        if (!settings.isFlagEnabled()) {
            return
        }
        if (RolloutGate.isEnabled()) {
            owner.appLog.logger.logPriorityDebug(
                8,
                StringDecoder.decode("", ""), event
            )
            dispatcher.recorderFor(event).record(event.getValue(), event.toJson())
        } else {
            // With the rollout gate off, only CounterPayload and ScreenEvent are recorded, though
            // every event is still logged; with the gate on, every event is logged and then
            // recorded.
            if (event is CounterPayload || event is ScreenEvent) {
                dispatcher.recorderFor(event).record(event.getValue(), event.toJson())
            }
            owner.appLog.logger.logPriorityDebug(
                8,
                StringDecoder.decode("", ""), event
            )
        }
    }

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            1 -> {
                owner.appLog.logger.logPriorityDebug(8,
                    StringDecoder.decode("", ""), message.obj)
                owner.storage.save(message.obj as List<Event>)
            }
            2 -> {
                // Poll every 500 ms until the header has left sync status 0
                if ((owner.configManager?.getSyncStatus() == 0)) {
                    handler.sendEmptyMessageDelayed(2, 500)
                } else {
                    owner.appLog.logger.logPriorityDebug(8,
                        StringDecoder.decode("", ""))
                    owner.storage.storeConfig(owner.appLog.appId, owner.configManager!!.getActiveConfig())
                    owner.runTaskIfScheduled(owner.uploadTask)
                }
            }
        }
        return true
    }

}
