/*
 * Gives typed access to one inflated layout: a LinearLayout root with one TextView under it. Both
 * inflate overloads lead to bind, which finds the TextView by id and throws if it is absent, so
 * every instance holds two non-null views.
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

public final class WefComJalterelDapingXtjqedc55ActivityNixezi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after its lookup succeeds, so it is never null.
   */
  @NonNull
  public final TextView tvTextArtjci;

  private WefComJalterelDapingXtjqedc55ActivityNixezi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextArtjci) {
    this.rootView = rootView;
    this.tvTextArtjci = tvTextArtjci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityNixezi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityNixezi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs.
    // Attaching is then done by hand, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xtjqedc55_activity_nixezi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityNixezi8Binding bind(@NonNull View rootView) {
    TextView tvTextArtjci;
    int id = R.id.tv_text_artjci;
    tvTextArtjci = ViewBindings.findChildViewById(rootView, id);
    if (tvTextArtjci == null) {
      // The message ends with the full resource name of the missing id, which shows which view the
      // layout lacked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    return new WefComJalterelDapingXtjqedc55ActivityNixezi8Binding((LinearLayout) rootView,
        tvTextArtjci);
    }
  }
