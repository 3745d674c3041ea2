/*
 * Provides typed references into one layout resource: the root LinearLayout and a TextView. The
 * static methods are the only way to get an instance. inflate produces the view tree and always
 * delegates to bind, which checks that the TextView exists and stores both views.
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

public final class WefComJalterelDapingKeclpj9ActivityFuexsi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once by bind; because the field is final, later changes to the view hierarchy do not
   * update this reference.
   */
  @NonNull
  public final TextView tvTextXdprqy;

  private WefComJalterelDapingKeclpj9ActivityFuexsi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXdprqy) {
    this.rootView = rootView;
    this.tvTextXdprqy = tvTextXdprqy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityFuexsi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityFuexsi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that root is the layout's own root and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_fuexsi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityFuexsi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xdprqy;
      TextView tvTextXdprqy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXdprqy == null) {
        break missingId;
      }

      return new WefComJalterelDapingKeclpj9ActivityFuexsi8Binding((LinearLayout) rootView,
          tvTextXdprqy);
    }
    // Reached only when the lookup returned null; id holds the TextView's id, since it is the
    // single id checked.
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
