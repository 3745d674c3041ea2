/*
 * There is no failure method, so an implementer only ever hears of success.
 */
package app.callback;

/**
 * Told when a send with a callback went through.
 */
public interface IntCallback {
    void onSuccess();
}
