/*
 * Keeps the root LinearLayout of an inflated layout and the single TextView it is required to
 * hold. Both inflate overloads funnel into the three-argument version. That version inflates
 * without attaching, calls addView when attachToParent is set, and then binds. bind fetches the
 * TextView by id under the root and throws NullPointerException with the missing id's resource
 * name when it is not found.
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

public final class WefComJalterelDapingPmjzyeb30ActivitySvwnfg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHrvtjy;

  private WefComJalterelDapingPmjzyeb30ActivitySvwnfg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHrvtjy) {
    this.rootView = rootView;
    this.tvTextHrvtjy = tvTextHrvtjy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivitySvwnfg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivitySvwnfg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching and makes it return the layout root;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pmjzyeb30_activity_svwnfg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivitySvwnfg6Binding bind(@NonNull View rootView
      ) {
    // Leaves the block to throw below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_hrvtjy;
      TextView tvTextHrvtjy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHrvtjy == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; a different root type raises
      // ClassCastException here.
      return new WefComJalterelDapingPmjzyeb30ActivitySvwnfg6Binding((LinearLayout) rootView,
          tvTextHrvtjy);
    }
    // The int id is converted to its resource name and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(
        missingId));
  }
}
