/*
 * The panel hands out an AWT Component, is fed and watched through the PanelListener that
 * setListener installs, and is released with dispose; Presenter is simply a list of LogSection
 * values.
 */
package app.panel;

import java.awt.Component;
import java.util.ArrayList;

import app.logs.viewer.LogEntry;
import app.logs.viewer.LogSection;

/** A panel that shows log entries, with the listener that feeds it and the log sections it offers. */
public interface PanelView {
    void onItemChanged(LogEntry entry);

    Component getComponent();

    void dispose();

    void setListener(PanelListener listener);

    /** Feeds the panel and hears of its selections. */
    interface PanelListener {
        void init();

        void display(LogEntry entry);

        void notifySelected(LogEntry entry);
    }

    /** The log sections that the panel's settings dialog offers. */
    class Presenter extends ArrayList<LogSection> {
    }
}
