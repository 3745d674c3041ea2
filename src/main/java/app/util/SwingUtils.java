/*
 * Loads an ImageIcon from a resource found relative to a class, returning null when there is none,
 * and copies text to the system clipboard.
 */
package app.util;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.net.URL;

import javax.swing.ImageIcon;

/** Icons read from the class path beside a class, and text put on the system clipboard. */
public final class SwingUtils {
    private SwingUtils() {}

    public static ImageIcon getIcon(Class<?> base, String path, String description) {
        URL url = base.getResource(path);
        return url == null ? null : new ImageIcon(url, description);
    }

    public static void copyToClipboard(String text) {
        StringSelection selection = new StringSelection(text);
        // The StringSelection is also passed as the clipboard owner.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
    }
}
