/*
 * Turns one layout resource into typed view fields: inflate builds the view tree and hands its
 * root to bind, which finds the one TextView by id and keeps it with the root in an immutable
 * holder. bind can also run alone on a tree inflated elsewhere, and it throws rather than return a
 * partial binding.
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

public final class WefComJalterelDapingBfjvldb29ActivityVyzhti8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYlinah;

  private WefComJalterelDapingBfjvldb29ActivityVyzhti8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYlinah) {
    this.rootView = rootView;
    this.tvTextYlinah = tvTextYlinah;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityVyzhti8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityVyzhti8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params here, and attaching happens
    // explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_vyzhti8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityVyzhti8Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block when the required view is missing.
    missingId: {
      id = R.id.tv_text_ylinah;
      // Gives null when no view under the root has this id, and that breaks out of the block to
      // the error path.
      TextView tvTextYlinah = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYlinah == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because any other root type fails this cast.
      return new WefComJalterelDapingBfjvldb29ActivityVyzhti8Binding((LinearLayout) rootView,
          tvTextYlinah);
    }
    // id still holds the id of the failed lookup, so the exception message names the missing view.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
