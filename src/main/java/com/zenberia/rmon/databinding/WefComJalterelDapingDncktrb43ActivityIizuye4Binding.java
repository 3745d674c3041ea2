/*
 * Inflates or wraps one layout and exposes its LinearLayout root and a single TextView. Data moves
 * in one direction: inflate turns the layout resource into views, and bind picks out the child by
 * id and stores both references in a new instance. No state is shared between instances. Each call
 * to inflate builds a fresh tree, and each call to bind builds a fresh wrapper.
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

public final class WefComJalterelDapingDncktrb43ActivityIizuye4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVgkhdi;

  private WefComJalterelDapingDncktrb43ActivityIizuye4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVgkhdi) {
    this.rootView = rootView;
    this.tvTextVgkhdi = tvTextVgkhdi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityIizuye4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument version with a null parent and
    // false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityIizuye4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_dncktrb43_activity_iizuye4, parent, false);
    // The order matters: the root is attached before bind runs. If bind then throws, the partly
    // usable root remains in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityIizuye4Binding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vgkhdi;
      TextView tvTextVgkhdi = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent from the inflated tree, for example when the layout
      // file no longer contains tv_text_vgkhdi.
      if (tvTextVgkhdi == null) {
        break missingId;
      }

      // The raw root is cast here. A root of another ViewGroup type would fail even with the child
      // present.
      return new WefComJalterelDapingDncktrb43ActivityIizuye4Binding((LinearLayout) rootView,
          tvTextVgkhdi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
