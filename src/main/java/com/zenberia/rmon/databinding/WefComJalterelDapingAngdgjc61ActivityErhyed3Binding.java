/*
 * Gives typed access to one TextView in a layout whose root is a LinearLayout. inflate builds the
 * view tree and hands its root to bind; bind looks up the TextView by id and either wraps both
 * views in a new binding or throws. Every instance therefore holds non-null views.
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

public final class WefComJalterelDapingAngdgjc61ActivityErhyed3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWbbdra;

  private WefComJalterelDapingAngdgjc61ActivityErhyed3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWbbdra) {
    this.rootView = rootView;
    this.tvTextWbbdra = tvTextWbbdra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityErhyed3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityErhyed3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root is attached separately below, which
    // requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_erhyed3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityErhyed3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wbbdra;
      TextView tvTextWbbdra = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWbbdra == null) {
        break missingId;
      }

      // bind assumes the root view is a LinearLayout; any other root type fails this cast.
      return new WefComJalterelDapingAngdgjc61ActivityErhyed3Binding((LinearLayout) rootView,
          tvTextWbbdra);
    }
    // Reached only by the break; the exception message ends with the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
