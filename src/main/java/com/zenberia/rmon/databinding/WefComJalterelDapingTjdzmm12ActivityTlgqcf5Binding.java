/*
 * Wraps one inflated layout in typed references: its LinearLayout root and one TextView child
 * found by id. Both inflate overloads end in bind, which can also be called on a view that is
 * already inflated. The two views are kept in final fields, and a missing child raises an
 * exception instead of leaving a null field.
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

public final class WefComJalterelDapingTjdzmm12ActivityTlgqcf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVrssgh;

  private WefComJalterelDapingTjdzmm12ActivityTlgqcf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVrssgh) {
    this.rootView = rootView;
    this.tvTextVrssgh = tvTextVrssgh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingTjdzmm12ActivityTlgqcf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingTjdzmm12ActivityTlgqcf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // addView below; with attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_tjdzmm12_activity_tlgqcf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingTjdzmm12ActivityTlgqcf5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_vrssgh;
      TextView tvTextVrssgh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVrssgh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComJalterelDapingTjdzmm12ActivityTlgqcf5Binding((LinearLayout) rootView,
          tvTextVrssgh);
    }
    // id still holds the id that failed, so the message ends with that view's resource name.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
