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
        int width = p.x;
        return width;
    }

    public static int getScreenHeight() {
        Display d = ((WindowManager) App.appContext.getSystemService(StringDecoder.decode("",""))).getDefaultDisplay();

        Point p = new Point();
        d.getRealSize(p);
        int height = p.y;
        return height;
    }

}
