/*
 * Binds one layout, rooted in a LinearLayout, to the single TextView inside it. Both inflate
 * overloads lead to bind, which can also take a view that is already inflated. bind looks up the
 * TextView, and when the layout lacks it, throws a NullPointerException that names the id.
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

public final class WefComJalterelDapingQblrci8ActivityHrauya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned solely in the constructor, reached from bind only after the lookup succeeded, so it
   * never holds null.
   */
  @NonNull
  public final TextView tvTextObtcli;

  private WefComJalterelDapingQblrci8ActivityHrauya0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextObtcli) {
    this.rootView = rootView;
    this.tvTextObtcli = tvTextObtcli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityHrauya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityHrauya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only gives the inflater layout params for the root; attach is false here,
    // and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qblrci8_activity_hrauya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQblrci8ActivityHrauya0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_obtcli;
      TextView tvTextObtcli = ViewBindings.findChildViewById(rootView, id);
      if (tvTextObtcli == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingQblrci8ActivityHrauya0Binding((LinearLayout) rootView,
          tvTextObtcli);
    }
    // Looks up the resource name for the numeric id so the thrown message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
