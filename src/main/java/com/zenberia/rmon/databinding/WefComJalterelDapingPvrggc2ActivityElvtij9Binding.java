/*
 * Inflates layout wef_com_jalterel_daping_pvrggc2_activity_elvtij9 and exposes its root
 * LinearLayout and one TextView, tvTextSwcori, as final fields. Both inflate overloads end in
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

public final class WefComJalterelDapingPvrggc2ActivityElvtij9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSwcori;

  private WefComJalterelDapingPvrggc2ActivityElvtij9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSwcori) {
    this.rootView = rootView;
    this.tvTextSwcori = tvTextSwcori;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityElvtij9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityElvtij9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching is done by hand when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pvrggc2_activity_elvtij9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the LinearLayout root of this layout, since rootView is cast to one. On a failed
   * lookup the break jumps past the constructor while id still names the sought view.
   */
  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityElvtij9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_swcori;
      TextView tvTextSwcori = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSwcori == null) {
        break missingId;
      }

      return new WefComJalterelDapingPvrggc2ActivityElvtij9Binding((LinearLayout) rootView,
          tvTextSwcori);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
  }
}
