/*
 * Binds the layout wef_com_jalterel_daping_qffsvxb49_activity_uyccji8 to a holder of its
 * LinearLayout root and a single TextView. Each inflate overload creates the view tree and hands
 * it to bind. bind finds the TextView by id and builds the holder only when that view exists; a
 * missing view ends in an exception.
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

public final class WefComJalterelDapingQffsvxb49ActivityUyccji8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPpnily;

  private WefComJalterelDapingQffsvxb49ActivityUyccji8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPpnily) {
    this.rootView = rootView;
    this.tvTextPpnily = tvTextPpnily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityUyccji8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached from any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityUyccji8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view; the
    // parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qffsvxb49_activity_uyccji8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityUyccji8Binding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its id.
    int id;
    // The break skips the return, so control reaches the throw only when the TextView is not
    // found.
    missingId: {
      id = R.id.tv_text_ppnily;
      TextView tvTextPpnily = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPpnily == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the given view is not a LinearLayout.
      return new WefComJalterelDapingQffsvxb49ActivityUyccji8Binding((LinearLayout) rootView,
          tvTextPpnily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
