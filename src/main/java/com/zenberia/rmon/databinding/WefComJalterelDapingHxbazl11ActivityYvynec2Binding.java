/*
 * Holds typed references to an inflated layout: a LinearLayout root and one TextView inside it.
 * inflate builds the tree from the layout resource and hands the root to bind. bind resolves the
 * TextView by id, or throws an exception naming the missing id.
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

public final class WefComJalterelDapingHxbazl11ActivityYvynec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNelece;

  private WefComJalterelDapingHxbazl11ActivityYvynec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNelece) {
    this.rootView = rootView;
    this.tvTextNelece = tvTextNelece;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityYvynec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityYvynec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still uses parent for layout parameters without attaching. The explicit
    // addView then attaches the root once, only when attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hxbazl11_activity_yvynec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityYvynec2Binding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for a missing child: break skips the return and falls through
    // to the throw. rootView must be a LinearLayout, or the cast fails.
    missingId: {
      id = R.id.tv_text_nelece;
      TextView tvTextNelece = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNelece == null) {
        break missingId;
      }

      return new WefComJalterelDapingHxbazl11ActivityYvynec2Binding((LinearLayout) rootView,
          tvTextNelece);
    }
    // The id still holds the value that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
