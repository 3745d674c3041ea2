/*
 * Binds a layout made of a LinearLayout root and one TextView, so callers hold a direct reference
 * instead of looking up the id again. Both inflate variants end in bind, which returns a new
 * binding or throws when the child is absent. The fields are final and are filled only through the
 * private constructor.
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

public final class WefComJalterelDapingShupsub46ActivityAkngcj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since bind throws rather than construct a binding without it.
   */
  @NonNull
  public final TextView tvTextSxbbyr;

  private WefComJalterelDapingShupsub46ActivityAkngcj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSxbbyr) {
    this.rootView = rootView;
    this.tvTextSxbbyr = tvTextSxbbyr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityAkngcj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityAkngcj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent for layout params only, and attachment happens through addView below.
    // When the flag is true the parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_shupsub46_activity_akngcj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityAkngcj9Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_sxbbyr;
      TextView tvTextSxbbyr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSxbbyr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComJalterelDapingShupsub46ActivityAkngcj9Binding((LinearLayout) rootView,
          tvTextSxbbyr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
