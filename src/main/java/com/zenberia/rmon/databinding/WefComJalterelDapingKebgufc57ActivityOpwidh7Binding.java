/*
 * Gives typed access to a layout with a LinearLayout root and one TextView child. Either inflate
 * method builds the view tree and passes it to bind. bind finds the TextView by id once and stores
 * both views in final fields, so later reads need no lookups. If the TextView is absent, bind
 * throws instead of returning a partial object.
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

public final class WefComJalterelDapingKebgufc57ActivityOpwidh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHawaiu;

  private WefComJalterelDapingKebgufc57ActivityOpwidh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHawaiu) {
    this.rootView = rootView;
    this.tvTextHawaiu = tvTextHawaiu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityOpwidh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityOpwidh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand below, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kebgufc57_activity_opwidh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityOpwidh7Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the constructor, with id still set for
    // the error message.
    missingId: {
      id = R.id.tv_text_hawaiu;
      TextView tvTextHawaiu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHawaiu == null) {
        break missingId;
      }

      return new WefComJalterelDapingKebgufc57ActivityOpwidh7Binding((LinearLayout) rootView,
          tvTextHawaiu);
    }
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
