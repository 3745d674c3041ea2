/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Inflation goes
 * through inflate, which passes the new root to bind. bind resolves the TextView by id and returns
 * a binding that holds both views, or throws a NullPointerException naming the id it could not
 * find.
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

public final class WefComJalterelDapingHvfoyw22ActivityAyvsth7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWjszsf;

  private WefComJalterelDapingHvfoyw22ActivityAyvsth7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWjszsf) {
    this.rootView = rootView;
    this.tvTextWjszsf = tvTextWjszsf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, leaving it to the caller to place getRoot() into a hierarchy.
   */
  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityAyvsth7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityAyvsth7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind needs; the optional
    // addView afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hvfoyw22_activity_ayvsth7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityAyvsth7Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_wjszsf;
      // The id is looked up among rootView's descendants; a missing view yields null and the
      // break.
      TextView tvTextWjszsf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWjszsf == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComJalterelDapingHvfoyw22ActivityAyvsth7Binding((LinearLayout) rootView,
          tvTextWjszsf);
    }
    // The resource name of the unresolved id is appended to the exception message so the failure
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
