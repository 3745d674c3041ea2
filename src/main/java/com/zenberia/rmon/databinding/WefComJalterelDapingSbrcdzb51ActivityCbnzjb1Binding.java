/*
 * Typed holder for a layout made of a LinearLayout root and one TextView, tv_text_xlmhtv. The
 * three-argument inflate inflates the layout detached, attaches it to the parent only when asked,
 * and then calls bind. The one-argument form fixes the parent to null and attachToParent to false.
 * bind either builds the holder or throws with the missing resource's name.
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

public final class WefComJalterelDapingSbrcdzb51ActivityCbnzjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXlmhtv;

  private WefComJalterelDapingSbrcdzb51ActivityCbnzjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXlmhtv) {
    this.rootView = rootView;
    this.tvTextXlmhtv = tvTextXlmhtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityCbnzjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityCbnzjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_cbnzjb1, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload never takes this
    // path because it always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityCbnzjb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xlmhtv;
      TextView tvTextXlmhtv = ViewBindings.findChildViewById(rootView, id);
      // Null here means no view with this id exists below the root, for example if the layout file
      // no longer defines it under that id.
      if (tvTextXlmhtv == null) {
        break missingId;
      }

      return new WefComJalterelDapingSbrcdzb51ActivityCbnzjb1Binding((LinearLayout) rootView, tvTextXlmhtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeByte("", "").concat(missingId));
  }
}
