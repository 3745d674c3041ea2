/*
 * Exposes one inflated layout through typed fields: inflate creates the view tree and optionally
 * adds it to a parent, and bind locates the TextView tvTextUxvews under the root and stores it
 * with the LinearLayout root. A missing child id makes bind throw.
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

public final class WefComJalterelDapingNdxzyr17ActivityBnwvng6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUxvews;

  private WefComJalterelDapingNdxzyr17ActivityBnwvng6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUxvews) {
    this.rootView = rootView;
    this.tvTextUxvews = tvTextUxvews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityBnwvng6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityBnwvng6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root, not parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_bnwvng6, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityBnwvng6Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view was not found.
    missingId: {
      // id stays in scope after the block so the error path can report it.
      id = R.id.tv_text_uxvews;
      TextView tvTextUxvews = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUxvews == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WefComJalterelDapingNdxzyr17ActivityBnwvng6Binding((LinearLayout) rootView,
          tvTextUxvews);
    }
    // getResourceName maps the numeric id to its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
