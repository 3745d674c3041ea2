/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps that root together with its
 * single TextView. Both inflate overloads end in bind, which is the only caller of the private
 * constructor, so each instance has both views set. If the text view is missing, bind throws
 * instead of returning.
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

public final class WefComJalterelDapingKeclpj9ActivityVkdkqg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextKxspbx;

    private WefComJalterelDapingKeclpj9ActivityVkdkqg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextKxspbx) {
        this.rootView = rootView;
        this.tvTextKxspbx = tvTextKxspbx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityVkdkqg6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityVkdkqg6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params from it;
        // attaching happens only through addView below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_vkdkqg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingKeclpj9ActivityVkdkqg6Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding the lookup that failed.
        missingId: {
            id = R.id.tv_text_kxspbx;
            TextView tvTextKxspbx = ViewBindings.findChildViewById(rootView, id);
            if (tvTextKxspbx == null) {
                break missingId;
            }

            return new WefComJalterelDapingKeclpj9ActivityVkdkqg6Binding((LinearLayout) rootView, tvTextKxspbx);
        }
        // The resource name has the form package:type/entry, such as
        // com.zenberia.rmon:id/tv_text_kxspbx, and is appended to the decoded prefix to build the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
