/*
 * Binds the layout wef_com_jalterel_daping_rfbnwf5_activity_smkcgh7 to a holder of its
 * LinearLayout root and a single TextView. Both inflate overloads build the tree and hand it to
 * bind. bind finds the TextView by id and creates the holder only when that view exists; otherwise
 * it throws with the id's full resource name.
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

public final class WefComJalterelDapingRfbnwf5ActivitySmkcgh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOxnbop;

  private WefComJalterelDapingRfbnwf5ActivitySmkcgh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOxnbop) {
    this.rootView = rootView;
    this.tvTextOxnbop = tvTextOxnbop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivitySmkcgh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivitySmkcgh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_smkcgh7, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivitySmkcgh7Binding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.tv_text_oxnbop;
      TextView tvTextOxnbop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOxnbop == null) {
        break missingId;
      }

      return new WefComJalterelDapingRfbnwf5ActivitySmkcgh7Binding((LinearLayout) rootView,
          tvTextOxnbop);
    }
    // The numeric id becomes its full resource name, so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
