/*
 * Holds the views of one layout, a LinearLayout root and its TextView, once they have been checked
 * to exist. Only the static factories create instances. inflate inflates the layout and delegates
 * to bind, and bind resolves the TextView by id before calling the private constructor.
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

public final class WefComJalterelDapingOpkqrq16ActivityTtvpsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAapwmv;

  private WefComJalterelDapingOpkqrq16ActivityTtvpsa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAapwmv) {
    this.rootView = rootView;
    this.tvTextAapwmv = tvTextAapwmv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOpkqrq16ActivityTtvpsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience overload for callers that install the root themselves, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOpkqrq16ActivityTtvpsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the flag is checked separately so the caller controls
    // when the root is added.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_opkqrq16_activity_ttvpsa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOpkqrq16ActivityTtvpsa0Binding bind(@NonNull View rootView) {
    int id;
    // The early return inside the block makes the throw after it reachable only through the break.
    missingId: {
      id = R.id.tv_text_aapwmv;
      TextView tvTextAapwmv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAapwmv == null) {
        break missingId;
      }

      return new WefComJalterelDapingOpkqrq16ActivityTtvpsa0Binding((LinearLayout) rootView,
          tvTextAapwmv);
    }
    // getResourceName converts the numeric id into its full resource name, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
