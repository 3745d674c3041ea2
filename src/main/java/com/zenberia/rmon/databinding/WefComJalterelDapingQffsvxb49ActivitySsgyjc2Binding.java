/*
 * Binds the layout wef_com_jalterel_daping_qffsvxb49_activity_ssgyjc2 to a holder of its
 * LinearLayout root and one TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks the TextView up by id and returns a holder only when the lookup succeeds;
 * otherwise it throws.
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

public final class WefComJalterelDapingQffsvxb49ActivitySsgyjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYanfmk;

  private WefComJalterelDapingQffsvxb49ActivitySsgyjc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYanfmk) {
    this.rootView = rootView;
    this.tvTextYanfmk = tvTextYanfmk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivitySsgyjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivitySsgyjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the layout's own root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qffsvxb49_activity_ssgyjc2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivitySsgyjc2Binding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.tv_text_yanfmk;
      TextView tvTextYanfmk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYanfmk == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new WefComJalterelDapingQffsvxb49ActivitySsgyjc2Binding((LinearLayout) rootView,
          tvTextYanfmk);
    }
    // The numeric id becomes its full resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
