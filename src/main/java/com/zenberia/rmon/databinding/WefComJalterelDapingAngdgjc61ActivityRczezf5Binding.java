/*
 * Provides typed access to the one TextView in a layout rooted at a LinearLayout. Each inflate
 * overload inflates the layout and then calls bind. bind looks up the TextView by id once and
 * builds the binding only when it is found; a missing view leads to an exception that names its
 * id.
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

public final class WefComJalterelDapingAngdgjc61ActivityRczezf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBcbeil;

  private WefComJalterelDapingAngdgjc61ActivityRczezf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBcbeil) {
    this.rootView = rootView;
    this.tvTextBcbeil = tvTextBcbeil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityRczezf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityRczezf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; the root is added below when
    // attachToParent is true, so a parent must be given in that case.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_rczezf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityRczezf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bcbeil;
      TextView tvTextBcbeil = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBcbeil == null) {
        break missingId;
      }

      // bind expects a LinearLayout root; the cast fails for any other view type.
      return new WefComJalterelDapingAngdgjc61ActivityRczezf5Binding((LinearLayout) rootView,
          tvTextBcbeil);
    }
    // Reached only through the break; the message is completed with the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
