/*
 * Holds an inflated layout whose root is a LinearLayout with one required TextView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the TextView by id and either
 * returns a holder for the two views or throws NullPointerException naming the missing id.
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

public final class WefComJalterelDapingWnfilab26ActivityEicqec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on an instance, because bind builds one only after the lookup succeeds.
   */
  @NonNull
  public final TextView tvTextQlzlrc;

  private WefComJalterelDapingWnfilab26ActivityEicqec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQlzlrc) {
    this.rootView = rootView;
    this.tvTextQlzlrc = tvTextQlzlrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWnfilab26ActivityEicqec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWnfilab26ActivityEicqec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent still sets
    // its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wnfilab26_activity_eicqec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWnfilab26ActivityEicqec2Binding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_qlzlrc;
      TextView tvTextQlzlrc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQlzlrc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WefComJalterelDapingWnfilab26ActivityEicqec2Binding((LinearLayout) rootView,
          tvTextQlzlrc);
    }
    // Turns the int id into its resource name, ending in id/tv_text_qlzlrc, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
