/*
 * Connects a layout rooted in a LinearLayout to its TextView tvTextFlymal. The inflate overloads
 * produce the view tree and delegate to bind, which looks the child up by id and throws instead of
 * returning a binding with a missing view.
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

public final class WefComJalterelDapingXethyh7ActivityIhvcmg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFlymal;

  private WefComJalterelDapingXethyh7ActivityIhvcmg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFlymal) {
    this.rootView = rootView;
    this.tvTextFlymal = tvTextFlymal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityIhvcmg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityIhvcmg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a parent lend its layout params. The root is added to parent only
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xethyh7_activity_ihvcmg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityIhvcmg6Binding bind(@NonNull View rootView) {
    int id;
    // The block exists so a missing view can jump to the single error path, id unchanged.
    missingId: {
      id = R.id.tv_text_flymal;
      TextView tvTextFlymal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFlymal == null) {
        break missingId;
      }

      return new WefComJalterelDapingXethyh7ActivityIhvcmg6Binding((LinearLayout) rootView,
          tvTextFlymal);
    }
    // The exception text is the decoder's result plus the resource name of id, so the failure
    // points at the missing view.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
