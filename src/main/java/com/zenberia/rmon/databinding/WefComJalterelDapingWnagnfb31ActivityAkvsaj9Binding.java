/*
 * Wraps a layout whose root is a LinearLayout containing one TextView. Each inflate overload
 * builds the tree and ends in bind. bind looks the TextView up by id and creates the binding, or
 * throws a NullPointerException ending in the missing id's resource name.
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

public final class WefComJalterelDapingWnagnfb31ActivityAkvsaj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJeuirp;

  private WefComJalterelDapingWnagnfb31ActivityAkvsaj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJeuirp) {
    this.rootView = rootView;
    this.tvTextJeuirp = tvTextJeuirp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityAkvsaj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityAkvsaj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, while attach stays false. Adding
    // the root happens below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wnagnfb31_activity_akvsaj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWnagnfb31ActivityAkvsaj9Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by name below.
    int id;
    missingId: {
      id = R.id.tv_text_jeuirp;
      TextView tvTextJeuirp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJeuirp == null) {
        break missingId;
      }

      // This cast has no check before it, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new WefComJalterelDapingWnagnfb31ActivityAkvsaj9Binding((LinearLayout) rootView,
          tvTextJeuirp);
    }
    // Only the null-lookup path gets here, with id set to the absent view's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
