/*
 * Binds the layout wef_com_jalterel_daping_rfbnwf5_activity_tlmyvb1 to a holder of its
 * LinearLayout root and one TextView. The inflate overloads create the view tree and forward it to
 * bind. bind searches for the TextView's id and returns a holder only when the view is found; when
 * it is missing, bind throws an exception naming the id.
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

public final class WefComJalterelDapingRfbnwf5ActivityTlmyvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPnykls;

  private WefComJalterelDapingRfbnwf5ActivityTlmyvb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPnykls) {
    this.rootView = rootView;
    this.tvTextPnykls = tvTextPnykls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityTlmyvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityTlmyvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the returned view is the layout's own root; the parent, if any,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_tlmyvb1, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRfbnwf5ActivityTlmyvb1Binding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its id.
    int id;
    // The break skips the return, so the code after this block runs only when the TextView is
    // absent.
    missingId: {
      id = R.id.tv_text_pnykls;
      TextView tvTextPnykls = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPnykls == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the view given to bind is not a LinearLayout.
      return new WefComJalterelDapingRfbnwf5ActivityTlmyvb1Binding((LinearLayout) rootView,
          tvTextPnykls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
