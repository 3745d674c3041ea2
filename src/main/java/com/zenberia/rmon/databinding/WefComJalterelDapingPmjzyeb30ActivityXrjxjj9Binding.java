/*
 * Pairs the root LinearLayout of an inflated layout with the single TextView it must contain. Both
 * inflate overloads arrive at the three-argument inflate. That method inflates detached, attaches
 * through addView only when asked, and hands the root to bind. bind builds the binding after
 * finding the TextView by id, or throws NullPointerException ending in the missing id's resource
 * name.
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

public final class WefComJalterelDapingPmjzyeb30ActivityXrjxjj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDhrfzp;

  private WefComJalterelDapingPmjzyeb30ActivityXrjxjj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDhrfzp) {
    this.rootView = rootView;
    this.tvTextDhrfzp = tvTextDhrfzp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityXrjxjj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityXrjxjj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pmjzyeb30_activity_xrjxjj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityXrjxjj9Binding bind(@NonNull View rootView
      ) {
    // Leaves the block to throw below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_dhrfzp;
      // Returns null when no view under rootView has this id, causing the break to the exception.
      TextView tvTextDhrfzp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDhrfzp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new WefComJalterelDapingPmjzyeb30ActivityXrjxjj9Binding((LinearLayout) rootView,
          tvTextDhrfzp);
    }
    // The full resource name of the id makes the exception show which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(
        missingId));
  }
}
