/*
 * Wraps a layout's root LinearLayout and one TextView in a holder with final fields, built only by
 * bind after a successful lookup of the TextView's id. The inflate overloads inflate the view,
 * attach it to the parent if asked, and hand it to bind. A failed lookup leaves the labelled block
 * and throws a NullPointerException that includes the id's resource name.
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

public final class WefComJalterelDapingCjxmtib34ActivityXzaoxb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTviavg;

  private WefComJalterelDapingCjxmtib34ActivityXzaoxb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTviavg) {
    this.rootView = rootView;
    this.tvTextTviavg = tvTextTviavg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityXzaoxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityXzaoxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_xzaoxb1, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityXzaoxb1Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_tviavg;
      TextView tvTextTviavg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTviavg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a LinearLayout.
      return new WefComJalterelDapingCjxmtib34ActivityXzaoxb1Binding((LinearLayout) rootView,
          tvTextTviavg);
    }
    // The id's resource name makes the error show which view was missing.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
