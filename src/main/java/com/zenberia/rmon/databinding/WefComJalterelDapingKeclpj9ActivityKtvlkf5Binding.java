/*
 * Wraps one layout resource in a typed holder that exposes its LinearLayout root and a TextView.
 * inflate creates the hierarchy, attaches it to a parent on request, and passes it to bind. bind
 * finds the TextView by id, so the object is returned with both views or not created at all.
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

public final class WefComJalterelDapingKeclpj9ActivityKtvlkf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTvedba;

  private WefComJalterelDapingKeclpj9ActivityKtvlkf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTvedba) {
    this.rootView = rootView;
    this.tvTextTvedba = tvTextTvedba;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityKtvlkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityKtvlkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand after inflating lets bind receive the layout root whatever the value
    // of attachToParent; a true flag with a null parent fails here.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_ktvlkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityKtvlkf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the throw below.
    missingId: {
      id = R.id.tv_text_tvedba;
      TextView tvTextTvedba = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTvedba == null) {
        break missingId;
      }

      return new WefComJalterelDapingKeclpj9ActivityKtvlkf5Binding((LinearLayout) rootView,
          tvTextTvedba);
    }
    // The message joins the StringDecoder prefix with the missing view's resource name.
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
