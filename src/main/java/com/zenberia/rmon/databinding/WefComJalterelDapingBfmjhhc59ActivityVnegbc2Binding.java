/*
 * Wraps the layout wef_com_jalterel_daping_bfmjhhc59_activity_vnegbc2, a LinearLayout with one
 * TextView, in a binding object. Control runs from either inflate overload into bind, which finds
 * the TextView by id once and hands root and child to the private constructor. Afterwards the
 * public field and getRoot give direct access without further lookups.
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

public final class WefComJalterelDapingBfmjhhc59ActivityVnegbc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXafjcy;

  private WefComJalterelDapingBfmjhhc59ActivityVnegbc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXafjcy) {
    this.rootView = rootView;
    this.tvTextXafjcy = tvTextXafjcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityVnegbc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityVnegbc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so the root can be returned and bound. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_vnegbc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBfmjhhc59ActivityVnegbc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xafjcy;
      TextView tvTextXafjcy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXafjcy == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException instead of the NullPointerException used for a missing child.
      return new WefComJalterelDapingBfmjhhc59ActivityVnegbc2Binding((LinearLayout) rootView,
          tvTextXafjcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
