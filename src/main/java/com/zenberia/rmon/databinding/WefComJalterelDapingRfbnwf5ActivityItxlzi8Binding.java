/*
 * Binds the layout wef_com_jalterel_daping_rfbnwf5_activity_itxlzi8 to a holder of its
 * LinearLayout root and a single TextView. Both inflate overloads create the tree and hand it to
 * bind. bind finds the TextView by id and returns the holder only if the view exists; otherwise it
 * throws an exception that names the missing id.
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

public final class WefComJalterelDapingRfbnwf5ActivityItxlzi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXtxkrx;

  private WefComJalterelDapingRfbnwf5ActivityItxlzi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXtxkrx) {
    this.rootView = rootView;
    this.tvTextXtxkrx = tvTextXtxkrx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityItxlzi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityItxlzi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's top view and not the parent; the
    // parent, when given, still shapes layout parameters.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_itxlzi8, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityItxlzi8Binding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its id.
    int id;
    // break leaves the block before the return, so the code after it runs only for a missing
    // TextView.
    missingId: {
      id = R.id.tv_text_xtxkrx;
      TextView tvTextXtxkrx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXtxkrx == null) {
        break missingId;
      }

      return new WefComJalterelDapingRfbnwf5ActivityItxlzi8Binding((LinearLayout) rootView,
          tvTextXtxkrx);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
