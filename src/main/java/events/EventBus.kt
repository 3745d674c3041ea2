/*
 * A singleton holding a list of posted objects: post adds an object only when no equal one is
 * already present, and remove drops it.
 */
package events

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the events posted and not yet removed, such as the devices found, for the screens that read them later.
 */
class EventBus private constructor() {

    /**
     * Copy-on-write, so every add or remove copies the whole list while readers iterate without
     * locking.
     */
    private val events = CopyOnWriteArrayList<Any>()

    fun post(event: Any) {
        if (!events.contains(event)) events.add(event)
    }

    fun remove(event: Any) {
        events.remove(event)
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
