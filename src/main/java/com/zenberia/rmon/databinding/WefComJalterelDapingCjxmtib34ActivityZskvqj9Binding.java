/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps that root together with its
 * one TextView child. Both inflate overloads end in bind, which finds the child by id and builds
 * the object through the private constructor. As a result, every instance holds two non-null views
 * from the same tree.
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

public final class WefComJalterelDapingCjxmtib34ActivityZskvqj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFrrawz;

  private WefComJalterelDapingCjxmtib34ActivityZskvqj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFrrawz) {
    this.rootView = rootView;
    this.tvTextFrrawz = tvTextFrrawz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityZskvqj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityZskvqj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters to the root, while attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_zskvqj9, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityZskvqj9Binding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_frrawz;
      TextView tvTextFrrawz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFrrawz == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, even though the child lookup succeeded.
      return new WefComJalterelDapingCjxmtib34ActivityZskvqj9Binding((LinearLayout) rootView,
          tvTextFrrawz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
