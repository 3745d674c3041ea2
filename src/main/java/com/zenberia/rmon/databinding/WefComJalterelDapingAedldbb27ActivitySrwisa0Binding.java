/*
 * Binds a LinearLayout-rooted layout to its only TextView. Inflating builds the tree without
 * attach, adds the root to a parent if asked, and hands it to bind. bind can also be called
 * directly on a root that was inflated elsewhere. Either way, it resolves the TextView id and
 * either returns a fully set binding or throws naming the missing id.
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

public final class WefComJalterelDapingAedldbb27ActivitySrwisa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBgpglo;

  private WefComJalterelDapingAedldbb27ActivitySrwisa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBgpglo) {
    this.rootView = rootView;
    this.tvTextBgpglo = tvTextBgpglo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivitySrwisa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivitySrwisa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_aedldbb27_activity_srwisa0, parent, false);
    // Attaching happens after inflation, so the inflater itself never adds the root to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivitySrwisa0Binding bind(@NonNull View rootView) {
    TextView tvTextBgpglo = ViewBindings.findChildViewById(rootView, R.id.tv_text_bgpglo);
    if (tvTextBgpglo == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text_bgpglo);
      String missingId = StringDecoder.build("", "").concat(resourceName);
      throw new NullPointerException(missingId);
    }

    // A root that is not a LinearLayout fails here with a ClassCastException, even after the
    // TextView was found.
    return new WefComJalterelDapingAedldbb27ActivitySrwisa0Binding((LinearLayout) rootView, tvTextBgpglo);
  }
}
