/*
 * Binds the layout wef_com_jalterel_daping_rfbnwf5_activity_qdjmjf5 to a holder of its
 * LinearLayout root and one TextView. Each inflate overload creates the view tree and passes it to
 * bind. bind looks the TextView up by id and returns a holder only when the lookup succeeds; a
 * failed lookup throws an exception naming the id.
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

public final class WefComJalterelDapingRfbnwf5ActivityQdjmjf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSchfsi;

  private WefComJalterelDapingRfbnwf5ActivityQdjmjf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSchfsi) {
    this.rootView = rootView;
    this.tvTextSchfsi = tvTextSchfsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityQdjmjf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityQdjmjf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_qdjmjf5, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, or addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityQdjmjf5Binding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.tv_text_schfsi;
      // A null result means no child under rootView has this id, and the break below leads to the
      // throw.
      TextView tvTextSchfsi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSchfsi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new WefComJalterelDapingRfbnwf5ActivityQdjmjf5Binding((LinearLayout) rootView,
          tvTextSchfsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
