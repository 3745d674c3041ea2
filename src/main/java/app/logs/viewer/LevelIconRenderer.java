/*
 * A table cell renderer that treats every cell value as a LogEntry and picks what to show by
 * column index. Column 0 shows an icon for the level, column 1 the formatted time, column 2 the
 * thread name and column 3 the source. Every other column shows the message flattened onto one
 * line. Subclasses supply the four icons.
 */
package app.logs.viewer;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import util2.StringDecoder;

public abstract class LevelIconRenderer extends DefaultTableCellRenderer {
    public SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""
            , ""));
    public abstract ImageIcon getInfoIcon();
    public abstract ImageIcon getFineIcon();
    public abstract ImageIcon getFinerIcon();
    public abstract ImageIcon getWarningIcon();

    public Component getTableCellRendererComponent(JTable table, Object value,
                                      boolean isSelected, boolean hasFocus,
                                      int row, int column) {
        // The cast throws ClassCastException for any other value; LogTableModel returns the whole
        // entry for every column, so this holds for that model.
        LogEntry entry = (LogEntry) value;

        switch (column) {
            case 0:
                // The checks run in order. SEVERE and WARNING share the warning icon, FINE has its
                // own, and FINER and FINEST share one. INFO, CONFIG and any custom level fall
                // through to the info icon.
                if (entry.getLevel().equals(Level.SEVERE) || entry.getLevel().equals(Level.WARNING))
                    return new JLabel(getWarningIcon());

                if (entry.getLevel().equals(Level.FINE))
                    return new JLabel(getFineIcon());

                if (entry.getLevel().equals(Level.FINER) || entry.getLevel().equals(Level.FINEST))
                    return new JLabel(getFinerIcon());

                // Icon cells are fresh JLabels rather than the default renderer, so they do not
                // get its selection or focus colours.
                return new JLabel(getInfoIcon());
            case 1:
                // The epoch-millisecond timestamp is wrapped in a Date for timeFormat. The
                // resulting string goes through the default renderer so selection colours still
                // apply.
                Date timestamp = new Date(entry.getTimestamp());
                return super.getTableCellRendererComponent(table, timeFormat.format(timestamp), isSelected, hasFocus, row, column);

            case 2:
                return super.getTableCellRendererComponent(table, entry.getThreadName(), isSelected, hasFocus, row, column);

            case 3:
                return super.getTableCellRendererComponent(table, entry.getSource(), isSelected, hasFocus, row, column);

            default:
                // Newlines and carriage returns are replaced so that a multi-line message fits in
                // one row; replaceAll takes a regular expression, and these two characters match
                // literally.
                return super.getTableCellRendererComponent(table, entry.getMessage().replaceAll("\n", StringDecoder.decode(""
                        , "")).replaceAll("\r", StringDecoder.decode(""
                        , "")), isSelected, hasFocus, row, column);
        }
    }
}
