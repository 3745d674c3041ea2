/*
 * Inflates or binds a LinearLayout-rooted layout holding one TextView and stores both views. The
 * inflate methods build the view tree and hand it to bind. bind resolves the TextView by id and
 * throws NullPointerException naming the id if it is missing. The constructor is reached only from
 * bind, which makes both fields non-null.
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

public final class WefComJalterelDapingKubedbc53ActivityZuanmi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUypcym;

  private WefComJalterelDapingKubedbc53ActivityZuanmi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUypcym) {
    this.rootView = rootView;
    this.tvTextUypcym = tvTextUypcym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityZuanmi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityZuanmi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout's own root. The parent contributes layout params
    // only, and attaching is left to addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_zuanmi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityZuanmi8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error with its resource name.
    int id;
    missingId: {
      // The id is assigned before the lookup so a failed lookup can be reported by name.
      id = R.id.tv_text_uypcym;
      TextView tvTextUypcym = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUypcym == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root and throws ClassCastException otherwise.
      return new WefComJalterelDapingKubedbc53ActivityZuanmi8Binding((LinearLayout) rootView,
          tvTextUypcym);
    }
    // The name comes out as package:id/tv_text_uypcym and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
