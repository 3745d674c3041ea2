/*
 * Inflates one layout whose root is a LinearLayout and keeps typed references to that root and its
 * single TextView. Both inflate overloads lead into bind, which finds the TextView once by id and
 * builds the immutable holder. If the child is absent, bind throws and names the missing id.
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

public final class WefComJalterelDapingQblrci8ActivityXzbbbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDmqnkr;

  private WefComJalterelDapingQblrci8ActivityXzbbbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDmqnkr) {
    this.rootView = rootView;
    this.tvTextDmqnkr = tvTextDmqnkr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityXzbbbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes the call return the layout root rather than the
   * parent. When attachToParent is true the root is added afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static WefComJalterelDapingQblrci8ActivityXzbbbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qblrci8_activity_xzbbbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityXzbbbb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dmqnkr;
      TextView tvTextDmqnkr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDmqnkr == null) {
        // Breaking out of the labeled block skips the return and reaches the throw, with id still
        // holding the id that was looked up.
        break missingId;
      }

      return new WefComJalterelDapingQblrci8ActivityXzbbbb1Binding((LinearLayout) rootView,
          tvTextDmqnkr);
    }
    // Resolves the numeric id to its full name, for example com.zenberia.rmon:id/tv_text_dmqnkr,
    // which the exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
