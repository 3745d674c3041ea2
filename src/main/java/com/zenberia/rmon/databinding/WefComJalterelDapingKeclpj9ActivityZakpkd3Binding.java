/*
 * Wraps one layout: a LinearLayout root plus the TextView found under a fixed id, both held in
 * final fields. inflate builds the view tree and passes it to bind; bind can also wrap a root
 * inflated elsewhere. When the child is missing, the holder is not created and a
 * NullPointerException names the resource.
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

public final class WefComJalterelDapingKeclpj9ActivityZakpkd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null in a built instance, since bind constructs the holder only after the lookup
     * returns a view.
     */
    @NonNull
    public final TextView tvTextUtkvog;

    private WefComJalterelDapingKeclpj9ActivityZakpkd3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUtkvog) {
        this.rootView = rootView;
        this.tvTextUtkvog = tvTextUtkvog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityZakpkd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityZakpkd3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false here even when attachToParent is true, so the root is not added
        // twice: the inflater only reads params from parent, and addView does the single attach.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_zakpkd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityZakpkd3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_utkvog;
            TextView tvTextUtkvog = ViewBindings.findChildViewById(rootView, id);
            if (tvTextUtkvog == null) {
                break missingId;
            }

            // Casting requires the root to be a LinearLayout; another root type throws
            // ClassCastException from this line.
            return new WefComJalterelDapingKeclpj9ActivityZakpkd3Binding((LinearLayout) rootView, tvTextUtkvog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
