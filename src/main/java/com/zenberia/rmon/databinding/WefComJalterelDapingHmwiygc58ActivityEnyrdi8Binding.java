/*
 * Binds this layout's LinearLayout root and its one TextView so callers reach them as fields
 * instead of searching by id. Both inflate overloads build the view tree and hand it to bind. bind
 * looks the TextView up under the root and either returns a new binding or throws. The private
 * constructor is reached only through bind.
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

public final class WefComJalterelDapingHmwiygc58ActivityEnyrdi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEcewfz;

  private WefComJalterelDapingHmwiygc58ActivityEnyrdi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEcewfz) {
    this.rootView = rootView;
    this.tvTextEcewfz = tvTextEcewfz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingHmwiygc58ActivityEnyrdi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHmwiygc58ActivityEnyrdi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params come from it without attaching;
    // attaching, when asked, happens next, before bind runs.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hmwiygc58_activity_enyrdi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHmwiygc58ActivityEnyrdi8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ecewfz;
      TextView tvTextEcewfz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEcewfz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new WefComJalterelDapingHmwiygc58ActivityEnyrdi8Binding((LinearLayout) rootView,
          tvTextEcewfz);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    // Throwing here means bind never returns null; the message is the decoded text followed by the
    // full resource name of the id whose lookup failed.
    throw new NullPointerException(missingId);
  }
}
