/*
 * Holds an inflated LinearLayout and its child TextView tvTextGnsjpc. inflate produces the tree
 * and passes it to bind, which resolves the TextView by id and throws on a miss, so a returned
 * binding always has both views set.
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

public final class WefComJalterelDapingXethyh7ActivityPnumbf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGnsjpc;

  private WefComJalterelDapingXethyh7ActivityPnumbf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGnsjpc) {
    this.rootView = rootView;
    this.tvTextGnsjpc = tvTextGnsjpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityPnumbf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityPnumbf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the root detached but lets a given parent provide layout params.
    // The explicit addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xethyh7_activity_pnumbf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityPnumbf5Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block routes a failed lookup to the error code, keeping its id.
    missingId: {
      id = R.id.tv_text_gnsjpc;
      TextView tvTextGnsjpc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGnsjpc == null) {
        break missingId;
      }

      return new WefComJalterelDapingXethyh7ActivityPnumbf5Binding((LinearLayout) rootView,
          tvTextGnsjpc);
    }
    // The exception text combines the decoder's output and the resource name of id, naming the
    // missing view.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
