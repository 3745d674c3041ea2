/*
 * Wraps a layout with a LinearLayout root and a single TextView child, exposing both as typed
 * references. inflate builds the view tree and hands it to bind, which resolves the TextView by id
 * before the private constructor runs, so every instance holds both views.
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

public final class WefComJalterelDapingUnbkyvb47ActivityYhjhfh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTowdiw;

  private WefComJalterelDapingUnbkyvb47ActivityYhjhfh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTowdiw) {
    this.rootView = rootView;
    this.tvTextTowdiw = tvTextTowdiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUnbkyvb47ActivityYhjhfh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUnbkyvb47ActivityYhjhfh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent set layout parameters while the caller decides about
    // attachment on the next line.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_unbkyvb47_activity_yhjhfh7, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUnbkyvb47ActivityYhjhfh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor but keeps id set to the resource
    // that could not be found.
    missingId: {
      id = R.id.tv_text_towdiw;
      TextView tvTextTowdiw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTowdiw == null) {
        break missingId;
      }

      return new WefComJalterelDapingUnbkyvb47ActivityYhjhfh7Binding((LinearLayout) rootView,
          tvTextTowdiw);
    }
    // The resource name of the failed id is appended to the decoded prefix to build the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
