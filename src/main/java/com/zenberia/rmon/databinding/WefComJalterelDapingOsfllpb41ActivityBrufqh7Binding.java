/*
 * Binds one layout made of a LinearLayout root and a single TextView. inflate and the one-argument
 * overload both end in bind. bind looks the TextView up beneath the root and casts the root to
 * LinearLayout, throwing when either does not fit the layout.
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

public final class WefComJalterelDapingOsfllpb41ActivityBrufqh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFhtllw;

  private WefComJalterelDapingOsfllpb41ActivityBrufqh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFhtllw) {
    this.rootView = rootView;
    this.tvTextFhtllw = tvTextFhtllw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityBrufqh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityBrufqh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root to it is handled by
    // the flag below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_osfllpb41_activity_brufqh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityBrufqh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants for this id, and a null result leaves the block
      // through break.
      id = R.id.tv_text_fhtllw;
      TextView tvTextFhtllw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFhtllw == null) {
        break missingId;
      }

      return new WefComJalterelDapingOsfllpb41ActivityBrufqh7Binding((LinearLayout) rootView,
          tvTextFhtllw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
