package app.logging2;

import java.util.List;

public interface Logger2 {
	void logTagsThrowable(List<String> tags, String format, Throwable throwable, Object... args);

	void logChainThrowable(int index, List<String> tags, String format, Throwable throwable, Object... args);

	void logPriorityThrowable(int priority, String format, Throwable throwable, Object... args);

	void logThrowableWithTag(String format, Throwable throwable, Object... args);

	void logThrowable(String format, Throwable throwable, Object... args);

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
}
