/*
 * Holds the result of inflating one layout: the LinearLayout root and a single TextView found by
 * id, both final and exposed through ViewBinding. The inflate overloads inflate the layout and
 * then hand the root to bind, so every instance comes from bind. When the TextView is missing,
 * bind breaks out of its labelled block and throws a NullPointerException carrying the resource
 * name.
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

public final class WefComJalterelDapingCjxmtib34ActivityEpwpsf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDqynbz;

  private WefComJalterelDapingCjxmtib34ActivityEpwpsf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDqynbz) {
    this.rootView = rootView;
    this.tvTextDqynbz = tvTextDqynbz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityEpwpsf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityEpwpsf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the root view itself, so bind receives the layout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_epwpsf5, parent, false);
    if (attachToParent) {
      // This is only reached with attachToParent true, where a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityEpwpsf5Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_dqynbz;
      TextView tvTextDqynbz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDqynbz == null) {
        break missingId;
      }

      // Casting to LinearLayout only succeeds when the layout's top element is one.
      return new WefComJalterelDapingCjxmtib34ActivityEpwpsf5Binding((LinearLayout) rootView,
          tvTextDqynbz);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
