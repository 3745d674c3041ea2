/*
 * Binds one layout, a LinearLayout root holding a single TextView. Both inflate overloads build
 * the view tree and pass it to bind. bind looks the TextView up by id and returns a binding, or
 * throws a NullPointerException carrying the missing id's resource name.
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

public final class WefComJalterelDapingWmgbbyb50ActivityEatsli8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWumtpc;

  private WefComJalterelDapingWmgbbyb50ActivityEatsli8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWumtpc) {
    this.rootView = rootView;
    this.tvTextWumtpc = tvTextWumtpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityEatsli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityEatsli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can apply the parent's layout
    // params while the add below happens only on request. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_eatsli8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityEatsli8Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by name below.
    int id;
    missingId: {
      id = R.id.tv_text_wumtpc;
      TextView tvTextWumtpc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWumtpc == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WefComJalterelDapingWmgbbyb50ActivityEatsli8Binding((LinearLayout) rootView,
          tvTextWumtpc);
    }
    // id still holds the identifier whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
