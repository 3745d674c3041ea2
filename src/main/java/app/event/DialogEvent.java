/*
 * Carries the Swing dialog that a receiver of this event should show.
 */
package app.event;

import javax.swing.JDialog;

/** Asks for a dialog to be shown. */
public class DialogEvent {
    public final JDialog dialog;

    public DialogEvent(JDialog dialog) {
        this.dialog = dialog;
    }
}
