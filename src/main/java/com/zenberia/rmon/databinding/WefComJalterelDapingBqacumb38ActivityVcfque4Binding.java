/*
 * Binds a layout whose LinearLayout root holds one TextView and keeps both in final fields. The
 * one-argument inflate calls the three-argument form with a null parent and false. That form
 * inflates, optionally attaches to parent, and calls bind. bind locates the TextView by id and
 * either builds the binding or throws naming the missing id.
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

public final class WefComJalterelDapingBqacumb38ActivityVcfque4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNfwruc;

  private WefComJalterelDapingBqacumb38ActivityVcfque4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNfwruc) {
    this.rootView = rootView;
    this.tvTextNfwruc = tvTextNfwruc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityVcfque4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityVcfque4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets it shape the root's layout params; attaching stays false so the only
    // attach is the explicit addView below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_bqacumb38_activity_vcfque4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityVcfque4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_nfwruc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // An unchecked cast: if the layout's root is not a LinearLayout, this throws
      // ClassCastException.
      return new WefComJalterelDapingBqacumb38ActivityVcfque4Binding((LinearLayout) rootView,
          textView);
    }
    // Since id was assigned before the lookup, the message carries the resource name of the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
