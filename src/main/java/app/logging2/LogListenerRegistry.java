/*
 * Forwards to LogManager.register, which ignores a null tag or listener and replaces any listener
 * already held under the tag.
 */
package app.logging2;

/**
 * Registers a log listener for one app id.
 */
public final class LogListenerRegistry {
	public static void register(String tag, LogListener listener) {
		LogManager.register(tag, listener);
	}
}
