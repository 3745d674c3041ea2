/*
 * get uses double-checked locking on volatile fields. value is written before done, so a thread
 * that sees done also sees the value. Arguments of later calls are ignored.
 */
package app.report;

/**
 * Computes a value once, from the arguments of the first call, and hands back the same value after.
 */
public abstract class CachedCheck<T> {
    public volatile T value;
    public volatile boolean done;

    public abstract T compute(Object... args);

    public T get(Object... args) {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = compute(args);
                    done = true;
                }
            }
        }
        return value;
    }
}
