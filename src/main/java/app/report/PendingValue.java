/*
 * Pairs a value with a set flag, so a value stored as null can be told apart from no value given.
 */
package app.report;

/**
 * A value given before the SDK was ready, applied once it is.
 */
public final class PendingValue<T> {
    public T value;
    public boolean set;
}
