/*
 * Inflates or binds the wef_com_jalterel_daping_xethyh7_activity_zxpxqb1 layout: both inflate
 * overloads finish in bind, which searches the root for the one TextView and pairs the two views
 * in a new instance. If that id is absent, bind throws instead of returning a partial result.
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

public final class WefComJalterelDapingXethyh7ActivityZxpxqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRxervh;

  private WefComJalterelDapingXethyh7ActivityZxpxqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRxervh) {
    this.rootView = rootView;
    this.tvTextRxervh = tvTextRxervh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityZxpxqb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityZxpxqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params, and attaching is left to
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xethyh7_activity_zxpxqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityZxpxqb1Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_rxervh;
      TextView tvTextRxervh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRxervh == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout.
      return new WefComJalterelDapingXethyh7ActivityZxpxqb1Binding((LinearLayout) rootView,
          tvTextRxervh);
    }
    // For example com.zenberia.rmon:id/tv_text_rxervh, so the error names the missing view in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
