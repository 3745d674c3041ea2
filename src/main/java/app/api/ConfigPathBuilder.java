package app.api;

/**
 * Builds the event configuration the SDK applies to each event.
 */
public interface ConfigPathBuilder {
}
