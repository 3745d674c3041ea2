/*
 * Binds one layout, a LinearLayout root with a single TextView, to typed fields. Calls flow from
 * inflate into bind, which finds the TextView by id and builds the binding, or throws an error
 * carrying the missing id's resource name.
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

public final class WefComJalterelDapingAqmfvec56ActivityLsscyd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOtcekv;

  private WefComJalterelDapingAqmfvec56ActivityLsscyd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOtcekv) {
    this.rootView = rootView;
    this.tvTextOtcekv = tvTextOtcekv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityLsscyd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityLsscyd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create the root's layout params. attachToRoot stays false, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_aqmfvec56_activity_lsscyd3, parent, false);
    // When attaching, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityLsscyd3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_otcekv;
      TextView tvTextOtcekv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOtcekv == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new WefComJalterelDapingAqmfvec56ActivityLsscyd3Binding((LinearLayout) rootView,
          tvTextOtcekv);
    }
    // Only the break leads here, and id still identifies the TextView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
