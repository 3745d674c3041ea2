/*
 * Swing tests of the log viewer. A java.util.logging handler feeds a LogTableModel shown in a
 * JTable, whose LogEntry cells use a LevelIconRenderer with four distinct icons, so an icon's
 * identity shows which level group a row fell into. The other cases check the model's age cut-off
 * and pause, and adding groups to a LogSection.
 */
package app.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

import app.logs.viewer.LevelIconRenderer;
import app.logs.viewer.LogEntry;
import app.logs.viewer.LogEntryHandler;
import app.logs.viewer.LogSection;
import app.logs.viewer.LogTableModel;
import app.logs.viewer.Modes;

public class LogViewerTest {
    /**
     * Four separate empty icons. assertSame compares identity, so each must be its own instance.
     */
    static final ImageIcon INFO = new ImageIcon();
    static final ImageIcon FINE = new ImageIcon();
    static final ImageIcon FINER = new ImageIcon();
    static final ImageIcon WARNING = new ImageIcon();

    static JTable table(LogTableModel model) {
        JTable table = new JTable(model);
        table.setDefaultRenderer(LogEntry.class, new LevelIconRenderer() {
            public ImageIcon getInfoIcon() { return INFO; }
            public ImageIcon getFineIcon() { return FINE; }
            public ImageIcon getFinerIcon() { return FINER; }
            public ImageIcon getWarningIcon() { return WARNING; }
        });
        return table;
    }

    static ImageIcon levelIcon(JTable table, int row) {
        // prepareRenderer runs the column-0 renderer for that row, so the icon read here is the
        // one the table would display.
        Component cell = table.prepareRenderer(table.getCellRenderer(row, 0), row, 0);
        return (ImageIcon) ((JLabel) cell).getIcon();
    }

    @Test
    public void logRecordsAppearInTheTableWithTheirLevelIcons() {
        LogTableModel model = new LogTableModel(Modes.Mode.DEFAULT.getMaxAgeSeconds());
        JTable table = table(model);
        Logger logger = Logger.getLogger("viewer.test");
        // Detached from parent handlers and opened to all levels, so all four records, finest
        // included, reach only this handler.
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.ALL);
        logger.addHandler(new LogEntryHandler() {
            @Override
            public void emit(LogEntry entry) {
                model.addEntry(entry);
            }
        });

        logger.severe("disk full");
        logger.fine("cache hit");
        logger.finest("tick");
        logger.info("started");

        // Rows keep the order in which records were logged. Per the assertions, severe maps to the
        // warning icon and finest to the finer icon.
        assertEquals(4, table.getRowCount());
        assertEquals(5, table.getColumnCount());
        assertSame(WARNING, levelIcon(table, 0));
        assertSame(FINE, levelIcon(table, 1));
        assertSame(FINER, levelIcon(table, 2));
        assertSame(INFO, levelIcon(table, 3));
        assertEquals("disk full", ((LogEntry) model.getValueAt(0, 4)).getMessage());
    }

    @Test
    public void pausedOrExpiredEntriesAreLeftOut() {
        // A maximum age of 10 seconds. The entry backdated by 60 seconds is dropped on add,
        // leaving only "new".
        LogTableModel model = new LogTableModel(10);
        LogEntry old = new LogEntry(Level.INFO, "src", "old");
        old.timestamp = System.currentTimeMillis() - 60_000;
        model.addEntry(old);
        model.addEntry(new LogEntry(Level.INFO, "src", "new"));
        assertEquals(1, model.getRowCount());
        assertEquals("new", ((LogEntry) model.getValueAt(0, 0)).getMessage());

        // While paused the model ignores additions, so the count stays at one.
        model.setPaused(true);
        model.addEntry(new LogEntry(Level.INFO, "src", "ignored"));
        assertEquals(1, model.getRowCount());
    }

    @Test
    public void sectionBuiltFromGroupsTakesMoreGroups() {
        // A section made with one group gains a second through addGroup, which is appended after
        // the first.
        LogSection section = new LogSection("net", new LogSection.LoggerGroup[] {new LogSection.LoggerGroup("http")});
        section.addGroup("dns", new LogSection.LoggerSetting[] {new LogSection.LoggerSetting("dns", Level.FINE)});
        assertEquals(2, section.getGroups().size());
        assertEquals("dns", section.getGroups().get(1).getName());
    }
}
