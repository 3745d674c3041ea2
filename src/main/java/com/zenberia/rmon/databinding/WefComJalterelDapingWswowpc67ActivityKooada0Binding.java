/*
 * Holds the view tree of one layout, its LinearLayout root and a single TextView, in one object.
 * Inflation runs through either inflate overload and finishes in bind, or a caller binds an
 * existing tree directly. A missing TextView id makes bind throw a NullPointerException carrying
 * that id's resource name.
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

public final class WefComJalterelDapingWswowpc67ActivityKooada0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind, so it is never null once constructed.
   */
  @NonNull
  public final TextView tvTextUhecyp;

  private WefComJalterelDapingWswowpc67ActivityKooada0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUhecyp) {
    this.rootView = rootView;
    this.tvTextUhecyp = tvTextUhecyp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityKooada0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityKooada0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets parent shape the layout params, and the addView below
    // then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wswowpc67_activity_kooada0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityKooada0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_uhecyp;
      // Looks only among the root's children and their descendants, not at the root view.
      TextView tvTextUhecyp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUhecyp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WefComJalterelDapingWswowpc67ActivityKooada0Binding((LinearLayout) rootView,
          tvTextUhecyp);
    }
    // Reached only through the break above, with id still holding the looked-up value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
