/*
 * Holds a LinearLayout root and the one TextView inside it so callers avoid repeated view lookups.
 * The two-argument inflate runs the full path, and the one-argument form delegates to it with no
 * parent. Both finish in bind, which finds the TextView by id and builds the holder.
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

public final class WefComJalterelDapingVcfrinc65ActivityTrhmhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWkwlrq;

  private WefComJalterelDapingVcfrinc65ActivityTrhmhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWkwlrq) {
    this.rootView = rootView;
    this.tvTextWkwlrq = tvTextWkwlrq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityTrhmhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityTrhmhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so parent only shapes layout parameters. Attaching
    // is done by hand below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_trhmhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityTrhmhb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wkwlrq;
      TextView tvTextWkwlrq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWkwlrq == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root view is a LinearLayout.
      return new WefComJalterelDapingVcfrinc65ActivityTrhmhb1Binding((LinearLayout) rootView,
          tvTextWkwlrq);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    // Reached only when the lookup returned null; the resource name of id is appended to the
    // decoded prefix.
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
