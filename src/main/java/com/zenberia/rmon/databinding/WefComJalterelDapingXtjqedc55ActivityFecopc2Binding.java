/*
 * Inflates or binds the wef_com_jalterel_daping_xtjqedc55_activity_fecopc2 layout: each inflate
 * overload ends in bind, which looks up the one TextView by id under the root and returns both
 * views in a new instance. A missing TextView makes bind throw instead of returning a partial
 * result.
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

public final class WefComJalterelDapingXtjqedc55ActivityFecopc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMqsxtm;

  private WefComJalterelDapingXtjqedc55ActivityFecopc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMqsxtm) {
    this.rootView = rootView;
    this.tvTextMqsxtm = tvTextMqsxtm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityFecopc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params apply and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityFecopc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and addView below
    // attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xtjqedc55_activity_fecopc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityFecopc2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_mqsxtm;
      TextView tvTextMqsxtm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMqsxtm == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new WefComJalterelDapingXtjqedc55ActivityFecopc2Binding((LinearLayout) rootView,
          tvTextMqsxtm);
    }
    // Example: com.zenberia.rmon:id/tv_text_mqsxtm, so the thrown message carries the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
