/*
 * Base for tasks whose execute can post work to the main thread through a handler bound to the
 * main looper.
 */
package app.report;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadTask {

    @androidx.annotation.NonNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void execute();

}
