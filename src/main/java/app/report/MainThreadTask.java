package app.report;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadTask {

    @l9.d_2
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void execute();

}
