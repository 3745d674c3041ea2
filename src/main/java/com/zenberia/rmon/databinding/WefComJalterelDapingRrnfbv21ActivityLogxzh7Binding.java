/*
 * Wraps a layout whose root is a LinearLayout holding one TextView, tv_text_dfjnei, and gives
 * callers typed, non-null access to both. Both inflate overloads end in bind, which looks up the
 * TextView and builds the instance through the private constructor, so every instance holds views
 * that were actually found. A missing view ends in a NullPointerException that names the resource.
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

public final class WefComJalterelDapingRrnfbv21ActivityLogxzh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDfjnei;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after the
   * lookup has succeeded.
   */
  private WefComJalterelDapingRrnfbv21ActivityLogxzh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDfjnei) {
    this.rootView = rootView;
    this.tvTextDfjnei = tvTextDfjnei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityLogxzh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityLogxzh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and is not attached here; attaching is done
    // by hand below, so with attachToParent true and a null parent the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_logxzh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityLogxzh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dfjnei;
      TextView tvTextDfjnei = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDfjnei == null) {
        break missingId;
      }

      return new WefComJalterelDapingRrnfbv21ActivityLogxzh7Binding((LinearLayout) rootView, tvTextDfjnei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeByte("", "").concat(missingId));
  }
}
