/*
 * Binds one layout resource to typed references: the inflate overloads inflate it and pass the
 * root to bind, which looks up the TextView tvTextOrgsgy by id, keeps it with the LinearLayout
 * root, and throws if the view cannot be found.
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

public final class WefComJalterelDapingNdxzyr17ActivityCggmcf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOrgsgy;

  private WefComJalterelDapingNdxzyr17ActivityCggmcf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOrgsgy) {
    this.rootView = rootView;
    this.tvTextOrgsgy = tvTextOrgsgy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityCggmcf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityCggmcf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so inflate returns the layout's root for bind; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_cggmcf5, parent, false);
    if (attachToParent) {
      // This call needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityCggmcf5Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view was not found.
    missingId: {
      // Kept outside the block so the failure path can still name the id.
      id = R.id.tv_text_orgsgy;
      TextView tvTextOrgsgy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOrgsgy == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new WefComJalterelDapingNdxzyr17ActivityCggmcf5Binding((LinearLayout) rootView,
          tvTextOrgsgy);
    }
    // Reached only by the break; the missing id's full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
