/*
 * Exposes the one TextView of a LinearLayout-rooted layout through a final field so it is looked
 * up only once. inflate builds the view tree and hands it to bind. Bind checks that the TextView
 * is present and wraps it with the root, or throws a NullPointerException naming the missing id.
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

public final class WefComJalterelDapingVnlcnp15ActivityGibfli8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextNejswu;

    private WefComJalterelDapingVnlcnp15ActivityGibfli8Binding(@NonNull LinearLayout rootView,
                                                                   @NonNull TextView tvTextNejswu) {
        this.rootView = rootView;
        this.tvTextNejswu = tvTextNejswu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityGibfli8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityGibfli8Binding inflate(@NonNull LayoutInflater inflater,
                                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null, but not when attachToParent is true, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vnlcnp15_activity_gibfli8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingVnlcnp15ActivityGibfli8Binding bind(@NonNull View rootView) {
        int id;
        // On a missing view the code breaks out of this block, keeping id for the lookup of its
        // name below.
        missingId: {
            id = R.id.tv_text_nejswu;
            TextView tvTextNejswu = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNejswu == null) {
                break missingId;
            }

            // Instances are only created here, after the lookup succeeded, so tvTextNejswu is
            // never null.
            return new WefComJalterelDapingVnlcnp15ActivityGibfli8Binding((LinearLayout) rootView,
                    tvTextNejswu);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "");
        throw new NullPointerException(missingId.concat(resourceName));
    }
}
