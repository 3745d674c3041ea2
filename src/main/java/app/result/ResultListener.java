package app.result;

/**
 * Provides the app's custom events.
 */
public interface ResultListener {
}
