/*
 * Holds the root LinearLayout and one TextView of a layout resource as final fields. Callers
 * either inflate the layout with the static inflate overloads or hand an existing view to bind.
 * Both routes end in bind, which checks that the TextView exists before calling the private
 * constructor.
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

public final class WefComJalterelDapingKebgufc57ActivityXikyie4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read it directly; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView tvTextMwolyq;

  private WefComJalterelDapingKebgufc57ActivityXikyie4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMwolyq) {
    this.rootView = rootView;
    this.tvTextMwolyq = tvTextMwolyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityXikyie4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityXikyie4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kebgufc57_activity_xikyie4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityXikyie4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mwolyq;
      TextView tvTextMwolyq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMwolyq == null) {
        break missingId;
      }

      return new WefComJalterelDapingKebgufc57ActivityXikyie4Binding((LinearLayout) rootView,
          tvTextMwolyq);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
