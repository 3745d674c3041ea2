/*
 * Binds an inflated layout whose LinearLayout root holds one TextView, exposing both as final
 * fields. The one-argument inflate calls the three-argument form with a null parent and false.
 * That form inflates, attaches to parent only on request, and calls bind. bind finds the TextView
 * by id and builds the binding, or throws naming the missing id.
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

public final class WefComJalterelDapingBtdsytb45ActivityJvdfug6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRqeala;

  private WefComJalterelDapingBtdsytb45ActivityJvdfug6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRqeala) {
    this.rootView = rootView;
    this.tvTextRqeala = tvTextRqeala;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBtdsytb45ActivityJvdfug6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBtdsytb45ActivityJvdfug6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so its layout params apply to the root, but attach is false so the root is
    // added only by the explicit step below, never twice.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_btdsytb45_activity_jvdfug6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBtdsytb45ActivityJvdfug6Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_rqeala;
      TextView tvTextRqeala = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRqeala == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new WefComJalterelDapingBtdsytb45ActivityJvdfug6Binding((LinearLayout) rootView,
          tvTextRqeala);
    }
    // id still holds the lookup that failed, so the thrown message ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
