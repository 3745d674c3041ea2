/*
 * Binds one inflated layout whose root is a LinearLayout and exposes its single TextView,
 * tvTextTcveyk. Both inflate overloads end in bind, which finds the child by id and either builds
 * the binding or throws, so an instance never holds a null view.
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

public final class WefComJalterelDapingWswowpc67ActivityQrxrgh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTcveyk;

  private WefComJalterelDapingWswowpc67ActivityQrxrgh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTcveyk) {
    this.rootView = rootView;
    this.tvTextTcveyk = tvTextTcveyk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityQrxrgh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityQrxrgh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout params. The view
    // is attached only below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wswowpc67_activity_qrxrgh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityQrxrgh7Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, with id still holding the missing resource id.
    missingId: {
      id = R.id.tv_text_tcveyk;
      TextView tvTextTcveyk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTcveyk == null) {
        break missingId;
      }

      return new WefComJalterelDapingWswowpc67ActivityQrxrgh7Binding((LinearLayout) rootView,
          tvTextTcveyk);
    }
    // The message is the decoder's result followed by the full resource name of the missing id, so
    // the error names the absent view.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
