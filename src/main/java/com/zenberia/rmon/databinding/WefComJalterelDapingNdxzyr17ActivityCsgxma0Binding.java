/*
 * Gives typed access to an inflated layout made of a LinearLayout root and the TextView
 * tvTextOlxhmv. Both inflate overloads build the tree and delegate to bind, which finds that
 * TextView by id and throws when the layout lacks it.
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

public final class WefComJalterelDapingNdxzyr17ActivityCsgxma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOlxhmv;

  private WefComJalterelDapingNdxzyr17ActivityCsgxma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOlxhmv) {
    this.rootView = rootView;
    this.tvTextOlxhmv = tvTextOlxhmv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityCsgxma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityCsgxma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_csgxma0, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent is not supported here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityCsgxma0Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view was not found.
    missingId: {
      // id is declared outside the block so the error path after it can report which view was
      // missing.
      id = R.id.tv_text_olxhmv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for the cast to succeed.
      return new WefComJalterelDapingNdxzyr17ActivityCsgxma0Binding((LinearLayout) rootView,
          textView);
    }
    // Only the break reaches this; getResourceName converts the id to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
