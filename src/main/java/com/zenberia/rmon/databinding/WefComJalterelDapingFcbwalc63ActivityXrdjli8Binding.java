/*
 * Binds a layout whose root is a LinearLayout and contains one TextView, tv_text_oqyzuu. Both
 * inflate overloads delegate to bind, which performs the only child lookup and builds the holder.
 * getRoot and tvTextOqyzuu then return the stored views without searching again.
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

public final class WefComJalterelDapingFcbwalc63ActivityXrdjli8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOqyzuu;

  private WefComJalterelDapingFcbwalc63ActivityXrdjli8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOqyzuu) {
    this.rootView = rootView;
    this.tvTextOqyzuu = tvTextOqyzuu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingFcbwalc63ActivityXrdjli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingFcbwalc63ActivityXrdjli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent contributes only layout params. The view is
    // attached by the explicit addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_fcbwalc63_activity_xrdjli8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingFcbwalc63ActivityXrdjli8Binding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns inside the labeled block. Breaking out keeps the failed id for
    // the message built below. The root must be a LinearLayout or the cast fails.
    missingId: {
      id = R.id.tv_text_oqyzuu;
      TextView tvTextOqyzuu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOqyzuu == null) {
        break missingId;
      }

      return new WefComJalterelDapingFcbwalc63ActivityXrdjli8Binding((LinearLayout) rootView,
          tvTextOqyzuu);
    }
    // This is reached only if tv_text_oqyzuu is absent. Its resource name, such as
    // "package:id/tv_text_oqyzuu", follows StringDecoder's result in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
