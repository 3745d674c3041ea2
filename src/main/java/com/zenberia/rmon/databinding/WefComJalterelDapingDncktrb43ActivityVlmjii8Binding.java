/*
 * Binds layout wef_com_jalterel_daping_dncktrb43_activity_vlmjii8 to its LinearLayout root and its
 * one TextView, so callers skip repeated view lookups. Both inflate overloads end in bind, which
 * finds the child by id, casts the root and builds the immutable holder, or else throws
 * NullPointerException naming the missing id.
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

public final class WefComJalterelDapingDncktrb43ActivityVlmjii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, because bind throws before calling the constructor if no child
   * with id tv_text_ozhtzw is found.
   */
  @NonNull
  public final TextView tvTextOzhtzw;

  private WefComJalterelDapingDncktrb43ActivityVlmjii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOzhtzw) {
    this.rootView = rootView;
    this.tvTextOzhtzw = tvTextOzhtzw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityVlmjii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityVlmjii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root;
    // attaching happens separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_dncktrb43_activity_vlmjii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityVlmjii8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ozhtzw;
      TextView tvTextOzhtzw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOzhtzw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // lookup has already succeeded.
      return new WefComJalterelDapingDncktrb43ActivityVlmjii8Binding((LinearLayout) rootView,
          tvTextOzhtzw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever StringDecoder.prefix returns, followed by the full resource name of
    // the missing id.
    throw new NullPointerException(StringDecoder.prefix("", "").concat(missingId));
  }
}
