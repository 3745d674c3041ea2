/*
 * Wraps an inflated layout whose LinearLayout root holds a single required TextView. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves the TextView by id and
 * returns a binding, or throws naming the missing id, so a returned binding always has a non-null
 * tvTextDkhimh.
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

public final class WefComJalterelDapingKwcnicb28ActivityMamhtj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDkhimh;

  private WefComJalterelDapingKwcnicb28ActivityMamhtj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDkhimh) {
    this.rootView = rootView;
    this.tvTextDkhimh = tvTextDkhimh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityMamhtj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityMamhtj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value the layout root while letting a non-null
    // parent provide layout params. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_mamhtj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityMamhtj9Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view is missing.
    missingId: {
      id = R.id.tv_text_dkhimh;
      TextView tvTextDkhimh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDkhimh == null) {
        break missingId;
      }

      // The constructor is reached only after the lookup succeeded; the cast fails unless rootView
      // is a LinearLayout.
      return new WefComJalterelDapingKwcnicb28ActivityMamhtj9Binding((LinearLayout) rootView,
          tvTextDkhimh);
    }
    // The id assigned inside the block is the one that failed, so its resource name is appended to
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
