/*
 * Exposes a LinearLayout root and its one TextView from a single layout as fields. The two inflate
 * overloads both end in bind, which is the only caller of the private constructor. bind is also
 * the entry point when the view tree already exists, for example after inflating the layout by
 * hand, and it throws rather than returning when the TextView cannot be found.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberia.rmon.R;

import util2.StringDecoder;

public final class WefComJalterelDapingGexxrcc54ActivityRfukbe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextOirxbb;

    private WefComJalterelDapingGexxrcc54ActivityRfukbe4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextOirxbb) {
        this.rootView = rootView;
        this.tvTextOirxbb = tvTextOirxbb;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityRfukbe4Binding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as calling the three-argument overload with a null parent and false, so
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityRfukbe4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gexxrcc54_activity_rfukbe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityRfukbe4Binding bind(@NonNull View rootView) {
        int id;
        // Labeled block: leaving it through break is the only way to reach the error path after
        // it.
        missingId: {
            id = R.id.tv_text_oirxbb;
            TextView tvTextOirxbb = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOirxbb == null) {
                break missingId;
            }

            return new WefComJalterelDapingGexxrcc54ActivityRfukbe4Binding((LinearLayout) rootView, tvTextOirxbb);
        }
        // The resources come from the root view itself, so the ID is resolved to a name against
        // that view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
