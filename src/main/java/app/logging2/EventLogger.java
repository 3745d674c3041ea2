package app.logging2;

import java.util.Iterator;
import java.util.List;

import util2.StringDecoder;

/**
 * 事件日志墙实现类
 */
public final class EventLogger extends LoggerFactory {

	/**
	 * Dispatch
	 *
	 * @param level       the level
	 * @param stackLength the stack len
	 * @param methodTags  the method tags
	 * @param throwable   the throwable
	 * @param format      the format
	 * @param args        the args
	 */
	@Override public void dispatch(int level, int stackLength, List<String> methodTags,
			Throwable throwable, String format, Object... args) {
		if (LogManager.isDisabled()) {
			return;
		}
		LogEvent event = LogEvent.builder()
				.level(level)
				.stackLength(stackLength)
				.threadName(Thread.currentThread().getName())
				.throwable(throwable)
				.tags(mergeTags(methodTags))
				.message(format(format, args))
				.build();
		LogManager.record(event);

		Iterator<LogListener> iterator = LogManager.listenerIterator();
		while (iterator.hasNext()) {
			iterator.next().onLog(event);
		}
	}

	@Override
	public void setTag(String tag) {
		logTagsInfo(null, StringDecoder.decode("", ""));
	}
}
