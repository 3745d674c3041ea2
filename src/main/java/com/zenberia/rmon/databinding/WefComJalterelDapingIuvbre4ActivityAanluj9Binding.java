/*
 * Binds a LinearLayout root and the one TextView it contains into a single object with typed
 * fields. The inflate overloads build the layout and route the root through bind. bind is the only
 * place that looks the child up, and it throws if the TextView id is absent.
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

public final class WefComJalterelDapingIuvbre4ActivityAanluj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPhmjiv;

  private WefComJalterelDapingIuvbre4ActivityAanluj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPhmjiv) {
    this.rootView = rootView;
    this.tvTextPhmjiv = tvTextPhmjiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityAanluj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityAanluj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if given, only shapes layout parameters. The
    // root is added afterwards when attachToParent is true, so a null parent with true would fail
    // at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_iuvbre4_activity_aanluj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityAanluj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips construction and reaches the error path. Success requires
    // both a child with the id and a root that casts to LinearLayout.
    missingId: {
      id = R.id.tv_text_phmjiv;
      TextView tvTextPhmjiv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPhmjiv == null) {
        break missingId;
      }

      return new WefComJalterelDapingIuvbre4ActivityAanluj9Binding((LinearLayout) rootView,
          tvTextPhmjiv);
    }
    // The thrown message is completed with the resource name of the id that lookup could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
