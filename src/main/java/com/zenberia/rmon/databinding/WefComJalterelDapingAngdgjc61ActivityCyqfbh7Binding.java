/*
 * Binds a layout with a LinearLayout root and one TextView, keeping both as final fields. The
 * inflate paths and direct callers all meet in bind, which searches the root for the TextView's id
 * and returns a binding only when the view is present; otherwise it throws, naming the missing id.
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

public final class WefComJalterelDapingAngdgjc61ActivityCyqfbh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAxlbnr;

  private WefComJalterelDapingAngdgjc61ActivityCyqfbh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAxlbnr) {
    this.rootView = rootView;
    this.tvTextAxlbnr = tvTextAxlbnr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityCyqfbh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityCyqfbh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_cyqfbh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityCyqfbh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_axlbnr;
      TextView tvTextAxlbnr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAxlbnr == null) {
        break missingId;
      }

      return new WefComJalterelDapingAngdgjc61ActivityCyqfbh7Binding((LinearLayout) rootView,
          tvTextAxlbnr);
    }
    // Only the break above reaches this point; the thrown message carries the id's resource name
    // so the missing view can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
