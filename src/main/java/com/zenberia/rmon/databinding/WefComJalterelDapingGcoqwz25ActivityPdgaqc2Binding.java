/*
 * Wraps a layout with a LinearLayout root and one TextView, tv_text_yxifca. Both inflate overloads
 * reach bind, which looks up that child once and keeps it beside the root in final fields. Callers
 * read getRoot or tvTextYxifca afterwards.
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

public final class WefComJalterelDapingGcoqwz25ActivityPdgaqc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYxifca;

  private WefComJalterelDapingGcoqwz25ActivityPdgaqc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYxifca) {
    this.rootView = rootView;
    this.tvTextYxifca = tvTextYxifca;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityPdgaqc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityPdgaqc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach set to false so the parent only provides layout params. The view is
    // added explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gcoqwz25_activity_pdgaqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivityPdgaqc2Binding bind(@NonNull View rootView) {
    int id;
    // A found child makes the method return inside the block. Otherwise break exits with id still
    // holding the failed id for reporting. The root is cast to LinearLayout, so another root type
    // fails.
    missingId: {
      id = R.id.tv_text_yxifca;
      TextView tvTextYxifca = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYxifca == null) {
        break missingId;
      }

      return new WefComJalterelDapingGcoqwz25ActivityPdgaqc2Binding((LinearLayout) rootView,
          tvTextYxifca);
    }
    // The failed id is resolved to its resource name, for example "package:id/tv_text_yxifca".
    // That name is appended to StringDecoder's output to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
