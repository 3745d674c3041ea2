/*
 * Holds the root LinearLayout of an inflated layout together with its single required TextView.
 * Both inflate overloads end in the three-argument form. It inflates without attaching, adds the
 * root to the parent only when asked, then calls bind. bind finds the TextView by id under the
 * root and builds the binding, or throws NullPointerException with the missing resource name.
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

public final class WefComJalterelDapingPmjzyeb30ActivityKwpgoh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTwljie;

  private WefComJalterelDapingPmjzyeb30ActivityKwpgoh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTwljie) {
    this.rootView = rootView;
    this.tvTextTwljie = tvTextTwljie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityKwpgoh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityKwpgoh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself;
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pmjzyeb30_activity_kwpgoh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingPmjzyeb30ActivityKwpgoh7Binding bind(@NonNull View rootView
      ) {
    // Leaves the block to throw below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_twljie;
      TextView tvTextTwljie = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTwljie == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a layout with another root type throws
      // ClassCastException instead of binding.
      return new WefComJalterelDapingPmjzyeb30ActivityKwpgoh7Binding((LinearLayout) rootView,
          tvTextTwljie);
    }
    // getResourceName gives the full name for the int id, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(
        missingId));
  }
}
