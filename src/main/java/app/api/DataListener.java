package app.api;

/**
 * Told of each batch of events the SDK stores.
 */
public interface DataListener {
}
