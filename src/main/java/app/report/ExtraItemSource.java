/*
 * Marker type that adds no members beyond those of JsonEvent.
 */
package app.report;

public interface ExtraItemSource extends JsonEvent {

}
