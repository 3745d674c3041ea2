package app.api;

/**
 * Hands the SDK the session id the app keeps.
 */
public interface IdKeyProvider {
}
