/*
 * Binding for a layout whose root is a LinearLayout with one TextView, built only through the
 * static factories. inflate inflates the resource and hands the root to bind. bind resolves the
 * TextView by id and returns a binding holding both views, or throws naming the missing id.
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

public final class WefComJalterelDapingOsfllpb41ActivityJfkike4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHoccro;

  private WefComJalterelDapingOsfllpb41ActivityJfkike4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHoccro) {
    this.rootView = rootView;
    this.tvTextHoccro = tvTextHoccro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityJfkike4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityJfkike4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment separate, and the flag below decides whether the root
    // joins the parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_osfllpb41_activity_jfkike4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityJfkike4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Finding the TextView returns a binding at once, and a null result reaches the throw with
      // this id.
      id = R.id.tv_text_hoccro;
      TextView tvTextHoccro = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHoccro == null) {
        break missingId;
      }

      return new WefComJalterelDapingOsfllpb41ActivityJfkike4Binding((LinearLayout) rootView,
          tvTextHoccro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
