/*
 * Binds a LinearLayout-rooted layout to its one TextView, tvTextGvsjlv. inflate creates the view
 * tree and hands it to bind, which resolves the child by id and throws when it is absent, so a
 * returned binding always carries both views.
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

public final class WefComJalterelDapingWswowpc67ActivityZcmjwj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGvsjlv;

  private WefComJalterelDapingWswowpc67ActivityZcmjwj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGvsjlv) {
    this.rootView = rootView;
    this.tvTextGvsjlv = tvTextGvsjlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityZcmjwj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityZcmjwj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here defers attaching. The parent, if any, still provides layout params, and
    // addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wswowpc67_activity_zcmjwj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityZcmjwj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips construction and leaves id set to the id that failed.
    missingId: {
      id = R.id.tv_text_gvsjlv;
      TextView tvTextGvsjlv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGvsjlv == null) {
        break missingId;
      }

      return new WefComJalterelDapingWswowpc67ActivityZcmjwj9Binding((LinearLayout) rootView,
          tvTextGvsjlv);
    }
    // The error text joins the decoder's result with the resource name of the missing id, naming
    // the view that could not be found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
