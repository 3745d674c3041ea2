/*
 * One log record in mutable public fields, filled through a chained Builder.
 */
package app.logging2;

import java.util.List;

/**
 * One log record handed to the log listeners.
 */
public final class LogEvent {
	public String tag;
	public int level;
	public int stackLength;
	public String threadName;
	public Throwable throwable;
	public List<String> tags;
	public String message;
	public String appId;

	/**
	 * builder and newBuilder do the same thing; each returns a fresh Builder.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public int getLevel() { return level; }

	public String getMessage() { return message; }

	public Throwable getThrowable() { return throwable; }

	public static final class Builder {
		/**
		 * Each Builder wraps exactly one event, and every setter writes straight into it.
		 */
		public final LogEvent event = new LogEvent();

		public Builder tag(String tag) { event.tag = tag; return this; }

		public Builder level(int level) { event.level = level; return this; }

		public Builder stackLength(int stackLength) { event.stackLength = stackLength; return this; }

		public Builder threadName(String threadName) { event.threadName = threadName; return this; }

		public Builder throwable(Throwable throwable) { event.throwable = throwable; return this; }

		/**
		 * Stores the caller's list itself, so later changes to that list show in the event.
		 */
		public Builder tags(List<String> tags) { event.tags = tags; return this; }

		public Builder message(String message) { event.message = message; return this; }

		public Builder appId(String appId) { event.appId = appId; return this; }

		/**
		 * Returns the same instance each time, so a setter called after build changes an event
		 * that was already built.
		 */
		public LogEvent build() { return event; }
	}
}
