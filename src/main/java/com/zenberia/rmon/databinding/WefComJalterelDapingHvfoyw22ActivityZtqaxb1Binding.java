/*
 * Binds a layout whose root is a LinearLayout holding one TextView, found by id once and kept as a
 * field. Both inflate overloads build the tree and pass it to bind, which looks up the child and
 * builds the binding only if it is found.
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

public final class WefComJalterelDapingHvfoyw22ActivityZtqaxb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVirgdf;

  private WefComJalterelDapingHvfoyw22ActivityZtqaxb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVirgdf) {
    this.rootView = rootView;
    this.tvTextVirgdf = tvTextVirgdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityZtqaxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityZtqaxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hvfoyw22_activity_ztqaxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityZtqaxb1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, reaching the error path.
    missingId: {
      id = R.id.tv_text_virgdf;
      TextView tvTextVirgdf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVirgdf == null) {
        break missingId;
      }

      return new WefComJalterelDapingHvfoyw22ActivityZtqaxb1Binding((LinearLayout) rootView,
          tvTextVirgdf);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
              .concat(missingId));
  }
}
