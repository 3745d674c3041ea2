/*
 * Inflates or wraps one layout and keeps typed references to its root LinearLayout and its one
 * TextView, tv_text_hfaims. Both inflate overloads end in bind, which finds the child by id once;
 * the one-argument form inflates without a parent. bind expects a LinearLayout root holding that
 * id and throws otherwise, so the fields are never null.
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

public final class WefComJalterelDapingAhuigqc68ActivityQhtuzi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHfaims;

  private WefComJalterelDapingAhuigqc68ActivityQhtuzi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHfaims) {
    this.rootView = rootView;
    this.tvTextHfaims = tvTextHfaims;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityQhtuzi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityQhtuzi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params; attaching is done by
    // addView below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_qhtuzi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityQhtuzi8Binding bind(@NonNull View rootView) {
    // Breaks out of the block to the throw below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_hfaims;
      TextView tvTextHfaims = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHfaims == null) {
        break missingId;
      }

      return new WefComJalterelDapingAhuigqc68ActivityQhtuzi8Binding((LinearLayout) rootView,
          tvTextHfaims);
    }
    // Turns the numeric id back into its resource name, so the exception message is the text from
    // StringDecoder.decode followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
