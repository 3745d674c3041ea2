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

public final class WefComJalterelDapingZunsyic60ActivityVhejqc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQookjx;

  private WefComJalterelDapingZunsyic60ActivityVhejqc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQookjx) {
    this.rootView = rootView;
    this.tvTextQookjx = tvTextQookjx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityVhejqc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityVhejqc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added to the parent by hand
    // only when attachToParent is true. That branch uses parent, so a null parent works only with
    // false, which is what the one-argument overload passes.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_zunsyic60_activity_vhejqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityVhejqc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_qookjx;
      TextView tvTextQookjx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQookjx == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComJalterelDapingZunsyic60ActivityVhejqc2Binding((LinearLayout) rootView,
          tvTextQookjx);
    }
    // Reached only through the break when the id is absent under rootView; the message ends with
    // the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
