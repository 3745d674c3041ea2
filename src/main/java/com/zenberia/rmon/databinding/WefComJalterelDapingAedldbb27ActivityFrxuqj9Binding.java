/*
 * Holds one inflated layout whose root is a LinearLayout, together with its single TextView. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the TextView by id
 * and calls the private constructor, so any binding it returns has both views set.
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

public final class WefComJalterelDapingAedldbb27ActivityFrxuqj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVijymr;

  private WefComJalterelDapingAedldbb27ActivityFrxuqj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVijymr) {
    this.rootView = rootView;
    this.tvTextVijymr = tvTextVijymr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivityFrxuqj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached tree and must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivityFrxuqj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_aedldbb27_activity_frxuqj9, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAedldbb27ActivityFrxuqj9Binding bind(@NonNull View rootView) {
    TextView tvTextVijymr = ViewBindings.findChildViewById(rootView, R.id.tv_text_vijymr);
    if (tvTextVijymr == null) {
      // The missing view's full resource name is looked up only on failure, and appended to a
      // StringDecoder result to form the exception message.
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text_vijymr);
      String missingId = StringDecoder.build("", "").concat(resourceName);
      throw new NullPointerException(missingId);
    }

    return new WefComJalterelDapingAedldbb27ActivityFrxuqj9Binding((LinearLayout) rootView, tvTextVijymr);
  }
}
