/*
 * Holds the LinearLayout root of one inflated layout and the one TextView found in it. Every
 * creation path goes through bind, which searches for the TextView by id. Bind returns a new
 * instance only when the search succeeds; otherwise it throws. Callers get either a complete
 * binding or an exception, never a partly filled object.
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

public final class WefComJalterelDapingSbrcdzb51ActivityRmsbgd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOfnhcw;

  private WefComJalterelDapingSbrcdzb51ActivityRmsbgd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOfnhcw) {
    this.rootView = rootView;
    this.tvTextOfnhcw = tvTextOfnhcw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityRmsbgd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityRmsbgd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false here makes inflate return the new root. The parent only supplies
    // layout params, and attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_rmsbgd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityRmsbgd3Binding bind(@NonNull View rootView) {
    // Leaves the block to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ofnhcw;
      TextView tvTextOfnhcw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOfnhcw == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element has that type. A different root
      // type throws ClassCastException here.
      return new WefComJalterelDapingSbrcdzb51ActivityRmsbgd3Binding((LinearLayout) rootView,
          tvTextOfnhcw);
    }
    // Reached only through the break above, with id set to the TextView's id. Its resource name
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
