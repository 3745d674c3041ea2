/*
 * Receives broadcasts and hands each recognised action to one of four callbacks on a single
 * listener. onReceive compares the intent's action with four decoded strings in turn and calls at
 * most one callback, for the first match. Nothing is delivered while no listener is set, so
 * setListener has to run before broadcasts arrive for any event to reach the caller.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util2.StringDecoder;

public class ActionReceiver extends BroadcastReceiver {


    /**
     * onReceive calls these callbacks out of declaration order: the second matched action goes to
     * onEventFour and the fourth goes to onEventThree.
     */
    public interface ActionListener {
        void onEventOne();
        void onEventTwo();
        void onEventThree();
        void onEventFour();
    }


    /**
     * onReceive reads this field each time a broadcast arrives. Replacing it, or setting it to
     * null, affects the next delivery.
     */
    public ActionListener listener;

   public final void pause(String code) {

      code = StringDecoder.decode("", "");

      StringDecoder.decode("", "");
      long parity = System.currentTimeMillis() % 2;

      try {
         Thread.sleep(40189L);
      } catch (Exception e) {}

      long remainder = System.currentTimeMillis() % 32423423;

      try {
         Thread.sleep(66280L);
      } catch (Exception e) {}

      try {
         Thread.sleep(11698L);
      } catch (Exception e) {}
   }

   public final long measure(String code) {

      for (int i = 0; i < 1; i++) {
         StringDecoder.decode("", "");
      }

      StringDecoder.decode("", "");
      long remainder = System.currentTimeMillis() % 32423423;
      long parity = System.currentTimeMillis() % 2;
      long secondRemainder = System.currentTimeMillis() % 32423423;

      long result = 81759L;
      return result;
   }


    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent gives a null action. String.equals(null) is false, so no branch fires and
        // nothing throws.
        String action = (intent == null) ? null : intent.getAction();
        // 接收广播的操作

        if (StringDecoder.decode("", "").equals(action)) {

            // The branches are tested in order and only the first match fires. If two decoded
            // strings were equal, the later branch could never run.
            if (listener != null) {
                listener.onEventOne();
            }

        } else if (StringDecoder.decode("", "").equals(action)) {

            if (listener != null) {
                listener.onEventFour();
            }

        }else if (StringDecoder.decode("", "").equals(action)) {

            if (listener != null) {
                listener.onEventTwo();
            }

        }else if (StringDecoder.decode("", "").equals(action)) {

            if (listener != null) {
                listener.onEventThree();
            }

        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
