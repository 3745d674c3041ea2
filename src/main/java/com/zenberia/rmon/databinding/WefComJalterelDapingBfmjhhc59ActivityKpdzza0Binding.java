/*
 * Binds the layout wef_com_jalterel_daping_bfmjhhc59_activity_kpdzza0, a LinearLayout root with
 * one TextView, to typed fields. The one-argument inflate passes a null parent and no attaching to
 * the three-argument form. That form inflates, optionally adds the view to parent and calls bind.
 * bind resolves the TextView by id, and getRoot returns the root.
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

public final class WefComJalterelDapingBfmjhhc59ActivityKpdzza0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJfvmak;

  private WefComJalterelDapingBfmjhhc59ActivityKpdzza0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJfvmak) {
    this.rootView = rootView;
    this.tvTextJfvmak = tvTextJfvmak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityKpdzza0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityKpdzza0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of parent. parent may be
    // null here only when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_kpdzza0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityKpdzza0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jfvmak;
      TextView tvTextJfvmak = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJfvmak == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new WefComJalterelDapingBfmjhhc59ActivityKpdzza0Binding((LinearLayout) rootView,
          tvTextJfvmak);
    }
    // getResourceName converts the numeric id into its resource name, which is appended to the
    // StringDecoder result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
