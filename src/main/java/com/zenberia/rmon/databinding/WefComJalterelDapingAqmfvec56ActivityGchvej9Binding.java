/*
 * Holds a LinearLayout root and its single TextView from one inflated layout as typed fields.
 * Either inflate overload creates the tree and calls bind, which returns the binding when the
 * TextView is found and otherwise throws naming the missing id.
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

public final class WefComJalterelDapingAqmfvec56ActivityGchvej9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGzafze;

  private WefComJalterelDapingAqmfvec56ActivityGchvej9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGzafze) {
    this.rootView = rootView;
    this.tvTextGzafze = tvTextGzafze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityGchvej9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityGchvej9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater build the root's layout params. Attaching to it is
    // decided separately below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_aqmfvec56_activity_gchvej9, parent, false);
    // If attachToParent is true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityGchvej9Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_gzafze;
      TextView tvTextGzafze = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGzafze == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, or it throws ClassCastException.
      return new WefComJalterelDapingAqmfvec56ActivityGchvej9Binding((LinearLayout) rootView,
          tvTextGzafze);
    }
    // Execution reaches here only via the break, leaving id set to the child that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
