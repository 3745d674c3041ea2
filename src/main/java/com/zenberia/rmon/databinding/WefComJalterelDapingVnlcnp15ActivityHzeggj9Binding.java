/*
 * Pairs a LinearLayout root with the single TextView it contains, giving callers direct field
 * access instead of id lookups. Every creation path ends in bind. The short inflate delegates to
 * the long one, which inflates and optionally attaches before binding. Bind either returns the
 * holder or throws for a missing TextView.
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

public final class WefComJalterelDapingVnlcnp15ActivityHzeggj9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextWgrcym;

    private WefComJalterelDapingVnlcnp15ActivityHzeggj9Binding(@NonNull LinearLayout rootView,
                                                                   @NonNull TextView tvTextWgrcym) {
        this.rootView = rootView;
        this.tvTextWgrcym = tvTextWgrcym;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityHzeggj9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityHzeggj9Binding inflate(@NonNull LayoutInflater inflater,
                                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so inflate returns the layout root instead of parent. The
        // attach step is done by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vnlcnp15_activity_hzeggj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityHzeggj9Binding bind(@NonNull View rootView) {
        int id;
        // The break below jumps past the return to the throw, with id naming the lookup that
        // failed.
        missingId: {
            id = R.id.tv_text_wgrcym;
            TextView tvTextWgrcym = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWgrcym == null) {
                break missingId;
            }

            return new WefComJalterelDapingVnlcnp15ActivityHzeggj9Binding((LinearLayout) rootView,
                    tvTextWgrcym);
        }
        // The id's resource name is looked up only on failure and joined after the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "");
        throw new NullPointerException(missingId.concat(resourceName));
    }
}
