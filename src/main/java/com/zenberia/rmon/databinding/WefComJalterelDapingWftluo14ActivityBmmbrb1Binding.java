/*
 * Binds the layout wef_com_jalterel_daping_wftluo14_activity_bmmbrb1 to a LinearLayout root and
 * the TextView tv_text_shszxr. The inflate overloads produce the root view and pass it to bind.
 * bind performs the id lookup and either returns a binding with both views set or throws
 * NullPointerException.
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

public final class WefComJalterelDapingWftluo14ActivityBmmbrb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind from the child with id R.id.tv_text_shszxr; a miss means no instance is created.
   */
  @NonNull
  public final TextView tvTextShszxr;

  private WefComJalterelDapingWftluo14ActivityBmmbrb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextShszxr) {
    this.rootView = rootView;
    this.tvTextShszxr = tvTextShszxr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityBmmbrb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityBmmbrb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The explicit addView does the
    // attaching afterwards, so bind wraps the correct view.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wftluo14_activity_bmmbrb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityBmmbrb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The label lets a failed lookup skip the return and reuse id in the error message.
    missingId: {
      id = R.id.tv_text_shszxr;
      TextView tvTextShszxr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextShszxr == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new WefComJalterelDapingWftluo14ActivityBmmbrb1Binding((LinearLayout) rootView, tvTextShszxr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by package:id/tv_text_shszxr, resolved from the
    // numeric id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
