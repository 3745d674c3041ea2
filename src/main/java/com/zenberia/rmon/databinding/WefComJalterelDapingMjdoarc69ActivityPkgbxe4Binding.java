/*
 * Holds one layout's LinearLayout root and the single TextView inside it. Both inflate paths end
 * in bind, which looks the TextView up by id and either returns a binding or throws with the
 * missing id's resource name.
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

public final class WefComJalterelDapingMjdoarc69ActivityPkgbxe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGptuxm;

  private WefComJalterelDapingMjdoarc69ActivityPkgbxe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGptuxm) {
    this.rootView = rootView;
    this.tvTextGptuxm = tvTextGptuxm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityPkgbxe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityPkgbxe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attaching is done by
    // hand below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mjdoarc69_activity_pkgbxe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityPkgbxe4Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_gptuxm;
      TextView tvTextGptuxm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGptuxm == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the layout's root is not a LinearLayout.
      return new WefComJalterelDapingMjdoarc69ActivityPkgbxe4Binding((LinearLayout) rootView,
          tvTextGptuxm);
    }
    // id still holds R.id.tv_text_gptuxm, which getResourceName turns into a name ending in
    // id/tv_text_gptuxm for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
