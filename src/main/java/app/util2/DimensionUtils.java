package app.util2;

import com.blankj.utilcode.util.SizeUtils;

public class DimensionUtils {

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
