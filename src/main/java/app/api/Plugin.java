package app.api;

/**
 * A plug-in the app adds to the SDK.
 */
public interface Plugin {
}
