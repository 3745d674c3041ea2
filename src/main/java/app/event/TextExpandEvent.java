/*
 * Carries the text that a receiver of this event should show in full.
 */
package app.event;

/** Asks for the full text of a selected item to be shown. */
public class TextExpandEvent {
    public final String text;

    public TextExpandEvent(String text) {
        this.text = text;
    }
}
