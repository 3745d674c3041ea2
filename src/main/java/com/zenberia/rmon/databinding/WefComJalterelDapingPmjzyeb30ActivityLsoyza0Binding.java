/*
 * Pairs an inflated layout's root LinearLayout with the one TextView it must contain. inflate with
 * only an inflater delegates to the three-argument inflate with no parent. That method inflates
 * detached, attaches through addView only on request, and returns bind's result. bind searches
 * under the root for the TextView's id and throws NullPointerException with the id's resource name
 * when it is absent.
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

public final class WefComJalterelDapingPmjzyeb30ActivityLsoyza0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null in a constructed binding, because bind refuses to call the private constructor
   * when this view is missing.
   */
  @NonNull
  public final TextView tvTextXfrvgj;

  private WefComJalterelDapingPmjzyeb30ActivityLsoyza0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXfrvgj) {
    this.rootView = rootView;
    this.tvTextXfrvgj = tvTextXfrvgj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityLsoyza0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityLsoyza0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout itself; attachment happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pmjzyeb30_activity_lsoyza0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityLsoyza0Binding bind(@NonNull View rootView
      ) {
    // Leaves the block to throw below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_xfrvgj;
      TextView tvTextXfrvgj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXfrvgj == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise binding throws
      // ClassCastException.
      return new WefComJalterelDapingPmjzyeb30ActivityLsoyza0Binding((LinearLayout) rootView,
          tvTextXfrvgj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(
        missingId));
  }
}
