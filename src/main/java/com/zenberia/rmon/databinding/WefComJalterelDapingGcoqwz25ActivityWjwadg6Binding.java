/*
 * Maps one layout to typed fields, namely a LinearLayout root and a single TextView. Both inflate
 * methods produce the view tree and route it through bind, which finds the TextView by id and
 * either constructs the binding or throws with the missing id's name.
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

public final class WefComJalterelDapingGcoqwz25ActivityWjwadg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSomcuq;

  private WefComJalterelDapingGcoqwz25ActivityWjwadg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSomcuq) {
    this.rootView = rootView;
    this.tvTextSomcuq = tvTextSomcuq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityWjwadg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityWjwadg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only provides layout params, and attaching is
    // controlled by attachToParent below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gcoqwz25_activity_wjwadg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityWjwadg6Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the labeled block is left by break, and id keeps the searched id for the
    // error message.
    missingId: {
      id = R.id.tv_text_somcuq;
      TextView tvTextSomcuq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSomcuq == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingGcoqwz25ActivityWjwadg6Binding((LinearLayout) rootView,
          tvTextSomcuq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the text returned by
    // StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
