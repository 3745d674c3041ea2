/*
 * Gives typed access to a LinearLayout-rooted layout and its only bound child, the TextView
 * tv_text_qmexgn. Inflation always goes through bind, which finds the child under the root and
 * passes both views to the private constructor. Both fields are final and are set once there. If
 * the child is absent, bind throws rather than returning a partial object.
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

public final class WefComJalterelDapingRrnfbv21ActivityScjcrc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind checks the lookup result before calling the constructor.
   */
  @NonNull
  public final TextView tvTextQmexgn;

  private WefComJalterelDapingRrnfbv21ActivityScjcrc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQmexgn) {
    this.rootView = rootView;
    this.tvTextQmexgn = tvTextQmexgn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityScjcrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityScjcrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root rather than the parent,
    // which is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_scjcrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityScjcrc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qmexgn;
      TextView tvTextQmexgn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQmexgn == null) {
        break missingId;
      }

      return new WefComJalterelDapingRrnfbv21ActivityScjcrc2Binding((LinearLayout) rootView, tvTextQmexgn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeByte("", "").concat(missingId));
  }
}
