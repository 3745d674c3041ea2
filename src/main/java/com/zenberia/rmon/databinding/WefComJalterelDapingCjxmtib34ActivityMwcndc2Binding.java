/*
 * Wraps an inflated layout whose root is a LinearLayout and which holds one TextView, giving
 * callers typed, final references to both. Every path creates instances through bind, which
 * searches the root for the TextView's id. The private constructor is only called after that
 * lookup succeeds, and a failed lookup throws a NullPointerException whose message includes the
 * id's resource name.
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

public final class WefComJalterelDapingCjxmtib34ActivityMwcndc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBsmuue;

  private WefComJalterelDapingCjxmtib34ActivityMwcndc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBsmuue) {
    this.rootView = rootView;
    this.tvTextBsmuue = tvTextBsmuue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityMwcndc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityMwcndc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_mwcndc2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityMwcndc2Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_bsmuue;
      TextView tvTextBsmuue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBsmuue == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new WefComJalterelDapingCjxmtib34ActivityMwcndc2Binding((LinearLayout) rootView,
          tvTextBsmuue);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
