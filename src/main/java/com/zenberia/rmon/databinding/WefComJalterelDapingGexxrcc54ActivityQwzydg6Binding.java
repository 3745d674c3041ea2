/*
 * Connects one layout resource to typed fields: its LinearLayout root and one TextView. Creation
 * goes from inflate to bind to the private constructor. bind fails fast with an exception rather
 * than returning a partial binding when the TextView is missing, so callers can use both fields
 * without null checks.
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

public final class WefComJalterelDapingGexxrcc54ActivityQwzydg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextTrqlek;

    private WefComJalterelDapingGexxrcc54ActivityQwzydg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextTrqlek) {
        this.rootView = rootView;
        this.tvTextTrqlek = tvTextTrqlek;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityQwzydg6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityQwzydg6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root view, which bind then treats as the LinearLayout
        // root. With attachToParent true, that view is appended as the last child of parent.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gexxrcc54_activity_qwzydg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityQwzydg6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so the failure path after the block can still
            // report which ID was missing.
            id = R.id.tv_text_trqlek;
            TextView tvTextTrqlek = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTrqlek == null) {
                break missingId;
            }

            // This line is reached only when the lookup found the TextView, so both constructor
            // arguments are non-null.
            return new WefComJalterelDapingGexxrcc54ActivityQwzydg6Binding((LinearLayout) rootView, tvTextTrqlek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
