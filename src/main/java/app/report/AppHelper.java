/*
 * Run as a Runnable, this copies the current ConfigGate.optedOut value into ConfigGate's key-value
 * store for the context, under one key.
 */
package app.report;

import android.content.Context;

import util2.StringDecoder;

/** Keeps the opt-out flag the engine set in the store that ConfigGate reads. */
public class AppHelper implements Runnable {
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ConfigGate.kvStore.get(context).putBoolean(StringDecoder.decode("", ""), ConfigGate.optedOut);
    }
}
