/*
 * Opens a Swing window showing a LogTableModel and feeds it records from a java.util.logging
 * Logger through a LogEntryHandler. The table is built on the event thread with invokeAndWait, so
 * it exists before the first record is logged. Each emitted entry is passed back to the event
 * thread with invokeLater, because Swing models must be changed there. A LevelIconRenderer
 * subclass supplies a colored square for each level.
 */
package app.logs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import app.logs.viewer.LevelIconRenderer;
import app.logs.viewer.LogEntry;
import app.logs.viewer.LogEntryHandler;
import app.logs.viewer.LogTableModel;
import app.logs.viewer.Modes;

/** The log viewer's table in a window, fed by java.util.logging (see README). */
public class LogViewerExample {
    static ImageIcon square(Color color) {
        // Each icon is a new 12 by 12 image filled with one color.
        BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 12, 12);
        return new ImageIcon(image);
    }

    public static void main(String[] args) throws Exception {
        LogTableModel model = new LogTableModel(Modes.Mode.NEVER.getMaxAgeSeconds());
        SwingUtilities.invokeAndWait(() -> {
            JTable table = new JTable(model);
            table.setDefaultRenderer(LogEntry.class, new LevelIconRenderer() {
                public ImageIcon getInfoIcon() { return square(Color.BLUE); }
                public ImageIcon getFineIcon() { return square(Color.GREEN); }
                public ImageIcon getFinerIcon() { return square(Color.GRAY); }
                public ImageIcon getWarningIcon() { return square(Color.RED); }
            });
            JFrame frame = new JFrame("Log viewer");
            frame.add(new JScrollPane(table));
            frame.setSize(640, 240);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setVisible(true);
        });
        Logger logger = Logger.getLogger("example");
        // Level ALL lets the fine and finer records through; without it the logger inherits the
        // root level of INFO and would filter them out.
        logger.setLevel(Level.ALL);
        // Parent handlers stay on, so records at INFO and above also reach the root console
        // handler.
        logger.addHandler(new LogEntryHandler() {
            @Override
            public void emit(LogEntry entry) {
                SwingUtilities.invokeLater(() -> model.addEntry(entry));
            }
        });
        logger.info("Service started");
        logger.fine("Cache warmed");
        logger.finer("Polling");
        logger.warning("Disk almost full");
        // The renderer has no method for severe; LogViewerTest shows that a severe record takes
        // the warning icon.
        logger.severe("Write failed");
    }
}
