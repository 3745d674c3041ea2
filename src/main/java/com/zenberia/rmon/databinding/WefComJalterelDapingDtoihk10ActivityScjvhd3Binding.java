/*
 * Inflates a layout whose root is a LinearLayout containing one TextView, and keeps typed
 * references to both. Both inflate overloads finish in bind, which finds the TextView under the
 * root by id. bind then either builds the binding through the private constructor or throws when
 * the TextView is absent.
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

public final class WefComJalterelDapingDtoihk10ActivityScjvhd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextThnixc;

  private WefComJalterelDapingDtoihk10ActivityScjvhd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextThnixc) {
    this.rootView = rootView;
    this.tvTextThnixc = tvTextThnixc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDtoihk10ActivityScjvhd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDtoihk10ActivityScjvhd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself rather than the parent, so
    // bind receives the layout root. Here parent only supplies layout params, and attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_dtoihk10_activity_scjvhd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDtoihk10ActivityScjvhd3Binding bind(@NonNull View rootView) {
    // A missing child view falls through to an exception naming its resource.
    int id;
    // A failed lookup breaks out past the return to the throw below, with id still holding the
    // resource that was looked up.
    missingId: {
      id = R.id.tv_text_thnixc;
      TextView tvTextThnixc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextThnixc == null) {
        break missingId;
      }

      return new WefComJalterelDapingDtoihk10ActivityScjvhd3Binding((LinearLayout) rootView,
          tvTextThnixc);
    }
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
