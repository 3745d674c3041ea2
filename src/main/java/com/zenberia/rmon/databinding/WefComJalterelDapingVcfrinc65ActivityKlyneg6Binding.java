/*
 * Binds a layout with a LinearLayout root holding one TextView, and keeps both as fields. Each
 * inflate overload inflates the layout and hands the resulting root to bind. bind returns a
 * binding for the TextView it finds by id, or throws NullPointerException naming that id.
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

public final class WefComJalterelDapingVcfrinc65ActivityKlyneg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBpzjzg;

  private WefComJalterelDapingVcfrinc65ActivityKlyneg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBpzjzg) {
    this.rootView = rootView;
    this.tvTextBpzjzg = tvTextBpzjzg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityKlyneg6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityKlyneg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false means the root that bind sees is the layout's
    // own. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_klyneg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityKlyneg6Binding bind(@NonNull View rootView) {
    int id;
    // A found view returns from within this block, while a null result breaks out to the exception
    // code.
    missingId: {
      id = R.id.tv_text_bpzjzg;
      TextView tvTextBpzjzg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBpzjzg == null) {
        break missingId;
      }

      // There is no type check before this cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new WefComJalterelDapingVcfrinc65ActivityKlyneg6Binding((LinearLayout) rootView,
          tvTextBpzjzg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
