/*
 * Gives typed access to a layout whose root is a LinearLayout and to one TextView inside it,
 * tvTextIzuzmm. Both inflate methods finish in bind. bind looks the TextView up by id and returns
 * an immutable holder, or throws if that child is missing.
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

public final class WefComJalterelDapingRrnfbv21ActivityCttjdb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIzuzmm;

  private WefComJalterelDapingRrnfbv21ActivityCttjdb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIzuzmm) {
    this.rootView = rootView;
    this.tvTextIzuzmm = tvTextIzuzmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityCttjdb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityCttjdb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added separately, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_cttjdb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityCttjdb1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_izuzmm;
      TextView tvTextIzuzmm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIzuzmm == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingRrnfbv21ActivityCttjdb1Binding((LinearLayout) rootView,
          tvTextIzuzmm);
    }
    String missingId = StringDecoder.decode("", "")
            .concat(rootView.getResources().getResourceName(id));
    // The resource name of the unmatched id is joined to a decoded prefix, so the thrown message
    // identifies the missing view.
    throw new NullPointerException(missingId);
  }
}
