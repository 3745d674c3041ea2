/*
 * Produces a holder for a layout with a LinearLayout root and one TextView found by id. The
 * inflate overloads build the tree and delegate to bind, which is also usable on a root inflated
 * elsewhere. bind returns a holder only when the lookup finds the view; otherwise it throws a
 * NullPointerException naming the missing resource.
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

public final class WefComJalterelDapingKhpbpn13ActivityJeoarg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned from bind's successful lookup, so it is non-null in every instance.
     */
    @NonNull
    public final TextView tvTextWylonj;

    private WefComJalterelDapingKhpbpn13ActivityJeoarg6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextWylonj) {
        this.rootView = rootView;
        this.tvTextWylonj = tvTextWylonj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityJeoarg6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityJeoarg6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build suitable layout params, and attach false keeps
        // the root detached until the explicit addView below.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_khpbpn13_activity_jeoarg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityJeoarg6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_wylonj;
            // The lookup covers rootView's children by this id; a null result diverts to the throw
            // after the labeled block.
            TextView tvTextWylonj = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWylonj == null) {
                break missingId;
            }

            return new WefComJalterelDapingKhpbpn13ActivityJeoarg6Binding((LinearLayout) rootView, tvTextWylonj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the decoded prefix followed by the missing id's resource name, so
        // the failure names the absent view.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
