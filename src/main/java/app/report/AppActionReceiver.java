/*
 * Listens for broadcasts and, when the intent's action equals any of three decoded action names,
 * refreshes IdManager.cached by calling IdManager.fetch with the receiving context; every other
 * action returns without doing anything.
 */
package app.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util2.StringDecoder;

public class AppActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        boolean didChange;
        didChange =
            (StringDecoder.decode("", "").equals(action)) ||
            (StringDecoder.decode("", "").equals(action = intent.getAction())) ||
            (StringDecoder.decode("", "").equals(intent.getAction()));

        if (!didChange) {
            return;
        }

        IdManager.cached = IdManager.fetch(context);
    }
}
