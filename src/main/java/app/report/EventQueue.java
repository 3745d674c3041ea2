/*
 * Buffers events and id strings, each behind its own lock: enqueue appends events and drops the
 * oldest past the cap, and drainTo hands the whole event buffer to a caller's batch and empties
 * it.
 */
package app.report;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class EventQueue {

    // 事件队列缓存
    public final LinkedList<Event> eventBuffer = new LinkedList<>();
    public final LinkedList<String> idBuffer = new LinkedList<>();

    public int drainTo(final ArrayList<Event> eventBatch, final AppLogTracker config, final SessionTracker tracker) {
        synchronized (eventBuffer) {
            final int totalSize = eventBuffer.size();
            // The tracker gets each event along with the batch before that event is appended to
            // it.
            for (final Event event : eventBuffer) {
                // 遍历事件，处理每个事件，并加入到给定的列表
                tracker.processEvent(config, event, eventBatch);
                eventBatch.add(event);
            }
            // 清空数据
            eventBuffer.clear();
            // This is the count taken before clearing, so it equals the number of events moved
            // into the batch.
            return totalSize;
        }
    }

    public void enqueue(final Event event) {
        synchronized (eventBuffer) {
            // 队列超过300个时
            if (eventBuffer.size() > 300) {
                // 先移除旧的事件
                eventBuffer.poll();
            }
            eventBuffer.add(event);
        }
    }

    public void enqueueIds(final String[] ids) {
        synchronized (idBuffer) {
            // Only one id is dropped per call however many are added, so a large array can push
            // the buffer well past 300.
            if (idBuffer.size() > 300) {
                idBuffer.poll();
            }
            idBuffer.addAll(Arrays.asList(ids));
        }
    }
}
