/*
 * Inflates or binds the wef_com_jalterel_daping_xtjqedc55_activity_iazzld3 layout: both inflate
 * overloads hand the tree to bind, which finds the single TextView by id below the root and wraps
 * the two views in a new instance. Binding fails with an exception when that TextView is absent,
 * never returning a partial result.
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

public final class WefComJalterelDapingXtjqedc55ActivityIazzld3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXclaop;

  private WefComJalterelDapingXtjqedc55ActivityIazzld3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXclaop) {
    this.rootView = rootView;
    this.tvTextXclaop = tvTextXclaop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityIazzld3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityIazzld3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies layout params, and addView
    // below attaches, needing a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xtjqedc55_activity_iazzld3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityIazzld3Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_xclaop;
      TextView tvTextXclaop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXclaop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WefComJalterelDapingXtjqedc55ActivityIazzld3Binding((LinearLayout) rootView,
          tvTextXclaop);
    }
    // For example com.zenberia.rmon:id/tv_text_xclaop, giving the error the view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
