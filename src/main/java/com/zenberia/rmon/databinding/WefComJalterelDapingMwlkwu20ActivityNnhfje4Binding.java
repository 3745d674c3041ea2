/*
 * Provides direct references to the root LinearLayout and the TextView tvTextLtwsqx of layout
 * wef_com_jalterel_daping_mwlkwu20_activity_nnhfje4. Data flows one way: inflate builds the tree
 * and optionally attaches it, then bind finds the TextView and casts the root. A missing TextView
 * ends in an exception instead of a binding with a null field.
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

public final class WefComJalterelDapingMwlkwu20ActivityNnhfje4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLtwsqx;

  private WefComJalterelDapingMwlkwu20ActivityNnhfje4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLtwsqx) {
    this.rootView = rootView;
    this.tvTextLtwsqx = tvTextLtwsqx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMwlkwu20ActivityNnhfje4Binding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached and without parent-derived layout params, because no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMwlkwu20ActivityNnhfje4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mwlkwu20_activity_nnhfje4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMwlkwu20ActivityNnhfje4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ltwsqx;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // A null result means the id is not in this tree, so the break sends control to the
        // exception below.
        break missingId;
      }

      return new WefComJalterelDapingMwlkwu20ActivityNnhfje4Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
