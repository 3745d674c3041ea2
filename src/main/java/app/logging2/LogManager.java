/*
 * Static state shared across the SDK's logging: listeners by tag, app ids by key, the last record
 * and the debug bus. The bus field doubles as the on/off switch: null means off. Every publishing
 * path reads the field once into a local, so switching off from another thread cannot cause a null
 * dereference.
 */
package app.logging2;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static hub of the SDK's logging: the listeners by tag and the debug event bus.
 */
public final class LogManager {
	/**
	 * ConcurrentHashMap rejects null keys and values, so register and registerAppId skip nulls.
	 */
	public static final Map<String, LogListener> listeners = new ConcurrentHashMap<>();
	public static final Map<String, String> appIds = new ConcurrentHashMap<>();
	public static volatile EventBus bus;
	public static volatile LogEvent last;

	public static boolean isDisabled() {
		return bus == null;
	}

	public static boolean isEnabled() {
		return bus != null;
	}

	public static void setEnabled(boolean enabled) {
		// Enabling twice keeps the first bus rather than creating a second one.
		bus = enabled ? (bus != null ? bus : new EventBus()) : null;
	}

	public static void record(LogEvent event) {
		last = event;
	}

	public static LogListener getListener(String tag) {
		// A null tag returns null here, because ConcurrentHashMap.get(null) would throw.
		return tag == null ? null : listeners.get(tag);
	}

	public static Iterator<LogListener> listenerIterator() {
		return listeners.values().iterator();
	}

	public static void register(String tag, LogListener listener) {
		if (tag != null && listener != null) {
			// One listener per tag: registering a tag again replaces the earlier listener.
			listeners.put(tag, listener);
		}
	}

	public static void publish(String key, Object payload) {
		// The local copy keeps the bus from becoming null between the check and the call.
		EventBus b = bus;
		if (b != null) {
			b.publish(key, payload);
		}
	}

	public static void publishLazy(String key, EventBus.LazyValue value) {
		EventBus b = bus;
		if (b != null) {
			b.publishLazy(key, value);
		}
	}

	public static void registerAppId(String key, String appId) {
		if (key != null && appId != null) {
			appIds.put(key, appId);
		}
	}
}
