/*
 * Subclasses say how to make a new object; borrowObject polls the shared lock-free queue first and
 * falls back to createObject, and returnObject puts objects back for later borrowers.
 */
package concurrent.queue;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** A pool of reusable objects: borrowed ones are taken from the pool or made anew, returned ones wait for reuse. */
public abstract class ObjectPool<T> {
    public final Queue<T> pool = new ConcurrentLinkedQueue<>();

    public abstract T createObject();

    public T borrowObject() {
        T object = pool.poll();
        return object != null ? object : createObject();
    }

    public void returnObject(T object) {
        // Null is skipped because ConcurrentLinkedQueue rejects null elements; the queue has no
        // size limit, so every returned object stays until borrowed.
        if (object != null) {
            pool.offer(object);
        }
    }
}
