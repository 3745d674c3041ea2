/*
 * Inflates one layout and binds it into a holder with the root LinearLayout and one TextView
 * child. The one-argument inflate delegates with no parent, the three-argument inflate inflates
 * and optionally attaches, and both finish in bind. bind looks up the child by id and either
 * returns a new instance or throws a NullPointerException built from that id's resource name.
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

public final class WefComJalterelDapingCjxmtib34ActivityFoqijd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFlzewi;

  private WefComJalterelDapingCjxmtib34ActivityFoqijd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFlzewi) {
    this.rootView = rootView;
    this.tvTextFlzewi = tvTextFlzewi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityFoqijd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityFoqijd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater always returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_foqijd3, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingCjxmtib34ActivityFoqijd3Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_flzewi;
      TextView tvTextFlzewi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFlzewi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new WefComJalterelDapingCjxmtib34ActivityFoqijd3Binding((LinearLayout) rootView,
          tvTextFlzewi);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
