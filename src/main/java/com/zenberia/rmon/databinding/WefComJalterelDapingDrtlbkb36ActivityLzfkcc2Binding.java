/*
 * Binds layout wef_com_jalterel_daping_drtlbkb36_activity_lzfkcc2 to its LinearLayout root and
 * single TextView. The inflate overloads both end in bind, which finds the child by id, casts the
 * root and returns the immutable holder, or throws NullPointerException naming the id it could not
 * resolve.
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

public final class WefComJalterelDapingDrtlbkb36ActivityLzfkcc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, as bind throws before construction when no child has id tv_text_eecofd.
   */
  @NonNull
  public final TextView tvTextEecofd;

  private WefComJalterelDapingDrtlbkb36ActivityLzfkcc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEecofd) {
    this.rootView = rootView;
    this.tvTextEecofd = tvTextEecofd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityLzfkcc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityLzfkcc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent's layout params apply; the
    // explicit add below then needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_lzfkcc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityLzfkcc2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_eecofd;
      TextView tvTextEecofd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEecofd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingDrtlbkb36ActivityLzfkcc2Binding((LinearLayout) rootView,
          tvTextEecofd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.prefix string followed by the resource name of the id whose
    // child was not found.
    throw new NullPointerException(StringDecoder.prefix("", "").concat(missingId));
  }
}
