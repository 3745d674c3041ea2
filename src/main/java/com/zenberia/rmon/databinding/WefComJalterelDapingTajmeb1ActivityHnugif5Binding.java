/*
 * Binds a layout made of a LinearLayout root and one TextView, keeping both in final fields. The
 * inflate overloads create the view tree, attach it to a parent only on request, and then call
 * bind. bind finds the TextView by id under the root and either builds the holder or throws an
 * exception that names the missing id.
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

public final class WefComJalterelDapingTajmeb1ActivityHnugif5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTexhau;

  private WefComJalterelDapingTajmeb1ActivityHnugif5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTexhau) {
    this.rootView = rootView;
    this.tvTextTexhau = tvTextTexhau;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingTajmeb1ActivityHnugif5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingTajmeb1ActivityHnugif5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at inflation; with attachToParent true, a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_tajmeb1_activity_hnugif5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingTajmeb1ActivityHnugif5Binding bind(
      @NonNull View rootView) {
    int id;
    // The id stays in scope after the block so the error path can look up its name.
    missingId: {
      id = R.id.tv_text_texhau;
      TextView tvTextTexhau = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTexhau == null) {
        break missingId;
      }

      // Binding requires rootView to be a LinearLayout for this cast.
      return new WefComJalterelDapingTajmeb1ActivityHnugif5Binding((LinearLayout) rootView,
          tvTextTexhau);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing id's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
