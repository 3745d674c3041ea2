/*
 * Inflates or wraps a layout whose root is a LinearLayout and holds one TextView, tv_text_kfbpop.
 * Both inflate overloads end in bind, which finds that child once and stores it with the root in
 * final fields. Callers then read getRoot or tvTextKfbpop.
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

public final class WefComJalterelDapingFcbwalc63ActivityPlepge4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKfbpop;

  private WefComJalterelDapingFcbwalc63ActivityPlepge4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKfbpop) {
    this.rootView = rootView;
    this.tvTextKfbpop = tvTextKfbpop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingFcbwalc63ActivityPlepge4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingFcbwalc63ActivityPlepge4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params. It
    // is added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_fcbwalc63_activity_plepge4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingFcbwalc63ActivityPlepge4Binding bind(@NonNull View rootView) {
    int id;
    // On success the method returns inside this labeled block. A failed lookup breaks out with id
    // still set, so the code below can name the missing view. The cast throws unless the root is a
    // LinearLayout.
    missingId: {
      id = R.id.tv_text_kfbpop;
      TextView tvTextKfbpop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKfbpop == null) {
        break missingId;
      }

      return new WefComJalterelDapingFcbwalc63ActivityPlepge4Binding((LinearLayout) rootView,
          tvTextKfbpop);
    }
    // The lookup failed here, so the id is turned into its resource name, for example
    // "package:id/tv_text_kfbpop". That name is appended to StringDecoder's result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
