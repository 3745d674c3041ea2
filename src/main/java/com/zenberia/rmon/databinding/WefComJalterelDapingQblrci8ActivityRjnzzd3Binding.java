/*
 * Binds one layout, which must have a LinearLayout root, to its single TextView. Both inflate
 * overloads route into bind, which can also take an already inflated view. bind looks up the
 * TextView and, if it is absent, throws a NullPointerException that carries the missing id's name.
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

public final class WefComJalterelDapingQblrci8ActivityRjnzzd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by the constructor, which runs only after bind's lookup returned a view, so this
   * is never null.
   */
  @NonNull
  public final TextView tvTextGqidsu;

  private WefComJalterelDapingQblrci8ActivityRjnzzd3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGqidsu) {
    this.rootView = rootView;
    this.tvTextGqidsu = tvTextGqidsu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityRjnzzd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityRjnzzd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as a source of layout params while attach stays false; the addView
    // below attaches the root when attachToParent asks for it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qblrci8_activity_rjnzzd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityRjnzzd3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_gqidsu;
      TextView tvTextGqidsu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGqidsu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new WefComJalterelDapingQblrci8ActivityRjnzzd3Binding((LinearLayout) rootView,
          tvTextGqidsu);
    }
    // Converts the numeric id to a resource name so the thrown message can identify the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
