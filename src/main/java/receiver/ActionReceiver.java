/*
 * Forwards one specific intent action to a replaceable ActionListener. Broadcasts with any other
 * action are ignored, and a null listener turns a matching broadcast into a no-op.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util2.StringDecoder;

public class ActionReceiver extends BroadcastReceiver
{

    public ActionListener listener;

    public ActionReceiver(ActionListener listener){

        // The listener may be null here or swapped later through setListener.
        this.setListener(listener);
    }

    public void setListener(ActionListener listener) {

        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

            if(intent.getAction().equals(StringDecoder.decode("",""))){

                if(listener != null){
                    listener.onAction();
                }
            }
    }

    public interface ActionListener{

        void onAction();
    }

}
