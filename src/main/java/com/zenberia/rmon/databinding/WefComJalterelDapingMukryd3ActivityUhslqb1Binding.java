/*
 * Holds the views of layout wef_com_jalterel_daping_mukryd3_activity_uhslqb1, namely the root
 * LinearLayout and the TextView tvTextPiztmj, so code can use them without repeated lookups.
 * Instances come only from bind, which callers reach directly or through either inflate overload.
 * bind fails fast with an exception when the TextView id is absent from the inflated tree.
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

public final class WefComJalterelDapingMukryd3ActivityUhslqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPiztmj;

  private WefComJalterelDapingMukryd3ActivityUhslqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPiztmj) {
    this.rootView = rootView;
    this.tvTextPiztmj = tvTextPiztmj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityUhslqb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityUhslqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mukryd3_activity_uhslqb1, parent, false);
    if (attachToParent) {
      // The view is added after inflation rather than by the inflater, so the same bind path runs
      // whether or not it is attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityUhslqb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_piztmj;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Leaves the labeled block, skipping the constructor and falling through to the exception
        // below.
        break missingId;
      }

      return new WefComJalterelDapingMukryd3ActivityUhslqb1Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
