/*
 * Inflates a layout rooted in a LinearLayout and holds that root with the one TextView found
 * inside it by id. Both inflate overloads end in bind, which also takes a view inflated elsewhere
 * and either returns a full binding or throws when the TextView is absent.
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

public final class WefComJalterelDapingWnagnfb31ActivityYorawg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKukcet;

  private WefComJalterelDapingWnagnfb31ActivityYorawg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKukcet) {
    this.rootView = rootView;
    this.tvTextKukcet = tvTextKukcet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityYorawg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityYorawg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params at this step; attaching follows below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wnagnfb31_activity_yorawg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityYorawg6Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only path to the throw, so the constructor never
    // gets a missing tvTextKukcet.
    missingId: {
      id = R.id.tv_text_kukcet;
      TextView tvTextKukcet = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKukcet == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingWnagnfb31ActivityYorawg6Binding((LinearLayout) rootView,
          tvTextKukcet);
    }
    // The message of the exception ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
