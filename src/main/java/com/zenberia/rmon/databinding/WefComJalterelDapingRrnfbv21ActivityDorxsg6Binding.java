/*
 * Wraps a LinearLayout-rooted layout and its single bound TextView, tvTextOkmxue. Inflation
 * through either inflate method always finishes in bind. bind looks the TextView up by id and
 * constructs the holder, or throws when the child is absent.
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

public final class WefComJalterelDapingRrnfbv21ActivityDorxsg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOkmxue;

  private WefComJalterelDapingRrnfbv21ActivityDorxsg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOkmxue) {
    this.rootView = rootView;
    this.tvTextOkmxue = tvTextOkmxue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityDorxsg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityDorxsg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches afterwards. This keeps root as the inflated
    // layout itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_dorxsg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingRrnfbv21ActivityDorxsg6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_okmxue;
      TextView tvTextOkmxue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOkmxue == null) {
        break missingId;
      }

      // This cast only succeeds when the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new WefComJalterelDapingRrnfbv21ActivityDorxsg6Binding((LinearLayout) rootView,
          tvTextOkmxue);
    }
    String missingId = StringDecoder.decode("", "")
            .concat(rootView.getResources().getResourceName(id));
    // The thrown message adds the missing id's resource name after a decoded prefix, so it shows
    // which view could not be bound.
    throw new NullPointerException(missingId);
  }
}
