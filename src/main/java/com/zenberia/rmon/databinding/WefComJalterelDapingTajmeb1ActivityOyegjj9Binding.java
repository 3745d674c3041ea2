/*
 * Holds typed references to one inflated layout: its LinearLayout root and the TextView with id
 * tv_text_ygdfmu. Both inflate overloads hand the inflated view to bind, which finds the TextView
 * and is the sole caller of the private constructor, so both fields are set once and never null.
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

public final class WefComJalterelDapingTajmeb1ActivityOyegjj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYgdfmu;

  private WefComJalterelDapingTajmeb1ActivityOyegjj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYgdfmu) {
    this.rootView = rootView;
    this.tvTextYgdfmu = tvTextYgdfmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingTajmeb1ActivityOyegjj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingTajmeb1ActivityOyegjj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params without attaching, and
    // attaching is then done below only when asked for.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_tajmeb1_activity_oyegjj9, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingTajmeb1ActivityOyegjj9Binding bind(@NonNull View rootView) {

    int id;
    // A found view returns at once, while break skips to the throw below with id still naming the
    // view that was looked up.
    missingId: {
      id = R.id.tv_text_ygdfmu;
      TextView tvTextYgdfmu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYgdfmu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new WefComJalterelDapingTajmeb1ActivityOyegjj9Binding((LinearLayout) rootView,
          tvTextYgdfmu);
    }
    // The message is a decoded prefix followed by the full resource name of the missing id.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
