/*
 * Gives typed access to a layout with a LinearLayout root and one TextView. The inflate overloads
 * load the layout, attach it only when attachToParent is true, and delegate to bind. bind finds
 * the TextView by id, then builds the binding, or throws an exception carrying the id's resource
 * name.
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

public final class WefComJalterelDapingWozaxx23ActivityEwrwfd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHvhopk;

  private WefComJalterelDapingWozaxx23ActivityEwrwfd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHvhopk) {
    this.rootView = rootView;
    this.tvTextHvhopk = tvTextHvhopk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWozaxx23ActivityEwrwfd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWozaxx23ActivityEwrwfd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wozaxx23_activity_ewrwfd3, parent, false);
    // When this is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWozaxx23ActivityEwrwfd3Binding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource.
    int id;
    // A null lookup breaks to the code after this block, which throws, and id still names the view
    // that was not found.
    missingId: {
      id = R.id.tv_text_hvhopk;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new WefComJalterelDapingWozaxx23ActivityEwrwfd3Binding((LinearLayout) rootView, label);
    }
    // getResourceName converts the int id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
