/*
 * Provides typed fields for one layout: the LinearLayout root and one TextView. The path runs from
 * inflate, which creates the views, to bind, which finds the TextView by ID and calls the private
 * constructor only if it exists. A missing TextView ends in an exception, so a constructed binding
 * always has both views.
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

public final class WefComJalterelDapingGrhibwb48ActivityJekwkd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextOvzkgv;

    private WefComJalterelDapingGrhibwb48ActivityJekwkd3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextOvzkgv) {
        this.rootView = rootView;
        this.tvTextOvzkgv = tvTextOvzkgv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingGrhibwb48ActivityJekwkd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingGrhibwb48ActivityJekwkd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, while parent, if given, still provides
        // layout parameters. The addView call below does the attaching.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_grhibwb48_activity_jekwkd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingGrhibwb48ActivityJekwkd3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup result is null when no view below rootView carries this ID, and that
            // sends control to the break.
            id = R.id.tv_text_ovzkgv;
            TextView tvTextOvzkgv = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOvzkgv == null) {
                break missingId;
            }

            return new WefComJalterelDapingGrhibwb48ActivityJekwkd3Binding((LinearLayout) rootView, tvTextOvzkgv);
        }
        // Only reached after the break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
