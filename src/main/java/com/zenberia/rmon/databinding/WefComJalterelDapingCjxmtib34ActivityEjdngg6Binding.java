/*
 * Inflates a layout and wraps its LinearLayout root and one TextView child in an immutable
 * ViewBinding holder. Both inflate overloads pass the inflated view to bind, which finds the
 * TextView by id inside it and calls the private constructor. If the child is missing, bind throws
 * a NullPointerException that names the id's resource instead of returning null.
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

public final class WefComJalterelDapingCjxmtib34ActivityEjdngg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHldmmw;

  private WefComJalterelDapingCjxmtib34ActivityEjdngg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHldmmw) {
    this.rootView = rootView;
    this.tvTextHldmmw = tvTextHldmmw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityEjdngg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityEjdngg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_ejdngg6, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityEjdngg6Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_hldmmw;
      TextView tvTextHldmmw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHldmmw == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComJalterelDapingCjxmtib34ActivityEjdngg6Binding((LinearLayout) rootView,
          tvTextHldmmw);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
