/*
 * Binds the layout wef_com_jalterel_daping_wdtqlg6_activity_nmdhoa0 to a LinearLayout root and one
 * TextView, tv_text_ttjcva. The one-argument inflate calls the three-argument one with no parent,
 * and that one hands the inflated root to bind. bind checks that the TextView exists before
 * building the binding, or throws with the missing id's name.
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

public final class WefComJalterelDapingWdtqlg6ActivityNmdhoa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_text_ttjcva by bind; construction never happens without it.
   */
  @NonNull
  public final TextView tvTextTtjcva;

  private WefComJalterelDapingWdtqlg6ActivityNmdhoa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTtjcva) {
    this.rootView = rootView;
    this.tvTextTtjcva = tvTextTtjcva;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityNmdhoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityNmdhoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root; addView then attaches
    // it when asked.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_nmdhoa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityNmdhoa0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id still
    // set.
    missingId: {
      id = R.id.tv_text_ttjcva;
      TextView tvTextTtjcva = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTtjcva == null) {
        break missingId;
      }

      // Valid only while the layout's root element is a LinearLayout; otherwise the cast throws.
      return new WefComJalterelDapingWdtqlg6ActivityNmdhoa0Binding((LinearLayout) rootView, tvTextTtjcva);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix plus the resource name package:id/tv_text_ttjcva.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
