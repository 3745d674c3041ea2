/*
 * Holds typed references to a LinearLayout root and its one TextView from a single layout. The
 * inflate overloads inflate the layout and call bind, which searches the root's children for the
 * TextView id and builds the binding, or throws if the view is not there.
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

public final class WefComJalterelDapingGcoqwz25ActivityVertuf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJpasgx;

  private WefComJalterelDapingGcoqwz25ActivityVertuf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJpasgx) {
    this.rootView = rootView;
    this.tvTextJpasgx = tvTextJpasgx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityVertuf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityVertuf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only shapes the layout params, and adding to
    // the parent happens below only when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gcoqwz25_activity_vertuf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityVertuf5Binding bind(@NonNull View rootView) {
    int id;
    // A missing view makes break exit this labeled block, so the code below can report the id that
    // was searched for.
    missingId: {
      id = R.id.tv_text_jpasgx;
      TextView tvTextJpasgx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJpasgx == null) {
        break missingId;
      }

      // bind requires a LinearLayout root, and any other view type makes this cast throw
      // ClassCastException.
      return new WefComJalterelDapingGcoqwz25ActivityVertuf5Binding((LinearLayout) rootView,
          tvTextJpasgx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message consists of the StringDecoder.decode output followed by the resource name of the
    // id that was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
