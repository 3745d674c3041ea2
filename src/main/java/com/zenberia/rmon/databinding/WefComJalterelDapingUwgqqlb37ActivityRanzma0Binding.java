/*
 * Provides typed references to a LinearLayout root and its single TextView from one layout.
 * Inflation through either overload ends in bind, which searches the tree for the TextView by id
 * and builds the binding only once that search succeeds.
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

public final class WefComJalterelDapingUwgqqlb37ActivityRanzma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRkmccy;

  private WefComJalterelDapingUwgqqlb37ActivityRanzma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRkmccy) {
    this.rootView = rootView;
    this.tvTextRkmccy = tvTextRkmccy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityRanzma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityRanzma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so the parent's layout parameters still apply and the caller chooses
    // whether to attach.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_ranzma0, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityRanzma0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the resource whose lookup returned null.
    missingId: {
      id = R.id.tv_text_rkmccy;
      TextView tvTextRkmccy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRkmccy == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new WefComJalterelDapingUwgqqlb37ActivityRanzma0Binding((LinearLayout) rootView,
          tvTextRkmccy);
    }
    // The message appends the missing resource's name to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
