/*
 * Reports the default display's full size in pixels from getRealSize, so system bars are included.
 * Each call fetches the display again through App's context.
 */
package app.util;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.zenberia.rmon.App;

import util2.StringDecoder;

public class ScreenUtils {

    public static int getScreenWidth() {
        Display d = ((WindowManager) App.appContext.getSystemService(StringDecoder.decode("",""))).getDefaultDisplay();

        Point p = new Point();
        d.getRealSize(p);
        return p.x;
    }

    public static int getScreenHeight() {
        Display d = ((WindowManager) App.appContext.getSystemService(StringDecoder.decode("",""))).getDefaultDisplay();

        Point p = new Point();
        d.getRealSize(p);
        return p.y;
    }

}
