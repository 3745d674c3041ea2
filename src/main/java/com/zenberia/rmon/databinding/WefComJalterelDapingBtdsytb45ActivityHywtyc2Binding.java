/*
 * Keeps final references to a layout's LinearLayout root and its one TextView. The one-argument
 * inflate calls the three-argument form with no parent and no attaching. That form inflates,
 * optionally adds the root to parent, and passes it to bind. bind resolves the TextView by id, or
 * throws naming the missing view's resource.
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

public final class WefComJalterelDapingBtdsytb45ActivityHywtyc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZbtsaf;

  private WefComJalterelDapingBtdsytb45ActivityHywtyc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZbtsaf) {
    this.rootView = rootView;
    this.tvTextZbtsaf = tvTextZbtsaf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBtdsytb45ActivityHywtyc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBtdsytb45ActivityHywtyc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params; attach stays false so adding happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_btdsytb45_activity_hywtyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBtdsytb45ActivityHywtyc2Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_zbtsaf;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast has no check, so the layout's root must be a LinearLayout or ClassCastException
      // results.
      return new WefComJalterelDapingBtdsytb45ActivityHywtyc2Binding((LinearLayout) rootView,
          textView);
    }
    // Because id was assigned before the lookup, its resource name in the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
