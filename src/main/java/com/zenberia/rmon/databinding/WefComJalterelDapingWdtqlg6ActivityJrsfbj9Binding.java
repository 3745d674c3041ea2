/*
 * Binds the layout wef_com_jalterel_daping_wdtqlg6_activity_jrsfbj9 to a LinearLayout root and one
 * TextView. Both inflate overloads end in bind, which looks the TextView up by id. It either
 * builds the binding or throws with the missing id's name, so no instance holds a null view.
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

public final class WefComJalterelDapingWdtqlg6ActivityJrsfbj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from R.id.tv_text_ysnofl, searched among the root's descendants.
   */
  @NonNull
  public final TextView tvTextYsnofl;

  private WefComJalterelDapingWdtqlg6ActivityJrsfbj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYsnofl) {
    this.rootView = rootView;
    this.tvTextYsnofl = tvTextYsnofl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityJrsfbj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityJrsfbj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the layout's own root, not the parent. Attaching
    // happens separately through addView, and bind still receives that layout root.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_jrsfbj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityJrsfbj9Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the id that was
    // searched for.
    missingId: {
      id = R.id.tv_text_ysnofl;
      TextView tvTextYsnofl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYsnofl == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new WefComJalterelDapingWdtqlg6ActivityJrsfbj9Binding((LinearLayout) rootView, tvTextYsnofl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the name of the form
    // package:id/tv_text_ysnofl.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
