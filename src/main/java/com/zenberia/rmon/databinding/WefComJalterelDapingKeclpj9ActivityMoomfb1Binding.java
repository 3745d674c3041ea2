/*
 * Gives typed access to a layout with a LinearLayout root and one TextView. Callers use inflate to
 * build the views or bind to wrap an existing root. inflate always ends in bind, which does the
 * single id lookup and then either returns a holder with both views or throws.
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

public final class WefComJalterelDapingKeclpj9ActivityMoomfb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a constructed instance, because bind checks it before calling the constructor.
   */
  @NonNull
  public final TextView tvTextTxixav;

  private WefComJalterelDapingKeclpj9ActivityMoomfb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTxixav) {
    this.rootView = rootView;
    this.tvTextTxixav = tvTextTxixav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityMoomfb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityMoomfb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root layout params from that parent without attaching it;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_moomfb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityMoomfb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_txixav;
      TextView tvTextTxixav = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTxixav == null) {
        break missingId;
      }

      return new WefComJalterelDapingKeclpj9ActivityMoomfb1Binding((LinearLayout) rootView,
          tvTextTxixav);
    }
    // Thrown when the TextView is missing from the tree; the message carries the resource name of
    // that id.
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
