/*
 * Inflates or binds the wef_com_jalterel_daping_xtjqedc55_activity_mnekta0 layout: each inflate
 * overload passes the new tree to bind, which finds the one TextView by id under the root and
 * wraps both views in a new instance. A missing TextView makes bind throw rather than return a
 * partial result.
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

public final class WefComJalterelDapingXtjqedc55ActivityMnekta0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYtwmuq;

  private WefComJalterelDapingXtjqedc55ActivityMnekta0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYtwmuq) {
    this.rootView = rootView;
    this.tvTextYtwmuq = tvTextYtwmuq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityMnekta0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached form: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityMnekta0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, so the parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xtjqedc55_activity_mnekta0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityMnekta0Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ytwmuq;
      TextView tvTextYtwmuq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYtwmuq == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WefComJalterelDapingXtjqedc55ActivityMnekta0Binding((LinearLayout) rootView,
          tvTextYtwmuq);
    }
    // Example: com.zenberia.rmon:id/tv_text_ytwmuq, so the error names the missing view by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
