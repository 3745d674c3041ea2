/*
 * Inflates a layout, or binds an existing view tree, whose root is a LinearLayout with one
 * TextView, and keeps both views for direct access. The inflate overloads both finish in bind.
 * bind looks the TextView up by id and throws NullPointerException naming the id when it is
 * missing, so a built instance always has both views.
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

public final class WefComJalterelDapingKubedbc53ActivityLykcig6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMwcchs;

  private WefComJalterelDapingKubedbc53ActivityLykcig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMwcchs) {
    this.rootView = rootView;
    this.tvTextMwcchs = tvTextMwcchs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityLykcig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityLykcig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. The parent only lends layout params,
    // and the view is attached by addView afterwards when asked.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kubedbc53_activity_lykcig6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKubedbc53ActivityLykcig6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error with its resource name.
    int id;
    missingId: {
      // The id is stored before the search, so the throw after the block can report it.
      id = R.id.tv_text_mwcchs;
      TextView tvTextMwcchs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMwcchs == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a LinearLayout.
      return new WefComJalterelDapingKubedbc53ActivityLykcig6Binding((LinearLayout) rootView,
          tvTextMwcchs);
    }
    // The message gets the full resource name, for example package:id/tv_text_mwcchs, instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
