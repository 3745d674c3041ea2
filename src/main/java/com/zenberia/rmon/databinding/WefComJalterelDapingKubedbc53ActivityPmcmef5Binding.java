/*
 * Binds a layout of one LinearLayout root and one TextView to an object with a field for each
 * view. Both inflate overloads inflate the layout and delegate to bind. bind finds the TextView by
 * id and returns a new instance, or throws NullPointerException with the id's name, so no instance
 * is built with a missing view.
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

public final class WefComJalterelDapingKubedbc53ActivityPmcmef5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIjttpm;

  private WefComJalterelDapingKubedbc53ActivityPmcmef5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIjttpm) {
    this.rootView = rootView;
    this.tvTextIjttpm = tvTextIjttpm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityPmcmef5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityPmcmef5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the new root, not the parent. It uses the
    // parent only for layout params, and addView attaches separately.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_pmcmef5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityPmcmef5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error with its resource name.
    int id;
    missingId: {
      // Setting the id before lookup gives the error path the id that failed.
      id = R.id.tv_text_ijttpm;
      TextView tvTextIjttpm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIjttpm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingKubedbc53ActivityPmcmef5Binding((LinearLayout) rootView,
          tvTextIjttpm);
    }
    // The id is resolved to its name, in the form package:id/tv_text_ijttpm, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
