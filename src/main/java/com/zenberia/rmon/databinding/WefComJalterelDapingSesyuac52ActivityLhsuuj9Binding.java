/*
 * Wraps an inflated layout with a LinearLayout root and keeps a direct reference to its one
 * TextView, so callers skip repeated id lookups. Inflation in either overload flows into bind,
 * which finds the child, checks it exists and builds the binding. Nothing is cached between calls,
 * so each call yields a new binding for its own view tree.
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

public final class WefComJalterelDapingSesyuac52ActivityLhsuuj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws instead of building a binding without this
   * view.
   */
  @NonNull
  public final TextView tvTextEgxlel;

  private WefComJalterelDapingSesyuac52ActivityLhsuuj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEgxlel) {
    this.rootView = rootView;
    this.tvTextEgxlel = tvTextEgxlel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityLhsuuj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityLhsuuj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sesyuac52_activity_lhsuuj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityLhsuuj9Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_egxlel;
      TextView tvTextEgxlel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEgxlel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new WefComJalterelDapingSesyuac52ActivityLhsuuj9Binding((LinearLayout) rootView,
          tvTextEgxlel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
