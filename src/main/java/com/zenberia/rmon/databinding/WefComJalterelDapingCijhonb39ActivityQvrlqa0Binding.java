/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads inflate the layout and hand the root to bind, which finds the TextView by id and
 * builds the binding, or throws if it is missing.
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

public final class WefComJalterelDapingCijhonb39ActivityQvrlqa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPgahbo;

  private WefComJalterelDapingCijhonb39ActivityQvrlqa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPgahbo) {
    this.rootView = rootView;
    this.tvTextPgahbo = tvTextPgahbo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityQvrlqa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityQvrlqa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the root is added only by the addView below; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cijhonb39_activity_qvrlqa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityQvrlqa0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.tv_text_pgahbo;
      TextView tvTextPgahbo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPgahbo == null) {
        break missingId;
      }

      return new WefComJalterelDapingCijhonb39ActivityQvrlqa0Binding((LinearLayout) rootView,
          tvTextPgahbo);
    }
    // The message ends with the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
