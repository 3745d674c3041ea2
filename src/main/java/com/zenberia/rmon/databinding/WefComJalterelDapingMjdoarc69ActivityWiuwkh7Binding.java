/*
 * Wraps one inflated layout: a LinearLayout root with one TextView child, kept as final fields.
 * The inflate overloads build the view tree and hand it to bind, the only place a binding is
 * constructed, which fails loudly when the child is absent.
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

public final class WefComJalterelDapingMjdoarc69ActivityWiuwkh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is assigned only after bind has found it, so a constructed binding never holds null here.
   */
  @NonNull
  public final TextView tvTextSgwqfz;

  private WefComJalterelDapingMjdoarc69ActivityWiuwkh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSgwqfz) {
    this.rootView = rootView;
    this.tvTextSgwqfz = tvTextSgwqfz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityWiuwkh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityWiuwkh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attaching, so addView below does the attaching; parent
    // is read there only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mjdoarc69_activity_wiuwkh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityWiuwkh7Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_sgwqfz;
      TextView tvTextSgwqfz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSgwqfz == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new WefComJalterelDapingMjdoarc69ActivityWiuwkh7Binding((LinearLayout) rootView,
          tvTextSgwqfz);
    }
    // Runs only after the break, with id still set to R.id.tv_text_sgwqfz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
