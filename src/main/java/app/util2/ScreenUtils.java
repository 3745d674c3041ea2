/*
 * Reports the full physical display size in pixels by asking the default display's getRealSize,
 * which includes system bars. The width and height methods each fetch the WindowManager anew.
 */
package app.util2;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.zenberia.rmon.App;

import util2.StringDecoder;

public class ScreenUtils {

    public static int getScreenWidth() {
        Display display = ((WindowManager) App.appContext.getSystemService(StringDecoder.decode("", "")))
                .getDefaultDisplay();
        // includes window decorations (statusbar bar/menu bar)
        Point realSize = new Point();
        // getRealSize fills the point with the whole display, so the result is larger than the
        // usable app area when bars are shown.
        display.getRealSize(realSize);
        return realSize.x;
    }

    public static int getScreenHeight() {
        Display display = ((WindowManager) App.appContext.getSystemService(StringDecoder.decode("", "")))
                .getDefaultDisplay();
        // includes window decorations (statusbar bar/menu bar)
        Point realSize = new Point();
        display.getRealSize(realSize);
        return realSize.y;
    }
}
