/*
 * Holds one inflated layout whose root is a LinearLayout with a single TextView child, and exposes
 * both views. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * TextView by id and builds the binding, or throws NullPointerException naming that id.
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

public final class WefComJalterelDapingUwgqqlb37ActivitySxcudh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLuarnc;

  private WefComJalterelDapingUwgqqlb37ActivitySxcudh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLuarnc) {
    this.rootView = rootView;
    this.tvTextLuarnc = tvTextLuarnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivitySxcudh7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivitySxcudh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always receives the layout's own
    // root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_sxcudh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivitySxcudh7Binding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside this labeled block, so the lines after it run only
    // when the child was not found.
    missingId: {
      id = R.id.tv_text_luarnc;
      TextView tvTextLuarnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLuarnc == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new WefComJalterelDapingUwgqqlb37ActivitySxcudh7Binding((LinearLayout) rootView,
          tvTextLuarnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
