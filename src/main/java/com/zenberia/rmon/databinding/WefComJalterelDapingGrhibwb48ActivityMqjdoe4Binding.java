/*
 * Binds the layout wef_com_jalterel_daping_grhibwb48_activity_mqjdoe4 to typed fields for its
 * LinearLayout root and one TextView. The inflate overloads create the view tree unattached,
 * attach it to parent when asked, and finish in bind. bind looks the TextView up by id and throws
 * a NullPointerException naming the id if no such view is found.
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

public final class WefComJalterelDapingGrhibwb48ActivityMqjdoe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQbtbxz;

  private WefComJalterelDapingGrhibwb48ActivityMqjdoe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQbtbxz) {
    this.rootView = rootView;
    this.tvTextQbtbxz = tvTextQbtbxz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityMqjdoe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityMqjdoe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens through addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_grhibwb48_activity_mqjdoe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityMqjdoe4Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup succeeds, the method returns inside this labeled block. break skips to the
    // exception code after the block.
    missingId: {
      id = R.id.tv_text_qbtbxz;
      TextView tvTextQbtbxz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQbtbxz == null) {
        break missingId;
      }

      // The root is cast unchecked, so passing bind a view that is not a LinearLayout fails here
      // with a ClassCastException.
      return new WefComJalterelDapingGrhibwb48ActivityMqjdoe4Binding((LinearLayout) rootView,
          tvTextQbtbxz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
