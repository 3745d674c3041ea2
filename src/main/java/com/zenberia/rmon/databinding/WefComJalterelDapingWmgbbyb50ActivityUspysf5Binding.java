/*
 * Holds the root LinearLayout and one TextView of a single layout. The inflate overloads both
 * build the tree and finish in bind. bind finds the TextView by id and returns the binding, or
 * throws a NullPointerException that appends the missing id's resource name.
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

public final class WefComJalterelDapingWmgbbyb50ActivityUspysf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHkaisf;

  private WefComJalterelDapingWmgbbyb50ActivityUspysf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHkaisf) {
    this.rootView = rootView;
    this.tvTextHkaisf = tvTextHkaisf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityUspysf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityUspysf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent still supplies layout params for the root. Adding to the
    // parent is left to the branch below, which dereferences the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_uspysf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityUspysf5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by name below.
    int id;
    missingId: {
      id = R.id.tv_text_hkaisf;
      TextView tvTextHkaisf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHkaisf == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new WefComJalterelDapingWmgbbyb50ActivityUspysf5Binding((LinearLayout) rootView,
          tvTextHkaisf);
    }
    // Only the failed lookup reaches here, with id still set to that view's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
