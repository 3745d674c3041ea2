/*
 * Exposes an inflated layout, a LinearLayout root with one TextView, through typed fields. Both
 * inflate overloads end in bind, which locates the TextView by id and calls the private
 * constructor only when found, otherwise throwing with the missing resource's name.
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

public final class WefComJalterelDapingUwgqqlb37ActivitySmnldg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextImrijx;

  private WefComJalterelDapingUwgqqlb37ActivitySmnldg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextImrijx) {
    this.rootView = rootView;
    this.tvTextImrijx = tvTextImrijx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivitySmnldg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivitySmnldg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply while attachment stays a
    // separate, explicit step.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_smnldg6, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivitySmnldg6Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes a failed lookup to one error exit with id still set.
    missingId: {
      id = R.id.tv_text_imrijx;
      TextView tvTextImrijx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextImrijx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new WefComJalterelDapingUwgqqlb37ActivitySmnldg6Binding((LinearLayout) rootView,
          tvTextImrijx);
    }
    // The message consists of the decoded prefix followed by the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
