/*
 * Inflates a layout rooted in a LinearLayout and keeps that root with the one TextView found
 * inside it by id. Both inflate overloads end in bind, which also works on a view inflated
 * elsewhere and either returns a full binding or throws when the TextView is absent.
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

public final class WefComJalterelDapingWnagnfb31ActivityFmgbta0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSfjldn;

  private WefComJalterelDapingWnagnfb31ActivityFmgbta0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSfjldn) {
    this.rootView = rootView;
    this.tvTextSfjldn = tvTextSfjldn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityFmgbta0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityFmgbta0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a given parent only supplies layout params; attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wnagnfb31_activity_fmgbta0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityFmgbta0Binding bind(@NonNull View rootView) {
    int id;
    // The throw is reachable only by breaking out of this block, so the constructor never gets a
    // missing tvTextSfjldn.
    missingId: {
      id = R.id.tv_text_sfjldn;
      TextView tvTextSfjldn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSfjldn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingWnagnfb31ActivityFmgbta0Binding((LinearLayout) rootView,
          tvTextSfjldn);
    }
    // The exception message ends with the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
