/*
 * Binds layout wef_com_jalterel_daping_drtlbkb36_activity_hojrkg6 to a LinearLayout root and its
 * one TextView. Both inflate overloads delegate to bind, which resolves the child by id, casts the
 * root and returns the immutable holder, or throws NullPointerException naming the id that was not
 * found.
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

public final class WefComJalterelDapingDrtlbkb36ActivityHojrkg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because bind throws before construction whenever the lookup for tv_text_pgxlrd
   * returns null.
   */
  @NonNull
  public final TextView tvTextPgxlrd;

  private WefComJalterelDapingDrtlbkb36ActivityHojrkg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPgxlrd) {
    this.rootView = rootView;
    this.tvTextPgxlrd = tvTextPgxlrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityHojrkg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityHojrkg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, as attach is false here; attaching is done
    // explicitly below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_hojrkg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityHojrkg6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_pgxlrd;
      TextView tvTextPgxlrd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPgxlrd == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new WefComJalterelDapingDrtlbkb36ActivityHojrkg6Binding((LinearLayout) rootView,
          tvTextPgxlrd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message consists of the StringDecoder.prefix result followed by the full resource name
    // of the missing id.
    throw new NullPointerException(StringDecoder.prefix("", "").concat(missingId));
  }
}
