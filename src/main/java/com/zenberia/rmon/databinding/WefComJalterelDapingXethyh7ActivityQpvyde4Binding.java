/*
 * Wraps a LinearLayout root and its TextView tvTextDfiwkz from an inflated layout. Each inflate
 * path ends in bind, which finds the TextView by id and constructs the binding only when it
 * exists, so neither field can be null.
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

public final class WefComJalterelDapingXethyh7ActivityQpvyde4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDfiwkz;

  private WefComJalterelDapingXethyh7ActivityQpvyde4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDfiwkz) {
    this.rootView = rootView;
    this.tvTextDfiwkz = tvTextDfiwkz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityQpvyde4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityQpvyde4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached during inflation, with any parent used for layout params. If
    // attachToParent is true it is added afterward, requiring a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xethyh7_activity_qpvyde4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityQpvyde4Binding bind(@NonNull View rootView) {
    int id;
    // Breaking this label on a null view skips the return and keeps id for the message.
    missingId: {
      id = R.id.tv_text_dfiwkz;
      TextView tvTextDfiwkz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDfiwkz == null) {
        break missingId;
      }

      return new WefComJalterelDapingXethyh7ActivityQpvyde4Binding((LinearLayout) rootView,
          tvTextDfiwkz);
    }
    // Builds the message from the decoder's result and the resource name of id, showing which
    // child view was absent.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
