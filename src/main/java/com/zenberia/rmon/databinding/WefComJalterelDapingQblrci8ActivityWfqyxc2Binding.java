/*
 * Binds a LinearLayout-rooted layout to the one TextView it contains. Both inflate overloads end
 * in bind, and bind also accepts a view inflated by other code. bind finds the TextView or, when
 * the layout lacks it, throws a NullPointerException that names the id.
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

public final class WefComJalterelDapingQblrci8ActivityWfqyxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only by the constructor, which bind calls after a successful lookup, so the field
   * never holds null.
   */
  @NonNull
  public final TextView tvTextFfuqpf;

  private WefComJalterelDapingQblrci8ActivityWfqyxc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFfuqpf) {
    this.rootView = rootView;
    this.tvTextFfuqpf = tvTextFfuqpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityWfqyxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityWfqyxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attach is kept
    // false, and addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qblrci8_activity_wfqyxc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityWfqyxc2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_ffuqpf;
      TextView tvTextFfuqpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFfuqpf == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingQblrci8ActivityWfqyxc2Binding((LinearLayout) rootView,
          tvTextFfuqpf);
    }
    // Maps the numeric id to its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
