/*
 * Inflates or wraps the layout wef_com_jalterel_daping_vnlcnp15_activity_ttfiia0 and exposes its
 * LinearLayout root plus its single TextView as typed fields. Both inflate paths feed bind, which
 * resolves the child once by id and throws if it is missing, so no binding exists with a null
 * field.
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

public final class WefComJalterelDapingVnlcnp15ActivityTtfiia0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRyyajc;

  private WefComJalterelDapingVnlcnp15ActivityTtfiia0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRyyajc) {
    this.rootView = rootView;
    this.tvTextRyyajc = tvTextRyyajc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVnlcnp15ActivityTtfiia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVnlcnp15ActivityTtfiia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not the parent, which
    // serves here only for layout params; the optional attach follows.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vnlcnp15_activity_ttfiia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVnlcnp15ActivityTtfiia0Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, the break jumps past the return to the throw, with id naming the
    // child that was missing.
    missingId: {
      id = R.id.tv_text_ryyajc;
      TextView tvTextRyyajc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRyyajc == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingVnlcnp15ActivityTtfiia0Binding((LinearLayout) rootView,
          tvTextRyyajc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
