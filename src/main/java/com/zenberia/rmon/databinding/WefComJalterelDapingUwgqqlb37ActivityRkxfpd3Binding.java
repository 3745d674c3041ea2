/*
 * Binds a layout with a LinearLayout root and one TextView to typed fields. The inflate overloads
 * inflate the tree and pass it to bind, which finds the TextView by id before constructing, so a
 * missing view raises an exception rather than producing a binding with that field unset.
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

public final class WefComJalterelDapingUwgqqlb37ActivityRkxfpd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDmhgej;

  private WefComJalterelDapingUwgqqlb37ActivityRkxfpd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDmhgej) {
    this.rootView = rootView;
    this.tvTextDmhgej = tvTextDmhgej;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityRkxfpd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityRkxfpd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout parameters only, because attachToRoot is false;
    // attaching is handled next.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_rkxfpd3, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingUwgqqlb37ActivityRkxfpd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept in scope so the error path can look up its resource name.
      id = R.id.tv_text_dmhgej;
      TextView tvTextDmhgej = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDmhgej == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new WefComJalterelDapingUwgqqlb37ActivityRkxfpd3Binding((LinearLayout) rootView,
          tvTextDmhgej);
    }
    // Reached only on a failed lookup; the text joins the decoded prefix and the missing resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
