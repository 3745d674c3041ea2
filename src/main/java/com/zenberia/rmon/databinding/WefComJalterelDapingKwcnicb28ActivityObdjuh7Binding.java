/*
 * Provides typed handles to a layout with a LinearLayout root and one required TextView. Both
 * inflate overloads inflate the resource and forward the root to bind. bind searches for the
 * TextView by id and either builds the binding or throws, naming the missing id.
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

public final class WefComJalterelDapingKwcnicb28ActivityObdjuh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZyctfv;

  private WefComJalterelDapingKwcnicb28ActivityObdjuh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZyctfv) {
    this.rootView = rootView;
    this.tvTextZyctfv = tvTextZyctfv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityObdjuh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityObdjuh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate hands back the layout root, not the parent. A supplied
    // parent still shapes the layout params, and attaching afterwards by hand needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_obdjuh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityObdjuh7Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view is missing.
    missingId: {
      id = R.id.tv_text_zyctfv;
      TextView tvTextZyctfv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZyctfv == null) {
        break missingId;
      }

      // This line runs only when the TextView was found; rootView must be a LinearLayout or the
      // cast throws.
      return new WefComJalterelDapingKwcnicb28ActivityObdjuh7Binding((LinearLayout) rootView,
          tvTextZyctfv);
    }
    // Because only the break leads here, id is the id that failed, and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
