/*
 * Logging contract with five levels: verbose, debug, info, warn and error. Each level has a plain
 * form, a form with tags, a form with a chain index and tags, and a form with a priority. The
 * throwable methods take the same four shapes. setTag binds the logger to a tag, and the default
 * methods are short names that forward to these primitives.
 */
package app.logging2;

import java.util.List;

public interface Logger {
	/**
	 * Throwable variants come in the same four shapes as the levels below, each carrying an
	 * exception along with the format arguments.
	 */
	void logTagsThrowable(List<String> tags, String format, Throwable throwable, Object... args);

	void logChainThrowable(int index, List<String> tags, String format, Throwable throwable, Object... args);

	void logPriorityThrowable(int priority, String format, Throwable throwable, Object... args);

	void logThrowableWithTag(String format, Throwable throwable, Object... args);

	void logThrowable(String format, Throwable throwable, Object... args);

	/**
	 * Tags adds a list of tags, Chain adds an int index ahead of the tags, and Priority adds an
	 * int ahead of the format.
	 */
	void logTagsVerbose(List<String> tags, String format, Object... args);

	void logChainVerbose(int index, List<String> tags, String format, Object... args);

	void logPriorityVerbose(int priority, String format, Object... args);

	void logVerbose(String format, Object... args);

	void logTagsDebug(List<String> tags, String format, Object... args);

	void logChainDebug(int index, List<String> tags, String format, Object... args);

	void logPriorityDebug(int priority, String format, Object... args);

	void logDebug(String format, Object... args);

	void logTagsInfo(List<String> tags, String format, Object... args);

	void logChainInfo(int index, List<String> tags, String format, Object... args);

	void logPriorityInfo(int priority, String format, Object... args);

	void logInfo(String format, Object... args);

	void logTagsWarn(List<String> tags, String format, Object... args);

	void logChainWarn(int index, List<String> tags, String format, Object... args);

	void logPriorityWarn(int priority, String format, Object... args);

	void logWarn(String format, Object... args);

	void logTagsError(List<String> tags, String format, Object... args);

	void logChainError(int index, List<String> tags, String format, Object... args);

	void logPriorityError(int priority, String format, Object... args);

	void logError(String format, Object... args);

	/**
	 * Sets tag
	 *
	 * @param tag the tag
	 */
	void setTag(String tag);

	/**
	 * These shortcuts all route to the plain debug, info, warn and error methods.
	 */
	default void debug(String format, Object... args) { logDebug(format, args); }

	default void info(String format, Object... args) { logInfo(format, args); }

	default void warn(String format, Object... args) { logWarn(format, args); }

	default void error(String format, Object... args) { logError(format, args); }

	/**
	 * This error overload outranks error(String, Object...) only when its second argument is typed
	 * as a Throwable; otherwise the throwable lands among the format args.
	 */
	default void error(String format, Throwable throwable, Object... args) { logThrowable(format, throwable, args); }

	default void fail(String format, Object... args) { logError(format, args); }

	/**
	 * trace logs at debug level with tags, and traceError logs the exception through the tagged
	 * throwable method.
	 */
	default void trace(List<String> tags, String format, Object... args) { logTagsDebug(tags, format, args); }

	default void traceError(List<String> tags, String format, Throwable throwable, Object... args) { logTagsThrowable(tags, format, throwable, args); }

	/**
	 * log, logRaw and logCategory all go to debug level, never to info or above.
	 */
	default void log(String format, Object... args) { logDebug(format, args); }

	/**
	 * The message is passed as the format with no arguments, so any format specifiers in it are
	 * still read as a format.
	 */
	default void logRaw(int priority, String message) { logPriorityDebug(priority, message); }

	default void log(int priority, String format, Object... args) { logPriorityDebug(priority, format, args); }

	/**
	 * This overload takes a leading int, unlike logError(String, Object...), and goes to the
	 * priority error method.
	 */
	default void logError(int priority, String format, Object... args) { logPriorityError(priority, format, args); }

	default void logCategory(int priority, String format, Object... args) { logPriorityDebug(priority, format, args); }

	default void logCategoryThrowable(int priority, String format, Throwable throwable, Object... args) { logPriorityThrowable(priority, format, throwable, args); }

	/**
	 * Binding an app id only sets the tag, so the app id becomes this logger's tag.
	 */
	default void bindAppId(String appId) { setTag(appId); }
}
