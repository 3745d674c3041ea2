/*
 * Inflates or binds the wef_com_jalterel_daping_xethyh7_activity_xoxbej9 layout: both inflate
 * overloads end in bind, which finds the single TextView by id under the root and wraps both views
 * in a new instance. Binding fails with an exception instead of returning a partial result.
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

public final class WefComJalterelDapingXethyh7ActivityXoxbej9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFqvzkf;

  private WefComJalterelDapingXethyh7ActivityXoxbej9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFqvzkf) {
    this.rootView = rootView;
    this.tvTextFqvzkf = tvTextFqvzkf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityXoxbej9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityXoxbej9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attaching is done by
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xethyh7_activity_xoxbej9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityXoxbej9Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_fqvzkf;
      TextView tvTextFqvzkf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFqvzkf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WefComJalterelDapingXethyh7ActivityXoxbej9Binding((LinearLayout) rootView,
          tvTextFqvzkf);
    }
    // Example: com.zenberia.rmon:id/tv_text_fqvzkf, giving the error the view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
