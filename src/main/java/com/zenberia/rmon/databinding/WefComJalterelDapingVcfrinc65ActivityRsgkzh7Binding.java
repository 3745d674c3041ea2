/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Either inflate
 * overload inflates the layout and passes the root to bind. Bind looks up the TextView by id and
 * returns an immutable holder of both views. getRoot hands the root back, for example to set as
 * content.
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

public final class WefComJalterelDapingVcfrinc65ActivityRsgkzh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextJeeqtf;

    private WefComJalterelDapingVcfrinc65ActivityRsgkzh7Binding(@NonNull LinearLayout rootView,
                                                                    @NonNull TextView tvTextJeeqtf) {
        this.rootView = rootView;
        this.tvTextJeeqtf = tvTextJeeqtf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComJalterelDapingVcfrinc65ActivityRsgkzh7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComJalterelDapingVcfrinc65ActivityRsgkzh7Binding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters. A
        // true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_rsgkzh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComJalterelDapingVcfrinc65ActivityRsgkzh7Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id set to the id that was not found, for the
        // error message below.
        missingId: {
            id = R.id.tv_text_jeeqtf;
            TextView tvTextJeeqtf = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJeeqtf == null) {
                break missingId;
            }

            return new WefComJalterelDapingVcfrinc65ActivityRsgkzh7Binding((LinearLayout) rootView,
                    tvTextJeeqtf);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "");
        // The message is the decoded prefix joined with the missing view's resource name.
        throw new NullPointerException(missingId.concat(resourceName));
    }
}
