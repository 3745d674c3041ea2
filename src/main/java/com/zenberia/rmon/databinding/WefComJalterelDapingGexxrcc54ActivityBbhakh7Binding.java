/*
 * Exposes a layout's LinearLayout root and its single TextView as typed fields. Both inflate
 * overloads inflate the layout and pass the root to bind, which searches for the TextView by id
 * and either returns a new binding or throws an exception naming the id it could not find.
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

public final class WefComJalterelDapingGexxrcc54ActivityBbhakh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCvjhoy;

  private WefComJalterelDapingGexxrcc54ActivityBbhakh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCvjhoy) {
    this.rootView = rootView;
    this.tvTextCvjhoy = tvTextCvjhoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGexxrcc54ActivityBbhakh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGexxrcc54ActivityBbhakh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent given only supplies layout params, and the
    // attachToParent check below does the attaching.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gexxrcc54_activity_bbhakh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGexxrcc54ActivityBbhakh7Binding bind(@NonNull View rootView) {
    int id;
    // When findChildViewById returns null, break leaves this labeled block, and id still holds the
    // searched id for the error below.
    missingId: {
      id = R.id.tv_text_cvjhoy;
      TextView tvTextCvjhoy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCvjhoy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, so bind only
      // accepts LinearLayout roots.
      return new WefComJalterelDapingGexxrcc54ActivityBbhakh7Binding((LinearLayout) rootView,
          tvTextCvjhoy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message appends the missing id's resource name to the text from
    // StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
