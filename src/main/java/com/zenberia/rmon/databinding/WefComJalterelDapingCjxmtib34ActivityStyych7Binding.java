/*
 * Inflates a single layout and wraps the root LinearLayout and one TextView in a ViewBinding
 * holder whose fields never change after construction. Control passes from either inflate overload
 * into bind, which finds the TextView by id under the given root. A missing TextView makes bind
 * throw a NullPointerException whose message ends with the resource name of the id it failed to
 * find.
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

public final class WefComJalterelDapingCjxmtib34ActivityStyych7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQbzunb;

  private WefComJalterelDapingCjxmtib34ActivityStyych7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQbzunb) {
    this.rootView = rootView;
    this.tvTextQbzunb = tvTextQbzunb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityStyych7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityStyych7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_styych7, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityStyych7Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_qbzunb;
      TextView tvTextQbzunb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQbzunb == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException at this cast.
      return new WefComJalterelDapingCjxmtib34ActivityStyych7Binding((LinearLayout) rootView,
          tvTextQbzunb);
    }
    // The message ends with the missing id's resource name, resolved through the root's Resources.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
