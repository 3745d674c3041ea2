/*
 * Inflates or binds a layout rooted in a LinearLayout and keeps a reference to its one TextView.
 * Both inflate overloads funnel into bind, and bind alone calls the private constructor, so a
 * holder exists only when the child view was found. The failure path throws rather than returning
 * a partly filled holder.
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

public final class WefComJalterelDapingKhpbpn13ActivityEwqmue4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Final and filled only on bind's success path, so code using it needs no null check.
     */
    @NonNull
    public final TextView tvTextVexizl;

    private WefComJalterelDapingKhpbpn13ActivityEwqmue4Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextVexizl) {
        this.rootView = rootView;
        this.tvTextVexizl = tvTextVexizl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityEwqmue4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityEwqmue4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the root take layout params that fit
        // that container, while leaving the actual attach to addView when attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_khpbpn13_activity_ewqmue4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityEwqmue4Binding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block; the code after it runs only for a missing
        // view.
        missingId: {
            id = R.id.tv_text_vexizl;
            TextView tvTextVexizl = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVexizl == null) {
                break missingId;
            }

            // This is the only place the constructor runs, and it casts the root to LinearLayout,
            // throwing ClassCastException for another root type.
            return new WefComJalterelDapingKhpbpn13ActivityEwqmue4Binding((LinearLayout) rootView, tvTextVexizl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the decoded prefix with the resource name of the missing id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
