/*
 * Binds one layout to a holder object: inflate builds the view tree from its layout resource and
 * hands the root to bind, which finds the single child TextView by id and keeps it with the root
 * in final fields, throwing if that child is absent.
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

public final class WefComJalterelDapingLfhelt19ActivityRqwkjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYtdyec;

  private WefComJalterelDapingLfhelt19ActivityRqwkjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYtdyec) {
    this.rootView = rootView;
    this.tvTextYtdyec = tvTextYtdyec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingLfhelt19ActivityRqwkjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingLfhelt19ActivityRqwkjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_lfhelt19_activity_rqwkjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingLfhelt19ActivityRqwkjb1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw while
    // id still names the view that was not found.
    missingId: {
      id = R.id.tv_text_ytdyec;
      TextView tvTextYtdyec = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYtdyec == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComJalterelDapingLfhelt19ActivityRqwkjb1Binding((LinearLayout) rootView,
          tvTextYtdyec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
