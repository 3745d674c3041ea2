/*
 * Gives typed handles to a layout that consists of a LinearLayout root with one TextView child.
 * inflate builds the view tree and calls bind, which finds the TextView by its id and then returns
 * a binding, or throws with the resource name of the id that is missing.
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

public final class WefComJalterelDapingGexxrcc54ActivityCssiad3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCuzywa;

  private WefComJalterelDapingGexxrcc54ActivityCssiad3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCuzywa) {
    this.rootView = rootView;
    this.tvTextCuzywa = tvTextCuzywa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGexxrcc54ActivityCssiad3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGexxrcc54ActivityCssiad3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false and attaching
    // depends on the attachToParent argument below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gexxrcc54_activity_cssiad3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGexxrcc54ActivityCssiad3Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of the labeled block to the throw, with id left holding the id that
    // was searched for.
    missingId: {
      id = R.id.tv_text_cuzywa;
      TextView tvTextCuzywa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCuzywa == null) {
        break missingId;
      }

      // This cast throws ClassCastException for any root that is not a LinearLayout, which makes
      // that root type a precondition of bind.
      return new WefComJalterelDapingGexxrcc54ActivityCssiad3Binding((LinearLayout) rootView,
          tvTextCuzywa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode output with the full resource name of the absent id
    // added after it.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
