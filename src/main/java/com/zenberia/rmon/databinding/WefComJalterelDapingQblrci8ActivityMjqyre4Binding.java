/*
 * Binds one LinearLayout-rooted layout to its single TextView. Both inflate overloads end in bind,
 * and bind also works on a view inflated elsewhere. bind finds the TextView, or throws a
 * NullPointerException naming the missing id when the layout does not contain it.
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

public final class WefComJalterelDapingQblrci8ActivityMjqyre4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the constructor sets this, and bind calls it only after finding the view, so the field is
   * never null.
   */
  @NonNull
  public final TextView tvTextMjxgyj;

  private WefComJalterelDapingQblrci8ActivityMjqyre4Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMjxgyj) {
    this.rootView = rootView;
    this.tvTextMjxgyj = tvTextMjxgyj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityMjqyre4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityMjqyre4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater gives the root layout params; attach is
    // false, and the addView below attaches the root if the flag is set.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qblrci8_activity_mjqyre4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityMjqyre4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_mjxgyj;
      TextView tvTextMjxgyj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMjxgyj == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new WefComJalterelDapingQblrci8ActivityMjqyre4Binding((LinearLayout) rootView,
          tvTextMjxgyj);
    }
    // Translates the int id into a resource name, which is appended to the exception message to
    // show which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
