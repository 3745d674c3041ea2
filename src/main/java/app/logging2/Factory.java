/*
 * Builds an instance of T from any number of arguments.
 */
package app.logging2;

/**
 * Creates an instance from the given arguments.
 */
public interface Factory<T> {
	T create(Object... args);
}
