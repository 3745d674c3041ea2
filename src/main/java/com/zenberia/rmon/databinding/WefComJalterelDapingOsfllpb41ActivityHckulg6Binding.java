/*
 * Turns a layout resource into a binding that exposes its LinearLayout root and its TextView.
 * Instances are built only after bind confirms that the TextView exists. inflate lets the binding
 * create the views itself, and bind accepts a root that is already inflated.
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

public final class WefComJalterelDapingOsfllpb41ActivityHckulg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference the binding keeps; no other views in the layout get fields.
   */
  @NonNull
  public final TextView tvTextMabswf;

  private WefComJalterelDapingOsfllpb41ActivityHckulg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMabswf) {
    this.rootView = rootView;
    this.tvTextMabswf = tvTextMabswf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityHckulg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityHckulg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_osfllpb41_activity_hckulg6, parent, false);
    // addView runs only on request, and the inflation above never attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityHckulg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When this id has no matching descendant, break skips the return and the id is reported
      // below.
      id = R.id.tv_text_mabswf;
      TextView tvTextMabswf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMabswf == null) {
        break missingId;
      }

      return new WefComJalterelDapingOsfllpb41ActivityHckulg6Binding((LinearLayout) rootView,
          tvTextMabswf);
    }
    // The resource name is looked up only on failure, so successful binds pay no cost for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
