/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with one TextView child.
 * Both inflate overloads build the view tree and pass it to bind, which finds the TextView by id
 * or throws an error naming the id it could not find.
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

public final class WefComJalterelDapingAngdgjc61ActivityUxvvwi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEwmtut;

  private WefComJalterelDapingAngdgjc61ActivityUxvvwi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEwmtut) {
    this.rootView = rootView;
    this.tvTextEwmtut = tvTextEwmtut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityUxvvwi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityUxvvwi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_uxvvwi8, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityUxvvwi8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ewmtut;
      TextView tvTextEwmtut = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEwmtut == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComJalterelDapingAngdgjc61ActivityUxvvwi8Binding((LinearLayout) rootView,
          tvTextEwmtut);
    }
    // This line is reached only after the break, so id still holds the child id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
