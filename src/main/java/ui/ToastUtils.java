/*
 * Shows short messages as toasts through the app-wide context in App.appContext, so callers need
 * no Context of their own. Both shortcuts, one by string resource and one by text, lead into
 * showToast with the short duration, and showToast builds the toast around a custom layout.
 */
package ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

public class ToastUtils {
    public static void showToastRes(int res) {
        showToast(App.appContext.getResources().getString(res), Toast.LENGTH_SHORT);
    }

    // Shows the text centered in the custom toast layout; empty text is ignored
    public static void showToast(String content,int duration){
        if(TextUtils.isEmpty(content)){
            return;
        }
        // makeText supplies the toast and its duration; its default view is then replaced by the
        // inflated layout, which shows the same text.
        Toast toast = Toast.makeText(App.appContext, content, duration);
        View toastRoot  = LayoutInflater.from(App.appContext).inflate(R.layout.toast_custom_layout, null);
        ((TextView)toastRoot.findViewById(R.id.tv_toast)).setText(content);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastRoot);
        toast.show();
    }

    public static void showShortToast(String content) {
        showToast(content,Toast.LENGTH_SHORT);
    }
}
