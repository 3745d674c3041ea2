/*
 * Wraps a layout whose LinearLayout root contains one TextView, and keeps both as final fields.
 * Either inflate overload inflates the layout resource and hands its root to bind. bind looks the
 * TextView up by id and returns the binding, or throws NullPointerException carrying the id's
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

public final class WefComJalterelDapingUwgqqlb37ActivityYflusi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAsbkcq;

  private WefComJalterelDapingUwgqqlb37ActivityYflusi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAsbkcq) {
    this.rootView = rootView;
    this.tvTextAsbkcq = tvTextAsbkcq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityYflusi8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityYflusi8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so bind gets the layout root
    // and not the parent. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_yflusi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityYflusi8Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only route to the error lines below; on success
    // the method returns inside it.
    missingId: {
      id = R.id.tv_text_asbkcq;
      TextView tvTextAsbkcq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAsbkcq == null) {
        break missingId;
      }

      return new WefComJalterelDapingUwgqqlb37ActivityYflusi8Binding((LinearLayout) rootView,
          tvTextAsbkcq);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
