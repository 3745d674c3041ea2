/*
 * Binds a layout made of a LinearLayout root with one TextView and exposes that TextView as a
 * final field. Inflation always goes through bind, which must find the TextView under the root or
 * throw. Because the constructor is private and only bind calls it, a constructed holder never
 * carries a null view.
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

public final class WefComJalterelDapingVcfrinc65ActivityXqszba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQzuzqx;

  private WefComJalterelDapingVcfrinc65ActivityXqszba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQzuzqx) {
    this.rootView = rootView;
    this.tvTextQzuzqx = tvTextQzuzqx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityXqszba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityXqszba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the same tree as letting the
    // inflater attach. The difference is that bind then always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_xqszba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityXqszba0Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so it is still in scope for the failure path after
    // the break.
    missingId: {
      id = R.id.tv_text_qzuzqx;
      TextView tvTextQzuzqx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQzuzqx == null) {
        break missingId;
      }

      return new WefComJalterelDapingVcfrinc65ActivityXqszba0Binding((LinearLayout) rootView,
          tvTextQzuzqx);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
