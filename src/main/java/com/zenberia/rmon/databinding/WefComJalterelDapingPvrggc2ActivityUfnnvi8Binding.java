/*
 * Inflates layout wef_com_jalterel_daping_pvrggc2_activity_ufnnvi8 and exposes its root
 * LinearLayout and one TextView, tvTextHowjfx, as final fields. Both inflate overloads end in
 * bind, which throws if the TextView is missing, so a returned binding never holds a null view.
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

public final class WefComJalterelDapingPvrggc2ActivityUfnnvi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHowjfx;

  private WefComJalterelDapingPvrggc2ActivityUfnnvi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHowjfx) {
    this.rootView = rootView;
    this.tvTextHowjfx = tvTextHowjfx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityUfnnvi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityUfnnvi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent serves only to give the root its layout params. The root is attached afterwards
    // only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pvrggc2_activity_ufnnvi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast, so it must be the LinearLayout root of this layout. When the TextView is
   * missing, the break skips construction, and id still names the view that was sought.
   */
  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityUfnnvi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_howjfx;
      TextView tvTextHowjfx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHowjfx == null) {
        break missingId;
      }

      return new WefComJalterelDapingPvrggc2ActivityUfnnvi8Binding((LinearLayout) rootView,
          tvTextHowjfx);
    }
    // The resource name of the missing id is appended to the thrown message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
  }
}
