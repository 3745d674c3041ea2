/*
 * Provides typed fields for a LinearLayout-rooted layout containing one TextView. The inflate
 * overloads produce the tree and delegate to bind. bind checks that the TextView with
 * R.id.tv_text_aebmvr exists below the root before constructing the binding, and throws a
 * NullPointerException naming the id if it does not. Bindings are immutable once built, each
 * holding one root and its child.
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

public final class WefComJalterelDapingKubedbc53ActivityDduvnj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed present: bind constructs the binding only after finding this view.
   */
  @NonNull
  public final TextView tvTextAebmvr;

  private WefComJalterelDapingKubedbc53ActivityDduvnj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAebmvr) {
    this.rootView = rootView;
    this.tvTextAebmvr = tvTextAebmvr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the caller decides where getRoot() is placed.
   */
  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityDduvnj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root, and this method adds it to
   * parent afterwards if asked. parent must be non-null in that case.
   */
  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityDduvnj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_dduvnj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityDduvnj9Binding bind(
      @NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block to the error path. A found view returns from
    // inside the block.
    missingId: {
      id = R.id.tv_text_aebmvr;
      TextView tvTextAebmvr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAebmvr == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout. Otherwise
      // ClassCastException is thrown.
      return new WefComJalterelDapingKubedbc53ActivityDduvnj9Binding((LinearLayout) rootView,
          tvTextAebmvr);
    }
    // The id that failed is turned into its resource name and appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
