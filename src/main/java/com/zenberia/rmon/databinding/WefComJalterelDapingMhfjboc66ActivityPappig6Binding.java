/*
 * Gives typed access to one inflated layout: a LinearLayout root holding a single TextView,
 * exposed as tvTextXcvxjw. Both inflate overloads end in bind, which finds the text view by id and
 * either builds the holder or throws, so a holder never carries a null view.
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

public final class WefComJalterelDapingMhfjboc66ActivityPappig6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXcvxjw;

  private WefComJalterelDapingMhfjboc66ActivityPappig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXcvxjw) {
    this.rootView = rootView;
    this.tvTextXcvxjw = tvTextXcvxjw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMhfjboc66ActivityPappig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMhfjboc66ActivityPappig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mhfjboc66_activity_pappig6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMhfjboc66ActivityPappig6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.tv_text_xcvxjw;
      TextView tvTextXcvxjw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXcvxjw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else a ClassCastException is
      // thrown.
      return new WefComJalterelDapingMhfjboc66ActivityPappig6Binding((LinearLayout) rootView,
          tvTextXcvxjw);
    }
    // Reached only through the break; the int id is turned into its resource name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
