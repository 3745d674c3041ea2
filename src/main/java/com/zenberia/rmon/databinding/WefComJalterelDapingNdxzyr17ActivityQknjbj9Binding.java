/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with one TextView child.
 * Both inflate overloads build the view tree and pass it to bind. bind finds the TextView by id
 * and returns the binding, or throws NullPointerException if the TextView is absent.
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

public final class WefComJalterelDapingNdxzyr17ActivityQknjbj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFmoyzd;

  private WefComJalterelDapingNdxzyr17ActivityQknjbj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFmoyzd) {
    this.rootView = rootView;
    this.tvTextFmoyzd = tvTextFmoyzd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityQknjbj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityQknjbj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout params. The
    // explicit addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_qknjbj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityQknjbj9Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw.
    missingId: {
      id = R.id.tv_text_fmoyzd;
      TextView tvTextFmoyzd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFmoyzd == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new WefComJalterelDapingNdxzyr17ActivityQknjbj9Binding((LinearLayout) rootView,
          tvTextFmoyzd);
    }
    // The id that failed is turned into its full resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
