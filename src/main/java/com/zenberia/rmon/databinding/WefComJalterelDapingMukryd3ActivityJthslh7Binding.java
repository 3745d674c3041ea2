/*
 * Gives typed access to a layout of one LinearLayout root containing one TextView. The inflate
 * overloads create the tree and then bind it; bind alone creates instances and throws when the
 * TextView cannot be found by its id.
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

public final class WefComJalterelDapingMukryd3ActivityJthslh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBtbbjn;

  private WefComJalterelDapingMukryd3ActivityJthslh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBtbbjn) {
    this.rootView = rootView;
    this.tvTextBtbbjn = tvTextBtbbjn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root comes back detached for the caller to
   * place.
   */
  @NonNull
  public static WefComJalterelDapingMukryd3ActivityJthslh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityJthslh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching; with attachToParent true, the
    // explicit addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mukryd3_activity_jthslh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityJthslh7Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_btbbjn;
      // The lookup covers the root's descendants; a null result jumps to the exception after the
      // block.
      TextView tvTextBtbbjn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBtbbjn == null) {
        break missingId;
      }

      return new WefComJalterelDapingMukryd3ActivityJthslh7Binding((LinearLayout) rootView,
          tvTextBtbbjn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is still R.id.tv_text_btbbjn here, so its full resource name ends the exception message.
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
