/*
 * Inflates or wraps the layout wef_com_jalterel_daping_wdtqlg6_activity_arnmkg6 and stores typed
 * references to its LinearLayout root and its one TextView child. Each inflate overload hands its
 * view to bind, which finds that child by id and throws when it is absent, so a binding is never
 * built with a null field.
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

public final class WefComJalterelDapingWdtqlg6ActivityArnmkg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEyondf;

  private WefComJalterelDapingWdtqlg6ActivityArnmkg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEyondf) {
    this.rootView = rootView;
    this.tvTextEyondf = tvTextEyondf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityArnmkg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityArnmkg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return the inflated root itself, with the parent used only
    // for layout params; any attaching is done by the lines below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_arnmkg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWdtqlg6ActivityArnmkg6Binding bind(@NonNull View rootView) {
    int id;
    // If the child is missing, the break passes over the return and reaches the throw, where id
    // names the child that was not found.
    missingId: {
      id = R.id.tv_text_eyondf;
      TextView tvTextEyondf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEyondf == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new WefComJalterelDapingWdtqlg6ActivityArnmkg6Binding((LinearLayout) rootView,
          tvTextEyondf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
