/*
 * Gives typed access to a layout whose root is a LinearLayout with a single required TextView. The
 * inflate overloads build the tree and route its root into bind. bind looks up the TextView by id,
 * then builds the binding, or throws naming the id it did not find.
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

public final class WefComJalterelDapingKwcnicb28ActivityUabcki8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVizcxl;

  private WefComJalterelDapingKwcnicb28ActivityUabcki8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVizcxl) {
    this.rootView = rootView;
    this.tvTextVizcxl = tvTextVizcxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityUabcki8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the inflated root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityUabcki8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, while a non-null parent still yields
    // layout params. Adding to parent is done manually, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_uabcki8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityUabcki8Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view is missing.
    missingId: {
      id = R.id.tv_text_vizcxl;
      TextView tvTextVizcxl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVizcxl == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout.
      return new WefComJalterelDapingKwcnicb28ActivityUabcki8Binding((LinearLayout) rootView,
          tvTextVizcxl);
    }
    // id was set just before the lookup that failed, so its resource name identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
