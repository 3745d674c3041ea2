/*
 * Wraps an inflated layout, a LinearLayout root with one TextView, in a holder with typed fields.
 * Both inflate overloads end in bind, which looks the TextView up by id. If it is absent, bind
 * throws a NullPointerException naming that id, so a broken layout fails at bind time rather than
 * on first use.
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

public final class WefComJalterelDapingQffsvxb49ActivityHhsipf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRkvvas;

  private WefComJalterelDapingQffsvxb49ActivityHhsipf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRkvvas) {
    this.rootView = rootView;
    this.tvTextRkvvas = tvTextRkvvas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityHhsipf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityHhsipf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the inflated root rather than
    // parent; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qffsvxb49_activity_hhsipf5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQffsvxb49ActivityHhsipf5Binding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.tv_text_rkvvas;
      TextView tvTextRkvvas = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRkvvas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WefComJalterelDapingQffsvxb49ActivityHhsipf5Binding((LinearLayout) rootView,
          tvTextRkvvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
