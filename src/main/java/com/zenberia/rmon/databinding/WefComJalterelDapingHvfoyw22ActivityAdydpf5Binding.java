/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single TextView, giving typed
 * access to both. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the TextView by id and either returns a new binding or throws a NullPointerException naming
 * the missing id.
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

public final class WefComJalterelDapingHvfoyw22ActivityAdydpf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextReeudp;

  private WefComJalterelDapingHvfoyw22ActivityAdydpf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextReeudp) {
    this.rootView = rootView;
    this.tvTextReeudp = tvTextReeudp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityAdydpf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityAdydpf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, which is what bind expects; attaching happens afterwards through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hvfoyw22_activity_adydpf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityAdydpf5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_reeudp;
      // The lookup searches among rootView's descendants for this id; a null result triggers the
      // break.
      TextView tvTextReeudp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReeudp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new WefComJalterelDapingHvfoyw22ActivityAdydpf5Binding((LinearLayout) rootView,
          tvTextReeudp);
    }
    // Turns the numeric id into its resource name so the exception message ends with the name of
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
