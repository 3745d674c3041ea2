/*
 * Binds a LinearLayout-rooted layout and its one TextView, tvTextSmtcbx, into a holder with final
 * fields. Either inflate method finishes by calling bind. bind searches the root for the
 * TextView's id and returns the holder, or throws when the view cannot be found.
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

public final class WefComJalterelDapingRfbnwf5ActivityXlilgj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSmtcbx;

  private WefComJalterelDapingRfbnwf5ActivityXlilgj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSmtcbx) {
    this.rootView = rootView;
    this.tvTextSmtcbx = tvTextSmtcbx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityXlilgj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityXlilgj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the layout's own
    // top view. Passing true would return the parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_xlilgj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityXlilgj9Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_smtcbx;
      TextView tvTextSmtcbx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSmtcbx == null) {
        break missingId;
      }

      // bind only works on a LinearLayout root; any other root view triggers ClassCastException at
      // this cast.
      return new WefComJalterelDapingRfbnwf5ActivityXlilgj9Binding((LinearLayout) rootView,
          tvTextSmtcbx);
    }
    String missingId = StringDecoder.decode("", "")
            .concat(rootView.getResources().getResourceName(id));
    // The exception text ends with the resource name of the id that could not be found, after a
    // decoded prefix.
    throw new NullPointerException(missingId);
  }
}
