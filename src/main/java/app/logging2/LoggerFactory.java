/*
 * Implements every Logger method as one call to dispatch, which it inherits. Each call fixes a
 * level, a chain index or priority (-1 when none is given), tags or null, a throwable or null,
 * then the format and args. The class also holds the logger shared across the process, created
 * lazily on first use.
 */
package app.logging2;

import java.util.List;

/**
 * Logger base that turns every Logger call into one dispatch, and the static access to the shared logger.
 */
public abstract class LoggerFactory extends AbstractLogger {
	/**
	 * Levels rise from VERBOSE at 0 to FATAL at 5; every throwable method logs at FATAL, whatever
	 * the message.
	 */
	public static final int VERBOSE = 0;
	public static final int DEBUG = 1;
	public static final int INFO = 2;
	public static final int WARN = 3;
	public static final int ERROR = 4;
	public static final int FATAL = 5;

	/**
	 * Volatile so that the double-checked creation in get publishes a fully built logger to other
	 * threads.
	 */
	public static volatile Logger shared;

	/**
	 * Reads the field once into a local; only on null does it lock and check again, so threads
	 * racing on first use get a single EventLogger.
	 */
	public static Logger get() {
		Logger l = shared;
		if (l == null) {
			synchronized (LoggerFactory.class) {
				if (shared == null) {
					shared = new EventLogger();
				}
				l = shared;
			}
		}
		return l;
	}

	/**
	 * getLogger, getDefault and getInstance are aliases of get and return the same shared logger.
	 */
	public static Logger getLogger() {
		return get();
	}

	public static Logger getDefault() {
		return get();
	}

	public static Logger getInstance() {
		return get();
	}

	/**
	 * -1 fills the index slot for calls that give none; the tagged forms pass their list, and the
	 * others pass null.
	 */
	@Override public void logTagsThrowable(List<String> tags, String format, Throwable throwable, Object... args) {
		dispatch(FATAL, -1, tags, throwable, format, args);
	}

	@Override public void logChainThrowable(int index, List<String> tags, String format, Throwable throwable, Object... args) {
		dispatch(FATAL, index, tags, throwable, format, args);
	}

	/**
	 * The priority is passed as dispatch's second argument, the same slot the Chain methods fill
	 * with their index.
	 */
	@Override public void logPriorityThrowable(int priority, String format, Throwable throwable, Object... args) {
		dispatch(FATAL, priority, null, throwable, format, args);
	}

	/**
	 * Dispatches exactly as logThrowable does, with no index and no tags.
	 */
	@Override public void logThrowableWithTag(String format, Throwable throwable, Object... args) {
		dispatch(FATAL, -1, null, throwable, format, args);
	}

	@Override public void logThrowable(String format, Throwable throwable, Object... args) {
		dispatch(FATAL, -1, null, throwable, format, args);
	}

	/**
	 * The level methods below follow one pattern: Tags gives (-1, tags), Chain gives (index,
	 * tags), Priority gives (priority, null) and plain gives (-1, null), all with no throwable.
	 */
	@Override public void logTagsVerbose(List<String> tags, String format, Object... args) {
		dispatch(VERBOSE, -1, tags, null, format, args);
	}

	@Override public void logChainVerbose(int index, List<String> tags, String format, Object... args) {
		dispatch(VERBOSE, index, tags, null, format, args);
	}

	@Override public void logPriorityVerbose(int priority, String format, Object... args) {
		dispatch(VERBOSE, priority, null, null, format, args);
	}

	@Override public void logVerbose(String format, Object... args) {
		dispatch(VERBOSE, -1, null, null, format, args);
	}

	@Override public void logTagsDebug(List<String> tags, String format, Object... args) {
		dispatch(DEBUG, -1, tags, null, format, args);
	}

	@Override public void logChainDebug(int index, List<String> tags, String format, Object... args) {
		dispatch(DEBUG, index, tags, null, format, args);
	}

	@Override public void logPriorityDebug(int priority, String format, Object... args) {
		dispatch(DEBUG, priority, null, null, format, args);
	}

	@Override public void logDebug(String format, Object... args) {
		dispatch(DEBUG, -1, null, null, format, args);
	}

	@Override public void logTagsInfo(List<String> tags, String format, Object... args) {
		dispatch(INFO, -1, tags, null, format, args);
	}

	@Override public void logChainInfo(int index, List<String> tags, String format, Object... args) {
		dispatch(INFO, index, tags, null, format, args);
	}

	@Override public void logPriorityInfo(int priority, String format, Object... args) {
		dispatch(INFO, priority, null, null, format, args);
	}

	@Override public void logInfo(String format, Object... args) {
		dispatch(INFO, -1, null, null, format, args);
	}

	@Override public void logTagsWarn(List<String> tags, String format, Object... args) {
		dispatch(WARN, -1, tags, null, format, args);
	}

	@Override public void logChainWarn(int index, List<String> tags, String format, Object... args) {
		dispatch(WARN, index, tags, null, format, args);
	}

	@Override public void logPriorityWarn(int priority, String format, Object... args) {
		dispatch(WARN, priority, null, null, format, args);
	}

	@Override public void logWarn(String format, Object... args) {
		dispatch(WARN, -1, null, null, format, args);
	}

	@Override public void logTagsError(List<String> tags, String format, Object... args) {
		dispatch(ERROR, -1, tags, null, format, args);
	}

	@Override public void logChainError(int index, List<String> tags, String format, Object... args) {
		dispatch(ERROR, index, tags, null, format, args);
	}

	@Override public void logPriorityError(int priority, String format, Object... args) {
		dispatch(ERROR, priority, null, null, format, args);
	}

	@Override public void logError(String format, Object... args) {
		dispatch(ERROR, -1, null, null, format, args);
	}
}
