/*
 * Gives typed access to a layout whose root is a LinearLayout with a single TextView. Inflation in
 * either overload ends in bind. bind searches the tree for the TextView's id and either builds the
 * instance or throws NullPointerException with the id's resource name, so an instance never lacks
 * its views.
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

public final class WefComJalterelDapingKubedbc53ActivityTxuihc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextArhapu;

  private WefComJalterelDapingKubedbc53ActivityTxuihc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextArhapu) {
    this.rootView = rootView;
    this.tvTextArhapu = tvTextArhapu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityTxuihc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityTxuihc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here because of false. The parent only sets layout
    // params, and the root joins it only through the addView below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_txuihc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityTxuihc2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error with its resource name.
    int id;
    missingId: {
      // The id is kept in a variable so the throw after the block can name the missing view.
      id = R.id.tv_text_arhapu;
      TextView tvTextArhapu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextArhapu == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new WefComJalterelDapingKubedbc53ActivityTxuihc2Binding((LinearLayout) rootView,
          tvTextArhapu);
    }
    // This gives a readable name such as package:id/tv_text_arhapu instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
