package o0o0o0.ooo00o0.oo0o00o.popup.base;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.dorlarex.libui.R;

import razerdp.basepopup.BasePopupWindow;

import ui.ViewAnimations;

public abstract class BasePopup extends BasePopupWindow {
    public Activity mActivity;


    public BasePopup(Activity context) {
        super(context);
        mActivity = context;
        View contentView = View.inflate(mActivity, getLayoutId(), null);
        setContentView(contentView);
        setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_cb000000));
        setPopupGravity(getGravity());
    }

    public abstract int getGravity();

    @Override
    public Animation onCreateShowAnimation() {
        return ViewAnimations.createBuilderEnter();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return ViewAnimations.createBuilderExit();
    }

    public abstract int getLayoutId();

    public void show(){
        this.showPopupWindow();
    }
}
