/*
 * Binds one layout, a LinearLayout containing a TextView, to typed fields. Whether the caller
 * inflates through either overload or supplies its own root to bind, construction goes through
 * bind's lookup, so the TextView field is set whenever an instance exists.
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

public final class WefComJalterelDapingUwgqqlb37ActivityJsegmc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWsiwdx;

  private WefComJalterelDapingUwgqqlb37ActivityJsegmc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWsiwdx) {
    this.rootView = rootView;
    this.tvTextWsiwdx = tvTextWsiwdx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityJsegmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityJsegmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; the parent only supplies layout parameters here, and the
    // attach decision follows.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_jsegmc2, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityJsegmc2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit to the error path while keeping id for the message.
    missingId: {
      id = R.id.tv_text_wsiwdx;
      TextView tvTextWsiwdx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWsiwdx == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new WefComJalterelDapingUwgqqlb37ActivityJsegmc2Binding((LinearLayout) rootView,
          tvTextWsiwdx);
    }
    // The thrown message joins the decoded prefix with the resource name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
