/*
 * Turns one layout into a holder of its LinearLayout root and a single TextView looked up by id.
 * Every public path, whether inflate or a direct bind on an existing view, passes through bind,
 * which performs the lookup. A successful lookup yields a new holder, while a failed one throws a
 * NullPointerException naming the missing id.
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

public final class WefComJalterelDapingKhpbpn13ActivityBnayef5Binding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the same view passed to or inflated for bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextOqtvrf;

    private WefComJalterelDapingKhpbpn13ActivityBnayef5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextOqtvrf) {
        this.rootView = rootView;
        this.tvTextOqtvrf = tvTextOqtvrf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityBnayef5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityBnayef5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_khpbpn13_activity_bnayef5, parent, false);
        // Attaching happens only here, after inflation with attach false; callers that pass true
        // with a null parent get a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKhpbpn13ActivityBnayef5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_oqtvrf;
            // Only this one id is checked, so a layout may contain other views without affecting
            // binding.
            TextView tvTextOqtvrf = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOqtvrf == null) {
                break missingId;
            }

            return new WefComJalterelDapingKhpbpn13ActivityBnayef5Binding((LinearLayout) rootView, tvTextOqtvrf);
        }
        // Only reachable after the break, so id holds the id of the missing child, which is
        // converted to text such as com.zenberia.rmon:id/tv_text_oqtvrf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
