/*
 * Single-method sink that receives each JsonEvent the SDK produces about itself.
 */
package app.report;

/** Takes the SDK's own metric events. */
public interface MessageCallback {
    void dispatchEvent(JsonEvent event);
}
