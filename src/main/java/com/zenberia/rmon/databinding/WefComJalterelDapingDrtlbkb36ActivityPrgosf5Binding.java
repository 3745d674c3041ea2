/*
 * Holds a LinearLayout root and its one TextView child, tvTextTbfqzq, found by id. Both inflate
 * overloads end in bind, which looks the child up and builds the instance through the private
 * constructor, so no binding is ever returned with that child missing.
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

public final class WefComJalterelDapingDrtlbkb36ActivityPrgosf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTbfqzq;

  private WefComJalterelDapingDrtlbkb36ActivityPrgosf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTbfqzq) {
    this.rootView = rootView;
    this.tvTextTbfqzq = tvTextTbfqzq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityPrgosf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityPrgosf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true would return the parent, not the
    // new root; the root is added to the parent separately and then passed to bind.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_prgosf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityPrgosf5Binding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing, then reports its id.
    int id;
    missingId: {
      id = R.id.tv_text_tbfqzq;
      TextView tvTextTbfqzq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTbfqzq == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new WefComJalterelDapingDrtlbkb36ActivityPrgosf5Binding((LinearLayout) rootView,
          tvTextTbfqzq);
    }
    // Converts the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
