/*
 * Gives typed access to one layout whose root is a LinearLayout holding a TextView. Callers either
 * inflate, which creates the views and then binds, or call bind on an existing view; either way
 * the TextView must exist or an exception is thrown.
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

public final class WefComJalterelDapingMjdoarc69ActivityZfjlnb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBnmndc;

  private WefComJalterelDapingMjdoarc69ActivityZfjlnb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBnmndc) {
    this.rootView = rootView;
    this.tvTextBnmndc = tvTextBnmndc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityZfjlnb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false, so no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityZfjlnb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mjdoarc69_activity_zfjlnb1, parent, false);
    // If attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityZfjlnb1Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_bnmndc;
      // findChildViewById searches the views below the root; null means the layout has no view
      // with this id.
      TextView tvTextBnmndc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBnmndc == null) {
        break missingId;
      }

      return new WefComJalterelDapingMjdoarc69ActivityZfjlnb1Binding((LinearLayout) rootView,
          tvTextBnmndc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.build's result followed by the full resource name, ending in
    // id/tv_text_bnmndc.
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
