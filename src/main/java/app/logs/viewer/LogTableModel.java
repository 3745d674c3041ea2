/*
 * A table model that holds LogEntry objects in arrival order for a five-column table. Every cell
 * in a row returns the whole entry, and the renderer picks the field by column. addEntry ignores
 * entries while the model is paused. Otherwise it first removes entries older than maxAgeSeconds,
 * so expiry only happens when a new entry arrives.
 */
package app.logs.viewer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import util2.StringDecoder;

public class LogTableModel extends AbstractTableModel {
    public List<LogEntry> entries = new ArrayList<LogEntry>();
    public int maxAgeSeconds;
    public boolean paused = false;

    public LogTableModel(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    public void clear() {
        entries.clear();
        fireTableDataChanged();
    }

    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "";
            case 1:
                return StringDecoder.decode(""
                        , "");
            case 2:
                return StringDecoder.decode(""
                        , "");
            case 3:
                return StringDecoder.decode(""
                        , "");
            default:
                return StringDecoder.decode(""
                        , "");
        }
    }

    /**
     * Synchronized, so that pruning and appending from several logging threads do not interleave
     * on the list.
     */
    public synchronized void addEntry(LogEntry entry) {
        if (paused)
            return;

        // Integer.MAX_VALUE means entries never expire
        if (maxAgeSeconds != Integer.MAX_VALUE) {
            Iterator<LogEntry> it = entries.iterator();
            long now = new Date().getTime();

            while (it.hasNext()) {
                LogEntry logEntry = it.next();
                // With maxAgeSeconds of 60, an entry stamped at 1,000 ms is removed once now
                // passes 61,000 ms. Multiplying by 1000L keeps the product a long, so large limits
                // cannot overflow an int.
                if (logEntry.getTimestamp() + maxAgeSeconds * 1000L < now)
                    it.remove();
            }
        }
        entries.add(entry);
        // A whole-table refresh covers both the removed rows and the appended one.
        fireTableDataChanged();
    }

    /**
     * Every column reports LogEntry, so JTable looks up a renderer registered for that class, such
     * as a LevelIconRenderer subclass, for all cells.
     */
    public Class<?> getColumnClass(int columnIndex) {
        return LogEntry.class;
    }

    public int getColumnCount() {
        return 5;
    }

    public int getMaxAgeSeconds() {
        return maxAgeSeconds;
    }

    public int getRowCount() {
        return entries.size();
    }

    public Object getValueAt(int rowIndex, int colIndex) {
        return entries.get(rowIndex);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setMaxAgeSeconds(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    /**
     * Pausing only blocks new entries. Existing rows stay, and nothing is pruned until an entry
     * arrives after resuming.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
