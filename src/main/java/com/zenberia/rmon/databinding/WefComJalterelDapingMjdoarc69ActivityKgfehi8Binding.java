/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads end in bind, which looks that TextView up by id under the root and wraps both views,
 * or throws NullPointerException naming the absent id.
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

public final class WefComJalterelDapingMjdoarc69ActivityKgfehi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIqovbk;

  private WefComJalterelDapingMjdoarc69ActivityKgfehi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIqovbk) {
    this.rootView = rootView;
    this.tvTextIqovbk = tvTextIqovbk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityKgfehi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityKgfehi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the right view. Attaching is then done by hand, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mjdoarc69_activity_kgfehi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMjdoarc69ActivityKgfehi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_iqovbk;
      TextView tvTextIqovbk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIqovbk == null) {
        // Leaves the labelled block for the error path below rather than building a binding with a
        // null field.
        break missingId;
      }

      return new WefComJalterelDapingMjdoarc69ActivityKgfehi8Binding((LinearLayout) rootView,
          tvTextIqovbk);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
