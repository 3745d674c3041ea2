/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads build the view tree and hand it to bind, which finds the TextView by id and either
 * returns the binding or throws if that view is absent.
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

public final class WefComJalterelDapingUnbkyvb47ActivityEnaawc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFxvegx;

  private WefComJalterelDapingUnbkyvb47ActivityEnaawc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFxvegx) {
    this.rootView = rootView;
    this.tvTextFxvegx = tvTextFxvegx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUnbkyvb47ActivityEnaawc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUnbkyvb47ActivityEnaawc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false takes layout params from it without adding the view; the
    // view is added only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_unbkyvb47_activity_enaawc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUnbkyvb47ActivityEnaawc2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.tv_text_fxvegx;
      TextView tvTextFxvegx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFxvegx == null) {
        break missingId;
      }

      return new WefComJalterelDapingUnbkyvb47ActivityEnaawc2Binding((LinearLayout) rootView,
          tvTextFxvegx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
