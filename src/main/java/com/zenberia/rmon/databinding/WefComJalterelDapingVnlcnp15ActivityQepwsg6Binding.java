/*
 * Inflates or wraps the layout wef_com_jalterel_daping_vnlcnp15_activity_qepwsg6 and holds typed
 * references to its LinearLayout root and its one TextView. Each inflate overload ends in bind,
 * which looks the child up by id and fails with an exception naming the missing id, so every
 * returned binding has both fields filled.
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

public final class WefComJalterelDapingVnlcnp15ActivityQepwsg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXxbtbq;

  private WefComJalterelDapingVnlcnp15ActivityQepwsg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXxbtbq) {
    this.rootView = rootView;
    this.tvTextXxbtbq = tvTextXxbtbq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVnlcnp15ActivityQepwsg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVnlcnp15ActivityQepwsg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root itself, and the parent is
    // used only to build its layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vnlcnp15_activity_qepwsg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVnlcnp15ActivityQepwsg6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block bypasses the return, so control reaches the throw with id
    // still set to the child that could not be found.
    missingId: {
      id = R.id.tv_text_xxbtbq;
      TextView tvTextXxbtbq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXxbtbq == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout, and otherwise throws
      // ClassCastException.
      return new WefComJalterelDapingVnlcnp15ActivityQepwsg6Binding((LinearLayout) rootView,
          tvTextXxbtbq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
