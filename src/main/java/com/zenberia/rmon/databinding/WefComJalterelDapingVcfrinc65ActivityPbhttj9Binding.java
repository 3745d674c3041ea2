/*
 * Wraps a layout whose LinearLayout root holds a single TextView, and exposes both views. Either
 * inflate overload inflates the layout and passes its root into bind. bind finds the TextView by
 * id and returns the binding, or throws NullPointerException naming the id when that child is
 * absent.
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

public final class WefComJalterelDapingVcfrinc65ActivityPbhttj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLlntds;

  private WefComJalterelDapingVcfrinc65ActivityPbhttj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLlntds) {
    this.rootView = rootView;
    this.tvTextLlntds = tvTextLlntds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityPbhttj9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityPbhttj9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches the view, bind gets the layout root and not the parent.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_pbhttj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingVcfrinc65ActivityPbhttj9Binding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside this labeled block, so the lines after it run only
    // when the view was not found.
    missingId: {
      id = R.id.tv_text_llntds;
      TextView tvTextLlntds = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLlntds == null) {
        break missingId;
      }

      // The cast is unchecked; a root of any other type throws ClassCastException here.
      return new WefComJalterelDapingVcfrinc65ActivityPbhttj9Binding((LinearLayout) rootView,
          tvTextLlntds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
