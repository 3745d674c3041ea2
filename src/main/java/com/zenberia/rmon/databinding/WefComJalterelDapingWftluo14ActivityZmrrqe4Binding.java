/*
 * Gives typed access to a layout whose LinearLayout root holds one TextView. Each inflate overload
 * ends in bind, which fetches the TextView by id; a missing view makes bind throw, so a returned
 * binding has both fields non-null.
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

public final class WefComJalterelDapingWftluo14ActivityZmrrqe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFanccu;

  private WefComJalterelDapingWftluo14ActivityZmrrqe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFanccu) {
    this.rootView = rootView;
    this.tvTextFanccu = tvTextFanccu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityZmrrqe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the view is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityZmrrqe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the layout root comes back; attaching happens just
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wftluo14_activity_zmrrqe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityZmrrqe4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_fanccu;
      // A null here means the tree lacks this id; the break below skips the return and goes to the
      // throw.
      TextView tvTextFanccu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFanccu == null) {
        break missingId;
      }

      return new WefComJalterelDapingWftluo14ActivityZmrrqe4Binding((LinearLayout) rootView,
          tvTextFanccu);
    }
    // The id is resolved to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
