/*
 * Gives typed access to a LinearLayout root and its single TextView child. inflate builds the view
 * tree, adds it to the parent only on request, and passes the root to bind. bind finds the child
 * by id and constructs this binding only when the child exists.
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

public final class WefComJalterelDapingHxbazl11ActivityIwfmsb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQjrvsc;

  private WefComJalterelDapingHxbazl11ActivityIwfmsb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQjrvsc) {
    this.rootView = rootView;
    this.tvTextQjrvsc = tvTextQjrvsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityIwfmsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityIwfmsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a supplied parent contributes layout params. The
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hxbazl11_activity_iwfmsb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityIwfmsb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips construction and keeps id for the error
    // message.
    missingId: {
      id = R.id.tv_text_qjrvsc;
      TextView tvTextQjrvsc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQjrvsc == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws.
      return new WefComJalterelDapingHxbazl11ActivityIwfmsb1Binding((LinearLayout) rootView,
          tvTextQjrvsc);
    }
    // The exception names the missing view through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
              .concat(missingId));
  }
}
