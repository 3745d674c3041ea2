/*
 * Binds one layout made of a LinearLayout root and a TextView. Both inflate overloads route
 * through bind, which resolves the TextView by id and either builds the binding or throws,
 * including the unresolved id's resource name in the message.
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

public final class WefComJalterelDapingMukryd3ActivityJwslzj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is set once through the private constructor, which only bind calls after the view was
   * found.
   */
  @NonNull
  public final TextView tvTextGgcqrs;

  private WefComJalterelDapingMukryd3ActivityJwslzj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGgcqrs) {
    this.rootView = rootView;
    this.tvTextGgcqrs = tvTextGgcqrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityJwslzj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityJwslzj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params; addView
    // then attaches it if requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mukryd3_activity_jwslzj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityJwslzj9Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_ggcqrs;
      TextView tvTextGgcqrs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGgcqrs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComJalterelDapingMukryd3ActivityJwslzj9Binding((LinearLayout) rootView,
          tvTextGgcqrs);
    }
    // This runs only after the break, turning R.id.tv_text_ggcqrs into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
