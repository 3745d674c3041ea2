/*
 * Binds one layout's tree to typed fields, keeping the LinearLayout root and a single TextView.
 * The two inflate overloads build the tree and hand it to bind, while bind alone suits a tree
 * inflated elsewhere. If the TextView id is not found, bind throws instead of returning.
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

public final class WefComJalterelDapingWsiafs18ActivityWrphkf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind after a successful id lookup, and never reassigned.
   */
  @NonNull
  public final TextView tvTextNdneis;

  private WefComJalterelDapingWsiafs18ActivityWrphkf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNdneis) {
    this.rootView = rootView;
    this.tvTextNdneis = tvTextNdneis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWsiafs18ActivityWrphkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWsiafs18ActivityWrphkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is still passed while attach is false so layout params resolve against it, and the
    // manual addView below then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wsiafs18_activity_wrphkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWsiafs18ActivityWrphkf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ndneis;
      // Searches the root's children and their descendants, not the root view itself.
      TextView tvTextNdneis = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNdneis == null) {
        break missingId;
      }

      return new WefComJalterelDapingWsiafs18ActivityWrphkf5Binding((LinearLayout) rootView,
          tvTextNdneis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's result followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
