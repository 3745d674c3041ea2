package popup;

import android.view.View;

import razerdp.widget.QuickPopup;

/**
 * 弹窗 点击事件接口 简单的弹窗 可直接
 * onclick回调 若是多弹窗建议采用
 *
 * {@link #onPopupClick(razerdp.widget.QuickPopup, android.view.View)}
 */
public abstract class PopupClickListener implements View.OnClickListener {
    public QuickPopup quickPopup;

    @Override
    @Deprecated
    public void onClick(View v) {
        onPopupClick(quickPopup, v);
    }

    /**
     * 点击事件回调
     *
     * @param popup 做个比较 哪里来着 如果是多弹窗 就需要比较下
     * @param v     被点击的控件
     */
    public abstract void onPopupClick(QuickPopup popup, View v);
}
