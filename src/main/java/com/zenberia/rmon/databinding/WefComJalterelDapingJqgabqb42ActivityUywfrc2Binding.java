/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its one TextView as a public
 * field. Both inflate overloads end in bind, which looks the TextView up by id under the root and
 * either builds the binding through the private constructor or throws, so a returned binding
 * always carries the text view that was found.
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

public final class WefComJalterelDapingJqgabqb42ActivityUywfrc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKtsmfb;

  private WefComJalterelDapingJqgabqb42ActivityUywfrc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextKtsmfb) {
    this.rootView = rootView;
    this.tvTextKtsmfb = tvTextKtsmfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingJqgabqb42ActivityUywfrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingJqgabqb42ActivityUywfrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // false here and done by addView below, so root is the inflated layout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_uywfrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingJqgabqb42ActivityUywfrc2Binding bind(@NonNull View rootView) {
    // Falls through to the exception with the resource name of the missing view.
    int id;
    missingId: {
      // The id is assigned before the lookup, and outside any inner scope, so the code after the
      // block can still turn it into a resource name.
      id = R.id.tv_text_ktsmfb;
      TextView tvTextKtsmfb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKtsmfb == null) {
        break missingId;
      }

      return new WefComJalterelDapingJqgabqb42ActivityUywfrc2Binding((LinearLayout) rootView,
          tvTextKtsmfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
