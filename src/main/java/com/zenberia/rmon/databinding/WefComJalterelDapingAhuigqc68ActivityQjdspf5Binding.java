/*
 * Inflates or wraps one layout and keeps typed references to its root LinearLayout and its one
 * TextView, tv_text_ttanhn. Both inflate overloads end in bind, which finds the child by id once;
 * the one-argument form inflates without a parent. bind expects a LinearLayout root holding that
 * id and throws otherwise, so the fields are never null.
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

public final class WefComJalterelDapingAhuigqc68ActivityQjdspf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTtanhn;

  private WefComJalterelDapingAhuigqc68ActivityQjdspf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTtanhn) {
    this.rootView = rootView;
    this.tvTextTtanhn = tvTextTtanhn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityQjdspf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityQjdspf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params; attaching is done by
    // addView below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_qjdspf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAhuigqc68ActivityQjdspf5Binding bind(@NonNull View rootView) {
    // Breaks out of the block to the throw below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ttanhn;
      TextView tvTextTtanhn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTtanhn == null) {
        break missingId;
      }

      return new WefComJalterelDapingAhuigqc68ActivityQjdspf5Binding((LinearLayout) rootView,
          tvTextTtanhn);
    }
    // Turns the numeric id back into its resource name, so the exception message is the text from
    // StringDecoder.decode followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
