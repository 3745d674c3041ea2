/*
 * Holds typed references to a layout's LinearLayout root and its single TextView. inflate builds
 * the tree and gives the root to bind. bind finds the TextView by id; if it is found the binding
 * is returned, and if not a NullPointerException is thrown whose message ends with the id's
 * resource name.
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

public final class WefComJalterelDapingHvfoyw22ActivityLgpzgi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUxysax;

  private WefComJalterelDapingHvfoyw22ActivityLgpzgi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUxysax) {
    this.rootView = rootView;
    this.tvTextUxysax = tvTextUxysax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates without parent or attachment; the caller is responsible for adding getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityLgpzgi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityLgpzgi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, which is what
    // bind needs; the optional addView requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hvfoyw22_activity_lgpzgi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityLgpzgi8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_uxysax;
      // Looks the id up among rootView's descendants; null means the TextView is absent and leads
      // to the throw.
      TextView tvTextUxysax = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUxysax == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException.
      return new WefComJalterelDapingHvfoyw22ActivityLgpzgi8Binding((LinearLayout) rootView,
          tvTextUxysax);
    }
    // Uses the resource name of the missing id so the exception message tells which view could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
