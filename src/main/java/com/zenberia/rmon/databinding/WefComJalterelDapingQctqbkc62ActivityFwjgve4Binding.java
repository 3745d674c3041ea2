/*
 * Inflates a layout rooted in a LinearLayout and stores typed references to the root and to one
 * TextView. Both inflate overloads pass the new root to bind, which finds the TextView a single
 * time by id and builds the immutable holder. If that child is missing, bind throws an exception
 * naming the absent id.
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

public final class WefComJalterelDapingQctqbkc62ActivityFwjgve4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMtranm;

  private WefComJalterelDapingQctqbkc62ActivityFwjgve4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMtranm) {
    this.rootView = rootView;
    this.tvTextMtranm = tvTextMtranm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityFwjgve4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the returned view as the layout root, not the parent.
   * Adding the root to parent afterwards happens only when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityFwjgve4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_fwjgve4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityFwjgve4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mtranm;
      TextView tvTextMtranm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMtranm == null) {
        // Leaving the labeled block bypasses the return and reaches the throw, with id still set
        // to the id that was searched.
        break missingId;
      }

      return new WefComJalterelDapingQctqbkc62ActivityFwjgve4Binding((LinearLayout) rootView,
          tvTextMtranm);
    }
    // Yields the full resource name, for example com.zenberia.rmon:id/tv_text_mtranm, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
