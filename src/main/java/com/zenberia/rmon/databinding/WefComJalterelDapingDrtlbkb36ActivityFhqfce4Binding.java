/*
 * Binds layout wef_com_jalterel_daping_drtlbkb36_activity_fhqfce4 to its LinearLayout root and one
 * TextView. Both inflate overloads funnel into bind, which resolves the child by id, casts the
 * root and returns an immutable holder, or throws NullPointerException carrying the missing id's
 * resource name.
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

public final class WefComJalterelDapingDrtlbkb36ActivityFhqfce4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind throws before reaching the constructor when tv_text_vvytxs is
   * not among the root's children.
   */
  @NonNull
  public final TextView tvTextVvytxs;

  private WefComJalterelDapingDrtlbkb36ActivityFhqfce4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVvytxs) {
    this.rootView = rootView;
    this.tvTextVvytxs = tvTextVvytxs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityFhqfce4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityFhqfce4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets its layout params shape the root; the explicit
    // add below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_fhqfce4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityFhqfce4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vvytxs;
      TextView tvTextVvytxs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVvytxs == null) {
        break missingId;
      }

      // The cast raises ClassCastException when the root view is some other type than
      // LinearLayout.
      return new WefComJalterelDapingDrtlbkb36ActivityFhqfce4Binding((LinearLayout) rootView,
          tvTextVvytxs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.prefix string with the full resource name of the absent id
    // appended.
    throw new NullPointerException(StringDecoder.prefix("", "").concat(missingId));
  }
}
