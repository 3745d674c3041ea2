/*
 * Connects one layout to typed fields: a LinearLayout root and one TextView found by id. inflate
 * creates the tree and calls bind. bind is also usable on a root inflated elsewhere, and it either
 * returns a binding over both views or throws, naming the missing child. getRoot returns that root
 * for placement in a window or container by the caller.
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

public final class WefComJalterelDapingKubedbc53ActivityBspcfa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.tv_text_fwtejl when bind runs. It is non-null in any binding this class
   * returns.
   */
  @NonNull
  public final TextView tvTextFwtejl;

  private WefComJalterelDapingKubedbc53ActivityBspcfa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFwtejl) {
    this.rootView = rootView;
    this.tvTextFwtejl = tvTextFwtejl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent at all, so root layout parameters in the XML are dropped until the
   * view is added somewhere.
   */
  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityBspcfa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling addView keeps the return of inflater.inflate equal to the
   * layout root. parent is required whenever attachToParent is true.
   */
  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityBspcfa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_bspcfa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityBspcfa0Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block, which is the only route to the throw that
    // follows.
    missingId: {
      id = R.id.tv_text_fwtejl;
      TextView tvTextFwtejl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFwtejl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingKubedbc53ActivityBspcfa0Binding((LinearLayout) rootView,
          tvTextFwtejl);
    }
    // Appends the failed id's full resource name to the exception message so the missing view is
    // named.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
