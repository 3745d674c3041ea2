/*
 * Inflates or wraps a layout whose root is a LinearLayout holding one TextView, and keeps both
 * views as fields. Both inflate overloads end in bind, which finds the TextView by id and throws
 * NullPointerException naming the id when it is absent. The constructor is private and only bind
 * calls it, so every instance holds both views.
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

public final class WefComJalterelDapingKubedbc53ActivityIfrxub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRoqpyb;

  private WefComJalterelDapingKubedbc53ActivityIfrxub1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRoqpyb) {
    this.rootView = rootView;
    this.tvTextRoqpyb = tvTextRoqpyb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityIfrxub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityIfrxub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent; parent only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_ifrxub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityIfrxub1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error with its resource name.
    int id;
    missingId: {
      // The id is set before the lookup so the error path knows which id failed.
      id = R.id.tv_text_roqpyb;
      TextView tvTextRoqpyb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRoqpyb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WefComJalterelDapingKubedbc53ActivityIfrxub1Binding((LinearLayout) rootView,
          tvTextRoqpyb);
    }
    // This turns the numeric id into its full name, in the form package:id/tv_text_roqpyb, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
