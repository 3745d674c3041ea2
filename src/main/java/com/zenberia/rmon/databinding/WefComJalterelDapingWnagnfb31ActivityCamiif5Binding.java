/*
 * Inflates a layout rooted in a LinearLayout and holds that root with the single TextView looked
 * up inside it by id. Both inflate overloads end in bind, which also takes a view inflated
 * elsewhere and either returns a full binding or throws when the TextView is missing.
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

public final class WefComJalterelDapingWnagnfb31ActivityCamiif5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYxrgrg;

  private WefComJalterelDapingWnagnfb31ActivityCamiif5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYxrgrg) {
    this.rootView = rootView;
    this.tvTextYxrgrg = tvTextYxrgrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityCamiif5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityCamiif5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step; attaching is done separately below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wnagnfb31_activity_camiif5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityCamiif5Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only path to the throw, so the constructor always
    // receives a found tvTextYxrgrg.
    missingId: {
      id = R.id.tv_text_yxrgrg;
      TextView tvTextYxrgrg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYxrgrg == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingWnagnfb31ActivityCamiif5Binding((LinearLayout) rootView,
          tvTextYxrgrg);
    }
    // The message of the exception ends with the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
