/*
 * Binds one layout to typed fields: its LinearLayout root and the TextView with id tv_text_ccxgwy.
 * Both inflate overloads end in bind, which is the only caller of the private constructor, so an
 * instance always holds a TextView that was found.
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

public final class WefComJalterelDapingLhogumc64ActivityDbrckf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCcxgwy;

  private WefComJalterelDapingLhogumc64ActivityDbrckf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCcxgwy) {
    this.rootView = rootView;
    this.tvTextCcxgwy = tvTextCcxgwy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingLhogumc64ActivityDbrckf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingLhogumc64ActivityDbrckf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params here. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_lhogumc64_activity_dbrckf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingLhogumc64ActivityDbrckf5Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the missing view for the
    // error path below.
    missingId: {
      id = R.id.tv_text_ccxgwy;
      TextView tvTextCcxgwy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCcxgwy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else a ClassCastException is
      // thrown here.
      return new WefComJalterelDapingLhogumc64ActivityDbrckf5Binding((LinearLayout) rootView,
          tvTextCcxgwy);
    }
    // Appends the missing view's full resource name to the StringDecoder.decode prefix to form the
    // exception message.
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
