/*
 * Binds an inflated layout whose root is a LinearLayout and exposes its one required TextView. The
 * one-argument inflate delegates with a null parent and no attaching. The three-argument inflate
 * inflates detached, adds the root to parent only if requested, and returns bind's result. bind
 * searches the root for the TextView's id and throws NullPointerException with that id's resource
 * name when it is absent.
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

public final class WefComJalterelDapingPvrggc2ActivityAcvvlh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAtkjnw;

  private WefComJalterelDapingPvrggc2ActivityAcvvlh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAtkjnw) {
    this.rootView = rootView;
    this.tvTextAtkjnw = tvTextAtkjnw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityAcvvlh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityAcvvlh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; addView handles attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pvrggc2_activity_acvvlh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityAcvvlh7Binding bind(@NonNull View rootView
      ) {
    // Leaves the block to throw below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_atkjnw;
      TextView tvTextAtkjnw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAtkjnw == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new WefComJalterelDapingPvrggc2ActivityAcvvlh7Binding((LinearLayout) rootView,
          tvTextAtkjnw);
    }
    // Converts the id to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(
        missingId));
  }
}
