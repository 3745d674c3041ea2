/*
 * Exposes a LinearLayout root and its one TextView from an inflated layout as typed fields. Both
 * inflate overloads inflate the tree and delegate to bind. bind locates the TextView by id and
 * either constructs the binding or throws NullPointerException if that child cannot be found.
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

public final class WefComJalterelDapingNdxzyr17ActivityUasbdb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWuhwbe;

  private WefComJalterelDapingNdxzyr17ActivityUasbdb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWuhwbe) {
    this.rootView = rootView;
    this.tvTextWuhwbe = tvTextWuhwbe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityUasbdb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityUasbdb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent contributes only layout params during inflation.
    // Attaching is left to the addView in the branch below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_uasbdb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityUasbdb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup bypasses the return, so the method ends
    // in the throw.
    missingId: {
      id = R.id.tv_text_wuhwbe;
      TextView tvTextWuhwbe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWuhwbe == null) {
        break missingId;
      }

      // This cast holds only while the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new WefComJalterelDapingNdxzyr17ActivityUasbdb1Binding((LinearLayout) rootView,
          tvTextWuhwbe);
    }
    // The failing id is converted to its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
