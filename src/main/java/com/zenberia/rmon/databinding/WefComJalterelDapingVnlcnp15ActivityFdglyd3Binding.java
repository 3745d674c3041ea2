/*
 * Provides a typed holder for a layout with a LinearLayout root and one TextView. Callers inflate
 * through either overload or bind an already inflated view. Bind resolves the TextView by id once,
 * and the private constructor keeps both references fixed after that.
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

public final class WefComJalterelDapingVnlcnp15ActivityFdglyd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextTghbae;

    private WefComJalterelDapingVnlcnp15ActivityFdglyd3Binding(@NonNull LinearLayout rootView,
                                                                   @NonNull TextView tvTextTghbae) {
        this.rootView = rootView;
        this.tvTextTghbae = tvTextTghbae;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityFdglyd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityFdglyd3Binding inflate(@NonNull LayoutInflater inflater,
                                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Since the inflater never attaches, the returned root is always the layout's own root,
        // which bind can cast. The manual addView needs a non-null parent.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vnlcnp15_activity_fdglyd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityFdglyd3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_tghbae;
            TextView tvTextTghbae = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTghbae == null) {
                break missingId;
            }

            // Only a LinearLayout root passes this cast, so changing the layout's root element
            // type would make bind throw a ClassCastException.
            return new WefComJalterelDapingVnlcnp15ActivityFdglyd3Binding((LinearLayout) rootView,
                    tvTextTghbae);
        }
        // getResourceName turns the numeric id into its package-qualified name, which is appended
        // to the decoded prefix to form the message.
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "");
        throw new NullPointerException(missingId.concat(resourceName));
    }
}
