/*
 * Inflates layout wef_com_jalterel_daping_pvrggc2_activity_hwiwtc2 and exposes its root
 * LinearLayout and one TextView, tvTextDkmmxb, as final fields. Both inflate overloads end in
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

public final class WefComJalterelDapingPvrggc2ActivityHwiwtc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDkmmxb;

  private WefComJalterelDapingPvrggc2ActivityHwiwtc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDkmmxb) {
    this.rootView = rootView;
    this.tvTextDkmmxb = tvTextDkmmxb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityHwiwtc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityHwiwtc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here supplies the root's layout params, while false defers attaching. The root
    // is attached only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pvrggc2_activity_hwiwtc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast means rootView must be the LinearLayout root of this layout. If the TextView is
   * absent, the break leaves the labeled block with id set to its id.
   */
  @NonNull
  public static WefComJalterelDapingPvrggc2ActivityHwiwtc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dkmmxb;
      TextView tvTextDkmmxb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDkmmxb == null) {
        break missingId;
      }

      return new WefComJalterelDapingPvrggc2ActivityHwiwtc2Binding((LinearLayout) rootView,
          tvTextDkmmxb);
    }
    // The missing view's resource name ends the exception message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
  }
}
