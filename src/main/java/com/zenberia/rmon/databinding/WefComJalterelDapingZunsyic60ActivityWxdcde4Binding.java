/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps a typed reference to its single
 * TextView. Both inflate overloads end in bind, which finds the TextView by id and builds the
 * instance through the private constructor, and getRoot hands back the root view.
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

public final class WefComJalterelDapingZunsyic60ActivityWxdcde4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYlmjqd;

  private WefComJalterelDapingZunsyic60ActivityWxdcde4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYlmjqd) {
    this.rootView = rootView;
    this.tvTextYlmjqd = tvTextYlmjqd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityWxdcde4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityWxdcde4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added to the parent by hand
    // only when attachToParent is true. That branch uses parent, so a null parent works only with
    // false, which is what the one-argument overload passes.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_zunsyic60_activity_wxdcde4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityWxdcde4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_ylmjqd;
      TextView tvTextYlmjqd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYlmjqd == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComJalterelDapingZunsyic60ActivityWxdcde4Binding((LinearLayout) rootView,
          tvTextYlmjqd);
    }
    // Reached only through the break when the id is absent under rootView; the message ends with
    // the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
