/*
 * Wraps a layout whose root is a LinearLayout and exposes its one TextView as a field. Both
 * inflate overloads pass the new root to bind, which finds the TextView by id and either builds
 * the binding or throws, so no binding ever holds a null view.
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

public final class WefComJalterelDapingAhuigqc68ActivityTatipa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFjtvll;

  private WefComJalterelDapingAhuigqc68ActivityTatipa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFjtvll) {
    this.rootView = rootView;
    this.tvTextFjtvll = tvTextFjtvll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityTatipa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityTatipa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens by hand below,
    // so a parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_tatipa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityTatipa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fjtvll;
      TextView tvTextFjtvll = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFjtvll == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new WefComJalterelDapingAhuigqc68ActivityTatipa0Binding((LinearLayout) rootView, tvTextFjtvll);
    }
    // Reached only through the break above; the message ends with the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
