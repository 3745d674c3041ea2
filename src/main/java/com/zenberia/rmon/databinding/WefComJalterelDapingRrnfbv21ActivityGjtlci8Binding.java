/*
 * Binds a layout rooted in a LinearLayout, along with its one TextView, tvTextKlxhhz, into a
 * holder with final fields. Every inflate path ends in bind. bind finds the TextView by id and
 * returns the holder, or throws if that child cannot be found.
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

public final class WefComJalterelDapingRrnfbv21ActivityGjtlci8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKlxhhz;

  private WefComJalterelDapingRrnfbv21ActivityGjtlci8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKlxhhz) {
    this.rootView = rootView;
    this.tvTextKlxhhz = tvTextKlxhhz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityGjtlci8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityGjtlci8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment happens through addView. The returned root is
    // therefore always the layout's own top view, which bind relies on.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_gjtlci8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityGjtlci8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_klxhhz;
      TextView tvTextKlxhhz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKlxhhz == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new WefComJalterelDapingRrnfbv21ActivityGjtlci8Binding((LinearLayout) rootView,
          tvTextKlxhhz);
    }
    String missingId = StringDecoder.decode("", "")
            .concat(rootView.getResources().getResourceName(id));
    // Appending the missing id's resource name to a decoded prefix makes the error state which
    // child view was absent.
    throw new NullPointerException(missingId);
  }
}
