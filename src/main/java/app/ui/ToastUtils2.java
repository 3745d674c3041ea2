package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

public class ToastUtils2 {

    public static void showResToast(int resId) {
        String str = App.appContext.getResources().getString(resId);
        showToast(str, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Toast toastObj = Toast.makeText(App.appContext, msg, duration);

        LayoutInflater inflater = LayoutInflater.from(App.appContext);
        View toastLayout = inflater.inflate(R.layout.toast_custom_layout, null);

        TextView textView = toastLayout.findViewById(R.id.tv_toast);
        textView.setText(msg);

        toastObj.setGravity(Gravity.CENTER, 0, 0);
        toastObj.setView(toastLayout);
        toastObj.show();
    }
}
