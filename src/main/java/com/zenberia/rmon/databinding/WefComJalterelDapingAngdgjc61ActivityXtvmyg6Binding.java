/*
 * Binds a layout made of a LinearLayout root and a single TextView, and exposes both as typed
 * fields. Inflating and binding run in that order: inflate creates the tree, and bind looks up the
 * TextView or throws with the missing id's resource name.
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

public final class WefComJalterelDapingAngdgjc61ActivityXtvmyg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPdizxr;

  private WefComJalterelDapingAngdgjc61ActivityXtvmyg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPdizxr) {
    this.rootView = rootView;
    this.tvTextPdizxr = tvTextPdizxr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityXtvmyg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityXtvmyg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root. Because attachToRoot
    // is false, the root comes back detached.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_xtvmyg6, parent, false);
    // Callers passing true must also pass a parent, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityXtvmyg6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_pdizxr;
      TextView tvTextPdizxr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPdizxr == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout. Any other root type fails
      // here.
      return new WefComJalterelDapingAngdgjc61ActivityXtvmyg6Binding((LinearLayout) rootView,
          tvTextPdizxr);
    }
    // Falling out of the labeled block means the lookup failed, and id still names the child that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
