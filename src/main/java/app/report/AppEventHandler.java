/*
 * Marker interface that adds no members of its own to JsonEvent.
 */
package app.report;

public interface AppEventHandler extends JsonEvent {
}
