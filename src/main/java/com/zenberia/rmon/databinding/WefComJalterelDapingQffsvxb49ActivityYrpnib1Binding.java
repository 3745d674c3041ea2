/*
 * Binds the layout wef_com_jalterel_daping_qffsvxb49_activity_yrpnib1 to a holder of its
 * LinearLayout root and one TextView. The inflate overloads create the view tree and forward it to
 * bind. bind searches the tree for the TextView's id and returns a holder only when the view is
 * present; otherwise it throws with the id's name.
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

public final class WefComJalterelDapingQffsvxb49ActivityYrpnib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAioego;

  private WefComJalterelDapingQffsvxb49ActivityYrpnib1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAioego) {
    this.rootView = rootView;
    this.tvTextAioego = tvTextAioego;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityYrpnib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityYrpnib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root and not the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qffsvxb49_activity_yrpnib1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityYrpnib1Binding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.tv_text_aioego;
      // This returns null when no child under rootView carries this id, which sends control to the
      // throw below.
      TextView tvTextAioego = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAioego == null) {
        break missingId;
      }

      return new WefComJalterelDapingQffsvxb49ActivityYrpnib1Binding((LinearLayout) rootView,
          tvTextAioego);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed by the full resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
