/*
 * Wraps a layout with a LinearLayout root and a single TextView in a typed holder. inflate builds
 * the tree from the layout resource and delegates to bind. bind does the only id lookup and, if
 * the view is missing, throws an exception naming it rather than returning null.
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

public final class WefComJalterelDapingKebgufc57ActivitySwzrkf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAdkpmw;

  private WefComJalterelDapingKebgufc57ActivitySwzrkf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAdkpmw) {
    this.rootView = rootView;
    this.tvTextAdkpmw = tvTextAdkpmw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivitySwzrkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivitySwzrkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kebgufc57_activity_swzrkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivitySwzrkf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_adkpmw;
      // findChildViewById searches the root's children and their descendants, and returns null
      // when no view has this id.
      TextView tvTextAdkpmw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAdkpmw == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComJalterelDapingKebgufc57ActivitySwzrkf5Binding((LinearLayout) rootView,
          tvTextAdkpmw);
    }
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
