package app.api;

/**
 * Adds the app's own values to the request header.
 */
public interface HeaderProvider {
}
