/*
 * Binds a layout whose root is a LinearLayout with one TextView child, so code reaches both
 * through final fields instead of repeated lookups. Control runs from either inflate overload into
 * bind, which resolves the child and calls the private constructor. The binding holds no other
 * state than these two views.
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

public final class WefComJalterelDapingGexxrcc54ActivityOsvgtj9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextVblxtu;

    private WefComJalterelDapingGexxrcc54ActivityOsvgtj9Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVblxtu) {
        this.rootView = rootView;
        this.tvTextVblxtu = tvTextVblxtu;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityOsvgtj9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityOsvgtj9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. Attaching happens only through the addView
        // call when attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gexxrcc54_activity_osvgtj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingGexxrcc54ActivityOsvgtj9Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_vblxtu;
            TextView tvTextVblxtu = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVblxtu == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, and any other root type throws
            // ClassCastException.
            return new WefComJalterelDapingGexxrcc54ActivityOsvgtj9Binding((LinearLayout) rootView, tvTextVblxtu);
        }
        // Turning the numeric ID into its resource name makes the failure message name
        // tv_text_vblxtu instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
