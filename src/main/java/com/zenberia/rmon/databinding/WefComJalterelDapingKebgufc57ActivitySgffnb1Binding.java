/*
 * Binds one layout resource whose root is a LinearLayout holding a TextView. inflate creates the
 * views, adds the root to a parent if asked, then calls bind. bind resolves the TextView by id and
 * builds the instance through the private constructor, so every instance holds both views.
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

public final class WefComJalterelDapingKebgufc57ActivitySgffnb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind after a non-null lookup, so it is never null in a built instance.
   */
  @NonNull
  public final TextView tvTextTmvpjx;

  private WefComJalterelDapingKebgufc57ActivitySgffnb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTmvpjx) {
    this.rootView = rootView;
    this.tvTextTmvpjx = tvTextTmvpjx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivitySgffnb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivitySgffnb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kebgufc57_activity_sgffnb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivitySgffnb1Binding bind(@NonNull View rootView) {
    int id;
    // break jumps from the null check straight to the throw below, leaving the failed id in id.
    missingId: {
      id = R.id.tv_text_tmvpjx;
      TextView tvTextTmvpjx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTmvpjx == null) {
        break missingId;
      }

      return new WefComJalterelDapingKebgufc57ActivitySgffnb1Binding((LinearLayout) rootView,
          tvTextTmvpjx);
    }
    // The exception text is a prefix from StringDecoder followed by the full resource name of the
    // missing id.
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
