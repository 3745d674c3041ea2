/*
 * Listener for log records whose default methods do nothing.
 */
package app.logging2;

/**
 * Receives the log records of one tag (or of every tag).
 */
public interface LogListener {
	/**
	 * By default onLog hands the record to onEvent, so an implementer may override either method.
	 */
	default void onLog(LogEvent event) {
		onEvent(event);
	}

	default void onEvent(LogEvent event) {
	}
}
