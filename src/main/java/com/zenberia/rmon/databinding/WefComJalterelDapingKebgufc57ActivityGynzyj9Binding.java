/*
 * Creates a binding from one layout resource, holding the LinearLayout root and a single TextView.
 * Both inflate overloads delegate to bind, so lookup and validation happen in one place: bind
 * searches under the root for the TextView's id, returns a new instance when it is found, and
 * otherwise throws with the id's resource name.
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

public final class WefComJalterelDapingKebgufc57ActivityGynzyj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBpmwkn;

  private WefComJalterelDapingKebgufc57ActivityGynzyj9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBpmwkn) {
    this.rootView = rootView;
    this.tvTextBpmwkn = tvTextBpmwkn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityGynzyj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityGynzyj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches; attachment happens
    // only through addView when attachToParent is true, so the returned root is the inflated
    // layout.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kebgufc57_activity_gynzyj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityGynzyj9Binding bind(
      @NonNull View rootView) {
    // Falls through to the exception with the resource name of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_bpmwkn;
      TextView tvTextBpmwkn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBpmwkn == null) {
        break missingId;
      }

      // Success path: the lookup found the view, so the root is cast to LinearLayout and wrapped;
      // a non-LinearLayout root fails with ClassCastException.
      return new WefComJalterelDapingKebgufc57ActivityGynzyj9Binding((LinearLayout) rootView,
          tvTextBpmwkn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
