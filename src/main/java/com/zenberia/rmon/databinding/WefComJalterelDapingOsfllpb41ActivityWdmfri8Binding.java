/*
 * Ties one layout resource to a binding with its LinearLayout root and its only TextView. Both
 * inflate paths inflate and then call bind, the single place that resolves the child and builds an
 * instance. If the TextView id is not found beneath the root, bind throws a NullPointerException
 * whose message includes that id's resource name.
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

public final class WefComJalterelDapingOsfllpb41ActivityWdmfri8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBggepy;

  private WefComJalterelDapingOsfllpb41ActivityWdmfri8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBggepy) {
    this.rootView = rootView;
    this.tvTextBggepy = tvTextBggepy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityWdmfri8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The short form never attaches the view and passes no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityWdmfri8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params. Attachment is a separate
    // addView, so a null parent must not be combined with attachToParent set to true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_osfllpb41_activity_wdmfri8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityWdmfri8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block separates the success return from the failure path. Leaving it by break is
    // the only way to reach the exception.
    missingId: {
      id = R.id.tv_text_bggepy;
      TextView tvTextBggepy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBggepy == null) {
        break missingId;
      }

      return new WefComJalterelDapingOsfllpb41ActivityWdmfri8Binding((LinearLayout) rootView,
          tvTextBggepy);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
