/*
 * Wraps an inflated layout made of a LinearLayout root and a single TextView child. Both inflate
 * overloads inflate the resource and pass its root on to bind. bind finds the TextView by id and
 * returns a binding, or throws NullPointerException naming the missing id.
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

public final class WefComJalterelDapingVcfrinc65ActivityJpgpnc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPshxul;

  private WefComJalterelDapingVcfrinc65ActivityJpgpnc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPshxul) {
    this.rootView = rootView;
    this.tvTextPshxul = tvTextPshxul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityJpgpnc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityJpgpnc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached while inflating, so bind receives the inflated root itself. If
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_jpgpnc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityJpgpnc2Binding bind(@NonNull View rootView) {
    int id;
    // On success the method returns inside this labeled block, so the code after it runs only when
    // the TextView is absent.
    missingId: {
      id = R.id.tv_text_pshxul;
      TextView tvTextPshxul = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPshxul == null) {
        break missingId;
      }

      return new WefComJalterelDapingVcfrinc65ActivityJpgpnc2Binding((LinearLayout) rootView,
          tvTextPshxul);
    }
    // getResourceName gives the full resource name for the id, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
