/*
 * Binds a layout whose root is a LinearLayout holding a single TextView, and exposes both views.
 * Each inflate overload inflates the layout and passes the result to bind. bind either returns a
 * binding for the found TextView or throws NullPointerException that names the id it could not
 * find.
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

public final class WefComJalterelDapingUwgqqlb37ActivityYmiryj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOqaqzy;

  private WefComJalterelDapingUwgqqlb37ActivityYmiryj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOqaqzy) {
    this.rootView = rootView;
    this.tvTextOqaqzy = tvTextOqaqzy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityYmiryj9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityYmiryj9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always sees the inflated
    // root itself. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_ymiryj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityYmiryj9Binding bind(@NonNull View rootView) {
    int id;
    // When the child is found, the method returns from inside this block. A null lookup breaks out
    // of the block to build the exception.
    missingId: {
      id = R.id.tv_text_oqaqzy;
      TextView tvTextOqaqzy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOqaqzy == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with a different root type fails here with
      // ClassCastException.
      return new WefComJalterelDapingUwgqqlb37ActivityYmiryj9Binding((LinearLayout) rootView,
          tvTextOqaqzy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
