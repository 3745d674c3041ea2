/*
 * Inflates or binds a layout whose root is a LinearLayout and holds its single TextView. The
 * one-argument inflate delegates to the three-argument form with no parent, and that form passes
 * the new root to bind. bind is the only place that constructs the holder, and it does so only
 * after the child lookup succeeds.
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

public final class WefComJalterelDapingKeclpj9ActivityYnuzwe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextDbpeyc;

    private WefComJalterelDapingKeclpj9ActivityYnuzwe4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextDbpeyc) {
        this.rootView = rootView;
        this.tvTextDbpeyc = tvTextDbpeyc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityYnuzwe4Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the root is returned
        // detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityYnuzwe4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_ynuzwe4, parent, false);
        // With attachToParent true, parent is dereferenced here, so a null parent is allowed only
        // when attaching is not requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityYnuzwe4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_dbpeyc;
            // The lookup searches the children of rootView for the id and returns null when none
            // matches, which sends control to the throw below.
            TextView tvTextDbpeyc = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDbpeyc == null) {
                break missingId;
            }

            return new WefComJalterelDapingKeclpj9ActivityYnuzwe4Binding((LinearLayout) rootView, tvTextDbpeyc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the resource name of the id that was not
        // found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
