/*
 * Wraps a layout made of a LinearLayout root and one TextView in an object exposing both. Both
 * inflate overloads end by calling bind on the inflated root. bind finds the TextView by id,
 * returning a new instance or throwing NullPointerException with that id's resource name, so every
 * instance holds non-null views.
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

public final class WefComJalterelDapingKwcnicb28ActivityEgdsfc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBhuezt;

  private WefComJalterelDapingKwcnicb28ActivityEgdsfc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBhuezt) {
    this.rootView = rootView;
    this.tvTextBhuezt = tvTextBhuezt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityEgdsfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityEgdsfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; the parent supplies layout
    // params, and addView below handles attachment.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_egdsfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityEgdsfc2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error with its resource name.
    int id;
    missingId: {
      // The id is saved first, so the code past the labeled block knows which lookup failed.
      id = R.id.tv_text_bhuezt;
      TextView tvTextBhuezt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBhuezt == null) {
        break missingId;
      }

      // Unless the root is a LinearLayout, this cast throws ClassCastException.
      return new WefComJalterelDapingKwcnicb28ActivityEgdsfc2Binding((LinearLayout) rootView,
          tvTextBhuezt);
    }
    // This maps the id to a full name like package:id/tv_text_bhuezt, so the message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
