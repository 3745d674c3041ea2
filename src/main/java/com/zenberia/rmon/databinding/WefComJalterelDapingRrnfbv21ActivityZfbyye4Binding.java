/*
 * Binds a LinearLayout-rooted layout to its single TextView, tv_text_ussnma, so callers reach the
 * view through a field instead of repeated lookups. inflate produces the view tree and bind checks
 * it: the child must exist below the root, and the root must be a LinearLayout. The private
 * constructor keeps creation inside bind.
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

public final class WefComJalterelDapingRrnfbv21ActivityZfbyye4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUssnma;

  private WefComJalterelDapingRrnfbv21ActivityZfbyye4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUssnma) {
    this.rootView = rootView;
    this.tvTextUssnma = tvTextUssnma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityZfbyye4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityZfbyye4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_zfbyye4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityZfbyye4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ussnma;
      // The search covers the children of rootView, not rootView itself, so the id must be on a
      // descendant; a null result sends control to the throw after the block.
      TextView tvTextUssnma = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUssnma == null) {
        break missingId;
      }

      return new WefComJalterelDapingRrnfbv21ActivityZfbyye4Binding((LinearLayout) rootView, tvTextUssnma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeByte("", "").concat(missingId));
  }
}
