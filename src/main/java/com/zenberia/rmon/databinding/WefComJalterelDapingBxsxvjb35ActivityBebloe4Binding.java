/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView, tvTextFgccjh. Both inflate overloads end in bind, which looks that TextView up by id
 * and either builds the instance or throws.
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

public final class WefComJalterelDapingBxsxvjb35ActivityBebloe4Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvTextFgccjh;

  private WefComJalterelDapingBxsxvjb35ActivityBebloe4Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFgccjh) {
    this.rootView = rootView;
    this.tvTextFgccjh = tvTextFgccjh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBxsxvjb35ActivityBebloe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBxsxvjb35ActivityBebloe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view, since true would return parent
    // instead, while parent can still shape its layout params.
    View root =
        inflater.inflate(
            R.layout.wef_com_jalterel_daping_bxsxvjb35_activity_bebloe4, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBxsxvjb35ActivityBebloe4Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so id still holds the id that was not found
    // when the throw below runs.
    missingId:
    {
      id = R.id.tv_text_fgccjh;
      TextView tvTextFgccjh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFgccjh == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new WefComJalterelDapingBxsxvjb35ActivityBebloe4Binding((LinearLayout) rootView,
          tvTextFgccjh);
    }
    // The exception message ends with the resource name of that missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
