/*
 * Binds a layout whose root is a LinearLayout with a TextView inside. Both inflate overloads
 * finish in bind, and bind can also wrap a view the caller inflated elsewhere. It finds the
 * TextView once and returns a holder with final references, or throws when the view is absent.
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

public final class WefComJalterelDapingKeclpj9ActivityHpaawa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYxbmer;

  private WefComJalterelDapingKeclpj9ActivityHpaawa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYxbmer) {
    this.rootView = rootView;
    this.tvTextYxbmer = tvTextYxbmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityHpaawa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityHpaawa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because nothing is attached here, root is the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_hpaawa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityHpaawa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path can name the id that was not found.
      id = R.id.tv_text_yxbmer;
      TextView tvTextYxbmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYxbmer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new WefComJalterelDapingKeclpj9ActivityHpaawa0Binding((LinearLayout) rootView,
          tvTextYxbmer);
    }
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
