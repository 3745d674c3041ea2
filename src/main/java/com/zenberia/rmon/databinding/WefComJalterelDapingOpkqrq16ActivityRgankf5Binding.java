/*
 * Binds a layout whose root is a LinearLayout with one TextView child, so callers reach both
 * through fields instead of lookups. Create an instance with inflate or bind. Either path ends in
 * a lookup that fails fast when the TextView id is missing from the layout.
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

public final class WefComJalterelDapingOpkqrq16ActivityRgankf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOdfhna;

  private WefComJalterelDapingOpkqrq16ActivityRgankf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOdfhna) {
    // The root is kept as a LinearLayout because bind casts it; passing a root of any other view
    // type fails there with a ClassCastException.
    this.rootView = rootView;
    this.tvTextOdfhna = tvTextOdfhna;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOpkqrq16ActivityRgankf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOpkqrq16ActivityRgankf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_opkqrq16_activity_rgankf5, parent, false);
    // Attaching happens only here, after inflation with false, so the root is never added to the
    // parent twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOpkqrq16ActivityRgankf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_odfhna;
      // findChildViewById returns null when no child has this id, which sends control to the throw
      // below.
      TextView tvTextOdfhna = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOdfhna == null) {
        break missingId;
      }

      return new WefComJalterelDapingOpkqrq16ActivityRgankf5Binding((LinearLayout) rootView,
          tvTextOdfhna);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
