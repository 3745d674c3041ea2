/*
 * Starts an activity by class from any Context, adding FLAG_ACTIVITY_NEW_TASK when the context is
 * not an Activity, as Android requires outside an activity's task.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    // Opens the given screen from any context
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
