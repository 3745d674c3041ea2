/*
 * Inflates one layout and binds it into a holder with the root LinearLayout and one TextView
 * child. The inflate methods inflate the view, optionally add it to a parent, and then call bind.
 * bind looks the TextView up by id under the root and returns a new instance, or throws a
 * NullPointerException naming the missing id's resource.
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

public final class WefComJalterelDapingCjxmtib34ActivityUkgbca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZcugba;

  private WefComJalterelDapingCjxmtib34ActivityUkgbca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZcugba) {
    this.rootView = rootView;
    this.tvTextZcugba = tvTextZcugba;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityUkgbca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityUkgbca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the returned view, since the inflater would
    // otherwise return the parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_ukgbca0, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityUkgbca0Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zcugba;
      TextView tvTextZcugba = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZcugba == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new WefComJalterelDapingCjxmtib34ActivityUkgbca0Binding((LinearLayout) rootView,
          tvTextZcugba);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
