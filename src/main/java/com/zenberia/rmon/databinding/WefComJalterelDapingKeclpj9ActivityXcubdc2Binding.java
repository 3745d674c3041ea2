/*
 * Builds a holder for one inflated layout: the LinearLayout root and the TextView found under a
 * fixed id. Inflating always goes through bind, which checks the child before calling the private
 * constructor. A layout lacking that child yields a NullPointerException carrying the missing id's
 * resource name.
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

public final class WefComJalterelDapingKeclpj9ActivityXcubdc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only after bind's lookup succeeds, so it is non-null in every instance.
     */
    @NonNull
    public final TextView tvTextNznmsh;

    private WefComJalterelDapingKeclpj9ActivityXcubdc2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextNznmsh) {
        this.rootView = rootView;
        this.tvTextNznmsh = tvTextNznmsh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityXcubdc2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityXcubdc2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_xcubdc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityXcubdc2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_nznmsh;
            TextView tvTextNznmsh = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNznmsh == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type fails here with
            // ClassCastException rather than the missing-id error.
            return new WefComJalterelDapingKeclpj9ActivityXcubdc2Binding((LinearLayout) rootView, tvTextNznmsh);
        }
        // Reached only when the lookup returned null; id is turned back into its resource name to
        // say which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
