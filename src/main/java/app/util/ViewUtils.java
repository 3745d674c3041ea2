/*
 * Detaches a view from its parent when that parent is a ViewGroup, and leaves a null view or any
 * other kind of parent as it is.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {

    /**
     * Takes the view out of its current parent, so that it can be added to another container.
     */
    public static void prepareView(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
