/*
 * Turns one layout into an object holding its LinearLayout root and the single TextView under it.
 * Inflate produces the view tree, optionally adds it to a parent, and hands it to bind. Bind
 * either finds the TextView and builds the binding or fails with the missing id's name. Both
 * fields are final and set once.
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

public final class WefComJalterelDapingSbrcdzb51ActivityQtochj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUropyc;

  private WefComJalterelDapingSbrcdzb51ActivityQtochj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUropyc) {
    this.rootView = rootView;
    this.tvTextUropyc = tvTextUropyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityQtochj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityQtochj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not the parent. That root is what bind
    // needs, even when the caller asked for attaching.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_qtochj9, parent, false);
    // The root is added as the parent's last child only on request. A true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityQtochj9Binding bind(@NonNull View rootView) {
    // Leaves the block to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_uropyc;
      TextView tvTextUropyc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUropyc == null) {
        break missingId;
      }

      return new WefComJalterelDapingSbrcdzb51ActivityQtochj9Binding((LinearLayout) rootView,
          tvTextUropyc);
    }
    // The numeric id is turned back into its resource name so the error names the absent view.
    // This lookup runs only after the search has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
