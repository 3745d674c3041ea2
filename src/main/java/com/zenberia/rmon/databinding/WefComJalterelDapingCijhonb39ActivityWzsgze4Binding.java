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

public final class WefComJalterelDapingCijhonb39ActivityWzsgze4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAcfpcq;

  private WefComJalterelDapingCijhonb39ActivityWzsgze4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAcfpcq) {
    this.rootView = rootView;
    this.tvTextAcfpcq = tvTextAcfpcq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityWzsgze4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityWzsgze4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the root is added only by the addView below; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cijhonb39_activity_wzsgze4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCijhonb39ActivityWzsgze4Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.tv_text_acfpcq;
      TextView tvTextAcfpcq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAcfpcq == null) {
        break missingId;
      }

      return new WefComJalterelDapingCijhonb39ActivityWzsgze4Binding((LinearLayout) rootView,
          tvTextAcfpcq);
    }
    // The message ends with the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
