/*
 * Binds a layout whose root is a LinearLayout holding one TextView, exposing both as fields.
 * Callers reach a binding through inflate, which builds the views and calls bind, or through bind
 * directly on an existing root. bind either finds R.id.tv_text_jzebww under the root and returns,
 * or throws a NullPointerException naming that id. The root returned by getRoot is the view bind
 * received.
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

public final class WefComJalterelDapingKubedbc53ActivityHmswvh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the lookup in bind, which throws before construction if the view is absent.
   */
  @NonNull
  public final TextView tvTextJzebww;

  private WefComJalterelDapingKubedbc53ActivityHmswvh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJzebww) {
    this.rootView = rootView;
    this.tvTextJzebww = tvTextJzebww;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the tree is created detached and the caller must attach getRoot().
   */
  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityHmswvh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Since the inflater never attaches, the returned view is always the layout root passed to bind.
   * If attachToParent is true, parent is added to and therefore must not be null.
   */
  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityHmswvh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_hmswvh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityHmswvh7Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block ends either in a return on success or a break on failure, and the break
    // leads to the throw.
    missingId: {
      id = R.id.tv_text_jzebww;
      TextView tvTextJzebww = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJzebww == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout, or ClassCastException is thrown here.
      return new WefComJalterelDapingKubedbc53ActivityHmswvh7Binding((LinearLayout) rootView,
          tvTextJzebww);
    }
    // The resource name of the unresolved id goes into the exception so the missing child can be
    // found in the layout.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
