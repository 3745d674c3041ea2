/*
 * Holds typed references to a layout whose root is a LinearLayout and to one TextView inside it,
 * tvTextFzbjyc. Inflating through either inflate method leads to bind. bind resolves the TextView
 * by id and returns the finished holder, or throws when no such child exists.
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

public final class WefComJalterelDapingRfbnwf5ActivityVtfure4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFzbjyc;

  private WefComJalterelDapingRfbnwf5ActivityVtfure4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFzbjyc) {
    this.rootView = rootView;
    this.tvTextFzbjyc = tvTextFzbjyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityVtfure4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityVtfure4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root stays the inflated layout
    // itself and not the parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_vtfure4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityVtfure4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_fzbjyc;
      TextView tvTextFzbjyc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFzbjyc == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException before
      // a holder exists.
      return new WefComJalterelDapingRfbnwf5ActivityVtfure4Binding((LinearLayout) rootView,
          tvTextFzbjyc);
    }
    String missingId = StringDecoder.decode("", "")
            .concat(rootView.getResources().getResourceName(id));
    // A decoded prefix is followed by the resource name of the unresolved id, so the exception
    // says which child view was missing.
    throw new NullPointerException(missingId);
  }
}
