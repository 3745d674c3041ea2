/*
 * Exposes typed references to a layout's LinearLayout root and its one TextView. Both inflate
 * overloads build the tree and delegate to bind, which looks the TextView up by id and throws with
 * that id's resource name if it is absent.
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

public final class WefComJalterelDapingAqmfvec56ActivityLecpje4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOjwgyz;

  private WefComJalterelDapingAqmfvec56ActivityLecpje4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOjwgyz) {
    this.rootView = rootView;
    this.tvTextOjwgyz = tvTextOjwgyz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityLecpje4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityLecpje4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the conditional below, so
    // the root is detached at this point.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_aqmfvec56_activity_lecpje4, parent, false);
    // Setting the flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityLecpje4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ojwgyz;
      TextView tvTextOjwgyz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOjwgyz == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new WefComJalterelDapingAqmfvec56ActivityLecpje4Binding((LinearLayout) rootView,
          tvTextOjwgyz);
    }
    // This is reached only through the break, so id still holds the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
