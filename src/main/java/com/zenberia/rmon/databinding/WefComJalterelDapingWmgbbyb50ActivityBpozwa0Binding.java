/*
 * Wraps one layout, a LinearLayout root holding a TextView, in typed fields. Callers inflate
 * through the overloads or call bind directly on an existing tree; bind looks up the TextView by
 * id and throws if it is absent, so no binding is built with a null field.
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

public final class WefComJalterelDapingWmgbbyb50ActivityBpozwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVllmrv;

  private WefComJalterelDapingWmgbbyb50ActivityBpozwa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVllmrv) {
    this.rootView = rootView;
    this.tvTextVllmrv = tvTextVllmrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityBpozwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityBpozwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the root that bind expects; attaching is done by hand below
    // and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_bpozwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityBpozwa0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup returns null, control leaves this labeled block, skipping the return, with id
    // still naming the missing view.
    missingId: {
      id = R.id.tv_text_vllmrv;
      TextView tvTextVllmrv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVllmrv == null) {
        break missingId;
      }

      // The cast means the bound root must be a LinearLayout.
      return new WefComJalterelDapingWmgbbyb50ActivityBpozwa0Binding((LinearLayout) rootView,
          tvTextVllmrv);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
