/*
 * Wraps an inflated layout's root LinearLayout and one TextView child in an immutable ViewBinding
 * holder. Both inflate overloads end in bind, which finds the TextView by id below the root and
 * returns the holder only when it is found, otherwise throwing.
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

public final class WefComJalterelDapingCijhonb39ActivityAsdnji8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUnwvzb;

  /**
   * Only bind calls this, after the TextView lookup has succeeded.
   */
  private WefComJalterelDapingCijhonb39ActivityAsdnji8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUnwvzb) {
    this.rootView = rootView;
    this.tvTextUnwvzb = tvTextUnwvzb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityAsdnji8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityAsdnji8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the layout's own view; inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cijhonb39_activity_asdnji8, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityAsdnji8Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error that names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_unwvzb;
      TextView tvTextUnwvzb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUnwvzb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WefComJalterelDapingCijhonb39ActivityAsdnji8Binding((LinearLayout) rootView,
          tvTextUnwvzb);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
