/*
 * Binds a LinearLayout-rooted layout to its TextView tvTextUtepuc. Both inflate overloads hand the
 * root to bind, which looks the view up by id and returns a binding only when the lookup succeeds,
 * so its fields are never null.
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

public final class WefComJalterelDapingXethyh7ActivityOmamjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUtepuc;

  private WefComJalterelDapingXethyh7ActivityOmamjc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUtepuc) {
    this.rootView = rootView;
    this.tvTextUtepuc = tvTextUtepuc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityOmamjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityOmamjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so a parent, if present, only supplies layout
    // params. It is added to parent only for attachToParent true, where parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xethyh7_activity_omamjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityOmamjc2Binding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the block here, with id still naming it.
    missingId: {
      id = R.id.tv_text_utepuc;
      TextView tvTextUtepuc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUtepuc == null) {
        break missingId;
      }

      return new WefComJalterelDapingXethyh7ActivityOmamjc2Binding((LinearLayout) rootView,
          tvTextUtepuc);
    }
    // The message is the decoder's result followed by the resource name of id, pointing at the
    // child that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
