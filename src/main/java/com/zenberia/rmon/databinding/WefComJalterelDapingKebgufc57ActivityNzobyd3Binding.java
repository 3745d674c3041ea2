/*
 * Binds one layout with a LinearLayout root and a single TextView, exposing the text view as a
 * public final field and the root through getRoot. inflate builds the view tree from the layout
 * resource and passes it to bind; bind checks the tree for the TextView's id and either constructs
 * the binding or throws a NullPointerException with the missing id's name.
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

public final class WefComJalterelDapingKebgufc57ActivityNzobyd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAehgsg;

  private WefComJalterelDapingKebgufc57ActivityNzobyd3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAehgsg) {
    this.rootView = rootView;
    this.tvTextAehgsg = tvTextAehgsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityNzobyd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityNzobyd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the parent only
    // shapes its layout params, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kebgufc57_activity_nzobyd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityNzobyd3Binding bind(
      @NonNull View rootView) {
    // Falls through to the exception with the resource name of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_aehgsg;
      TextView tvTextAehgsg = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout under rootView has no view with this id, so control leaves
      // the block for the exception path.
      if (tvTextAehgsg == null) {
        break missingId;
      }

      return new WefComJalterelDapingKebgufc57ActivityNzobyd3Binding((LinearLayout) rootView,
          tvTextAehgsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
