/*
 * Gives typed access to the layout wef_com_jalterel_daping_bfmjhhc59_activity_mzadij9: a
 * LinearLayout root and its single TextView. The inflate overloads build the view tree and
 * delegate to bind. bind fetches the TextView by id and wraps both views in a new instance, or
 * throws NullPointerException when the id is absent under the root.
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

public final class WefComJalterelDapingBfmjhhc59ActivityMzadij9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNbofiz;

  private WefComJalterelDapingBfmjhhc59ActivityMzadij9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNbofiz) {
    this.rootView = rootView;
    this.tvTextNbofiz = tvTextNbofiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityMzadij9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityMzadij9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind. A non-null
    // parent still shapes the layout params, and attachToParent triggers a manual addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_mzadij9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityMzadij9Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor call and reaches the resource-name lookup
    // and throw below.
    missingId: {
      id = R.id.tv_text_nbofiz;
      TextView tvTextNbofiz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNbofiz == null) {
        break missingId;
      }

      return new WefComJalterelDapingBfmjhhc59ActivityMzadij9Binding((LinearLayout) rootView,
          tvTextNbofiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
