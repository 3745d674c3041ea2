/*
 * Offers typed access to a layout rooted in a LinearLayout, together with its one TextView,
 * tvTextYitpzj. Callers may inflate, which always ends in bind, or call bind on an existing view.
 * bind finds the TextView by id or throws.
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

public final class WefComJalterelDapingRrnfbv21ActivityBqwied3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYitpzj;

  private WefComJalterelDapingRrnfbv21ActivityBqwied3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYitpzj) {
    this.rootView = rootView;
    this.tvTextYitpzj = tvTextYitpzj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityBqwied3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityBqwied3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. Attaching is then
    // done here with addView, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_bqwied3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityBqwied3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_yitpzj;
      TextView tvTextYitpzj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYitpzj == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root fails here
      // with ClassCastException.
      return new WefComJalterelDapingRrnfbv21ActivityBqwied3Binding((LinearLayout) rootView,
          tvTextYitpzj);
    }
    String missingId = StringDecoder.decode("", "")
            .concat(rootView.getResources().getResourceName(id));
    // Naming the missing id's resource after the decoded prefix lets the failure identify exactly
    // which child was absent.
    throw new NullPointerException(missingId);
  }
}
