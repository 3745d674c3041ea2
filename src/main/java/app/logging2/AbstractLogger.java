/*
 * Base logger that fills {} placeholders in messages, merges per-instance and per-call tags, and
 * hands the built LogEvent to LogManager and to the listener registered for its tag. setTag also
 * records the instance in a static map shared by all loggers, so getLogger can find it by tag.
 */
package app.logging2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util2.StringDecoder;

/**
 * The type Abstract logger.
 * Logger抽象类
 */
public abstract class AbstractLogger implements Logger {

	public static final char   SPACE_CHAR = ' ';
	/**
	 * Shared across all instances. A later setTag with the same tag replaces the earlier logger,
	 * and a null tag makes put throw.
	 */
	public static final Map<String, Logger> loggers = new ConcurrentHashMap<>();

	public String tag;
	public final List<String> tags = new ArrayList<String>();

	public AbstractLogger() {
		// Every instance starts with one tag made from a decoded prefix and its hash code.
		tags.add(StringDecoder.decode("", "") + hashCode());
	}

	/**
	 * Substitutes each "{}" pair in the format with the next argument.
	 */
	public String format(String format, Object... args) {
		try {
			StringBuilder sb = new StringBuilder();
			// Without arguments, or without the decoded marker in the format, the format is copied
			// unchanged.
			if (args == null || args.length == 0 || !format.contains(StringDecoder.decode("",
					""))) {
				sb.append(format);
			} else {
				int index = 0;
				int len = format.length();
				for (int i = 0; i < len; i++) {
					char now = format.charAt(i);
					char next = i < len - 1 ? format.charAt(i + 1) : SPACE_CHAR;
					// For example, "a{}b{}c" with the single argument x gives "axbc". A pair with
					// no argument left is dropped, extra arguments are ignored, and a lone { at
					// the end is kept.
					if (now == '{' && next == '}') {
						if (index < args.length) {
							sb.append(toSafeString(args[index]));
							index++;
						}
						i++;
					} else {
						sb.append(now);
					}
				}
			}
			return sb.toString();
		} catch (Throwable e) {
		}
		// Any error while formatting falls back to the unformatted text.
		return format;
	}

	public List<String> mergeTags(List<String> methodTags) {
		if (methodTags != null && methodTags.size() > 0) {
			List<String> newTags = new ArrayList<String>();
			newTags.addAll(tags);
			newTags.addAll(methodTags);
			return newTags;
		}
		// When the call adds no tags, this returns the instance's own list rather than a copy;
		// otherwise the instance tags come first.
		return tags;
	}

	public void dispatch(int level, int stackLength, List<String> tags, Throwable throwable,
							String format, Object... args) {
		if (LogManager.isDisabled()) {
			return;
		}
		LogEvent event = LogEvent.builder()
				.tag(tag)
				.level(level)
				.stackLength(stackLength)
				.threadName(Thread.currentThread().getName())
				.throwable(throwable)
				.tags(mergeTags(tags))
				.message(format(format, args))
				.build();
		LogManager.record(event);
		// Only the listener for this logger's tag is notified, and only after the event has been
		// recorded.
		LogListener eventLogger = LogManager.getListener(tag);
		if (eventLogger != null) {
			eventLogger.onLog(event);
		}
	}

	@Override public void setTag(String tag) {
		this.tag = tag;
		loggers.put(tag, this);
		logDebug(StringDecoder.decode("", ""), tag);
	}

	public static Logger getLogger(String tag) {
		return loggers.get(tag);
	}

	/**
	 * To safe string
	 *
	 * @param object the obj
	 * @return the string
	 */
	public final String toSafeString(Object object) {
		return object != null ? object.toString() : "";
	}
}
