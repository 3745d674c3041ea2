/*
 * Has one method, so a lambda can implement it. The result arrives as a String.
 */
package app.api;

/** Told of the result the debug picker's server gave. */
public interface ConfigListener {
    void onConfigResult(String result);
}
