/*
 * Wraps a layout whose root is a LinearLayout along with the one TextView it must contain. inflate
 * creates the view tree from the layout resource, adds it to the given parent only when asked, and
 * hands the root to bind. bind looks up the text view by id and either builds the holder or throws
 * a NullPointerException naming the missing id, so the view is set in every holder it returns.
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

public final class WefComJalterelDapingKhpbpn13ActivityIjuhzd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view found by id; never null because bind stops before the constructor if the
     * lookup fails.
     */
    @NonNull
    public final TextView tvTextYdptfa;

    private WefComJalterelDapingKhpbpn13ActivityIjuhzd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextYdptfa) {
        this.rootView = rootView;
        this.tvTextYdptfa = tvTextYdptfa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityIjuhzd3Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false gives a detached root that has no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityIjuhzd3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_khpbpn13_activity_ijuhzd3, parent, false);
        // Only this branch attaches the root; with false the caller must add getRoot() to a
        // container itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityIjuhzd3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_ydptfa;
            TextView tvTextYdptfa = ViewBindings.findChildViewById(rootView, id);
            // A null result means rootView has no child with this id; breaking out skips the
            // return below.
            if (tvTextYdptfa == null) {
                break missingId;
            }

            return new WefComJalterelDapingKhpbpn13ActivityIjuhzd3Binding((LinearLayout) rootView,
                    tvTextYdptfa);
        }
        // The numeric id is turned back into its full resource name, such as
        // com.zenberia.rmon:id/tv_text_ydptfa, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
