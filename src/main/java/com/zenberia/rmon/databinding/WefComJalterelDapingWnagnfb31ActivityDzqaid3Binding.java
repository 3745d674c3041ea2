/*
 * Inflates a layout rooted in a LinearLayout and keeps that root together with the one TextView
 * found inside it by id. Both inflate overloads finish in bind, which also accepts a view inflated
 * elsewhere and either returns a complete binding or throws if the TextView is absent.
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

public final class WefComJalterelDapingWnagnfb31ActivityDzqaid3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWzujrh;

  private WefComJalterelDapingWnagnfb31ActivityDzqaid3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWzujrh) {
    this.rootView = rootView;
    this.tvTextWzujrh = tvTextWzujrh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityDzqaid3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityDzqaid3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching follows below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wnagnfb31_activity_dzqaid3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityDzqaid3Binding bind(@NonNull View rootView) {
    int id;
    // Only a break out of this block reaches the throw, so the constructor is never given a
    // missing tvTextWzujrh.
    missingId: {
      id = R.id.tv_text_wzujrh;
      TextView tvTextWzujrh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWzujrh == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new WefComJalterelDapingWnagnfb31ActivityDzqaid3Binding((LinearLayout) rootView,
          tvTextWzujrh);
    }
    // The exception message ends with the full resource name of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
