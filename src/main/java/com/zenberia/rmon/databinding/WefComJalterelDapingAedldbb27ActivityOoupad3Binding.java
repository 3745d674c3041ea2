/*
 * Connects one inflated layout to code through a LinearLayout root and a single TextView.
 * Inflation creates the views with attach disabled, optionally adds the root to the given parent,
 * and then calls bind. bind checks that the TextView id exists under the root before constructing
 * the binding. When that check fails, the exception message carries the id's resource name.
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

public final class WefComJalterelDapingAedldbb27ActivityOoupad3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAzxlya;

  private WefComJalterelDapingAedldbb27ActivityOoupad3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAzxlya) {
    this.rootView = rootView;
    this.tvTextAzxlya = tvTextAzxlya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivityOoupad3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and false, so the result is not part
    // of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivityOoupad3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_aedldbb27_activity_ooupad3, parent, false);
    // The root is added as the parent's last child only when requested; otherwise the caller
    // places it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivityOoupad3Binding bind(@NonNull View rootView) {
    TextView tvTextAzxlya = ViewBindings.findChildViewById(rootView, R.id.tv_text_azxlya);
    if (tvTextAzxlya == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text_azxlya);
      String missingId = StringDecoder.build("", "").concat(resourceName);
      throw new NullPointerException(missingId);
    }

    // The cast assumes the layout's top element is a LinearLayout; any other root type fails with
    // a ClassCastException.
    return new WefComJalterelDapingAedldbb27ActivityOoupad3Binding((LinearLayout) rootView, tvTextAzxlya);
  }
}
