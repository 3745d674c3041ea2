/*
 * Collects the root LinearLayout and the TextView tvTextCvlkfi of layout
 * wef_com_jalterel_daping_mwlkwu20_activity_nnqnuc2 into one immutable holder. Callers obtain it
 * through inflate, with or without a parent, or through bind on a view they already inflated. bind
 * checks the TextView before constructing, so both fields are set once and never null.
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

public final class WefComJalterelDapingMwlkwu20ActivityNnqnuc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCvlkfi;

  private WefComJalterelDapingMwlkwu20ActivityNnqnuc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCvlkfi) {
    this.rootView = rootView;
    this.tvTextCvlkfi = tvTextCvlkfi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMwlkwu20ActivityNnqnuc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMwlkwu20ActivityNnqnuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mwlkwu20_activity_nnqnuc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMwlkwu20ActivityNnqnuc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cvlkfi;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when the TextView exists. The root is cast to LinearLayout, so a different
      // root type throws ClassCastException.
      return new WefComJalterelDapingMwlkwu20ActivityNnqnuc2Binding((LinearLayout) rootView,
          textView);
    }
    // Both the break and a found view share one id variable, so the message always names
    // R.id.tv_text_cvlkfi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
