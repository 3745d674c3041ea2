/*
 * Holds a layout whose root is a LinearLayout containing one TextView, and exposes both views.
 * Inflating through either overload inflates the layout and routes its root into bind. bind either
 * wraps the TextView found by id or throws NullPointerException naming that id.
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

public final class WefComJalterelDapingVcfrinc65ActivityIretle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRtciie;

  private WefComJalterelDapingVcfrinc65ActivityIretle4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRtciie) {
    this.rootView = rootView;
    this.tvTextRtciie = tvTextRtciie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityIretle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityIretle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens here through addView rather than inside inflate, so bind gets the root of
    // the layout rather than the parent. A null parent combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_iretle4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityIretle4Binding bind(@NonNull View rootView) {
    int id;
    // Only a failed lookup leaves this block; a found view returns directly from within it.
    missingId: {
      id = R.id.tv_text_rtciie;
      TextView tvTextRtciie = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRtciie == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WefComJalterelDapingVcfrinc65ActivityIretle4Binding((LinearLayout) rootView,
          tvTextRtciie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
