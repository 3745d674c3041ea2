/*
 * Provides typed access to a layout whose root is a LinearLayout with one TextView inside. inflate
 * builds the views and calls bind, which looks up the TextView by id and returns a new binding, or
 * throws naming the id when the lookup finds nothing.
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

public final class WefComJalterelDapingGcoqwz25ActivityWmutte4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSxhaxa;

  private WefComJalterelDapingGcoqwz25ActivityWmutte4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSxhaxa) {
    this.rootView = rootView;
    this.tvTextSxhaxa = tvTextSxhaxa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityWmutte4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityWmutte4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it, and adding is left to the flag below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gcoqwz25_activity_wmutte4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityWmutte4Binding bind(@NonNull View rootView) {
    int id;
    // break exits this labeled block when the view is missing, and id still names the lookup
    // target for the throw after it.
    missingId: {
      id = R.id.tv_text_sxhaxa;
      TextView tvTextSxhaxa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSxhaxa == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout, and other types throw
      // ClassCastException.
      return new WefComJalterelDapingGcoqwz25ActivityWmutte4Binding((LinearLayout) rootView,
          tvTextSxhaxa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text is the StringDecoder.decode result with the missing id's resource name
    // concatenated after it.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
