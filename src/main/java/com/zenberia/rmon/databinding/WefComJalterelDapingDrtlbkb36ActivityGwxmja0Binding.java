/*
 * Binds layout wef_com_jalterel_daping_drtlbkb36_activity_gwxmja0 to its LinearLayout root and its
 * single TextView. The inflate overloads both end in bind, which finds the child by id, casts the
 * root and builds the immutable holder, throwing NullPointerException with the missing id's name
 * if the child is absent.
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

public final class WefComJalterelDapingDrtlbkb36ActivityGwxmja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once and never null, since bind refuses to construct the holder when tv_text_budfmb cannot
   * be found.
   */
  @NonNull
  public final TextView tvTextBudfmb;

  private WefComJalterelDapingDrtlbkb36ActivityGwxmja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBudfmb) {
    this.rootView = rootView;
    this.tvTextBudfmb = tvTextBudfmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityGwxmja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityGwxmja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the add that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_gwxmja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDrtlbkb36ActivityGwxmja0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_budfmb;
      TextView tvTextBudfmb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBudfmb == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingDrtlbkb36ActivityGwxmja0Binding((LinearLayout) rootView,
          tvTextBudfmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecoder.prefix result with the resource name of the id whose
    // child was missing.
    throw new NullPointerException(StringDecoder.prefix("", "").concat(missingId));
  }
}
