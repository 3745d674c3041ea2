/*
 * Subclasses name a layout resource, and the constructor inflates it against the activity and
 * installs it as the popup's content; show() then opens the window.
 */
package com.zenberia.rmon.popup.base;

import android.app.Activity;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * Base of the app's popups: inflates {@link #getLayoutId()} as the content of the popup.
 */
public abstract class BasePopup extends BasePopupWindow {
    public Activity mActivity;

    public BasePopup(Activity context) {
        super(context);
        mActivity = context;
        // getLayoutId() is an overridable call made during construction, so a subclass's own
        // fields are not yet initialized when it runs.
        View contentView = View.inflate(mActivity, getLayoutId(), null);
        setContentView(contentView);
    }

    public abstract int getLayoutId();

    public void show() {
        this.showPopupWindow();
    }
}
