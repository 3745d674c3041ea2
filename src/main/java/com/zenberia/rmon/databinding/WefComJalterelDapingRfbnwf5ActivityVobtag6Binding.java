/*
 * Wraps an inflated layout rooted in a LinearLayout and exposes its single bound TextView,
 * tvTextWxxwht. The two inflate methods both route through bind. bind looks the TextView up by id
 * and builds a holder whose fields never change, or throws if the child is absent.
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

public final class WefComJalterelDapingRfbnwf5ActivityVobtag6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWxxwht;

  private WefComJalterelDapingRfbnwf5ActivityVobtag6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWxxwht) {
    this.rootView = rootView;
    this.tvTextWxxwht = tvTextWxxwht;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityVobtag6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityVobtag6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added manually instead. The result is
    // therefore the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_vobtag6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityVobtag6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_wxxwht;
      TextView tvTextWxxwht = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWxxwht == null) {
        break missingId;
      }

      // Binding succeeds only when the layout's top element really is a LinearLayout; otherwise
      // this cast throws ClassCastException.
      return new WefComJalterelDapingRfbnwf5ActivityVobtag6Binding((LinearLayout) rootView,
          tvTextWxxwht);
    }
    String missingId = StringDecoder.decode("", "")
            .concat(rootView.getResources().getResourceName(id));
    // The resource name of the id that was not found is appended to a decoded prefix, so the
    // thrown error points at the missing view.
    throw new NullPointerException(missingId);
  }
}
