/*
 * Static front to LogManager's debug event bus: it switches the bus on or off and publishes
 * payloads to it. Every publishing method forwards to LogManager, which drops the payload when the
 * bus is off.
 */
package app.logging2;

/**
 * Posts lazily built debug payloads to the event bus when it is on.
 */
public final class AsyncTaskRunner {
	/**
	 * True while LogManager holds no bus.
	 */
	public static boolean isDisabled() {
		return LogManager.isDisabled();
	}

	public static boolean isInactive() {
		return LogManager.isDisabled();
	}

	public static boolean isAsync() {
		return LogManager.isDisabled();
	}

	public static boolean isMainThread() {
		return LogManager.isDisabled();
	}

	/**
	 * Enabling keeps a bus that already exists; disabling drops it, after which all publishing
	 * does nothing.
	 */
	public static void setEnabled(boolean enabled) {
		LogManager.setEnabled(enabled);
	}

	/**
	 * dispatch, execute, post, run and register all forward to publishLazy in the same way, and
	 * none of them registers anything.
	 */
	public static void dispatch(String key, EventBus.LazyValue value) {
		LogManager.publishLazy(key, value);
	}

	public static void execute(String key, EventBus.LazyValue value) {
		LogManager.publishLazy(key, value);
	}

	public static void post(String key, EventBus.LazyValue value) {
		LogManager.publishLazy(key, value);
	}

	public static void run(String key, EventBus.LazyValue value) {
		LogManager.publishLazy(key, value);
	}

	public static void register(String key, EventBus.LazyValue value) {
		LogManager.publishLazy(key, value);
	}

	/**
	 * Unlike the lazy methods, the payload here is built by the caller whether or not the bus is
	 * on.
	 */
	public static void trace(String key, Object payload) {
		LogManager.publish(key, payload);
	}
}
