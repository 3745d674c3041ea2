/*
 * Binds the layout wef_com_jalterel_daping_wftluo14_activity_hrdbod3 to its LinearLayout root and
 * the TextView tv_text_cfywnp. Inflation through either overload ends in bind, which does the only
 * view lookup. A missing TextView makes bind throw NullPointerException with the id's resource
 * name instead of returning a binding.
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

public final class WefComJalterelDapingWftluo14ActivityHrdbod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from findChildViewById on R.id.tv_text_cfywnp and is non-null in every constructed
   * binding.
   */
  @NonNull
  public final TextView tvTextCfywnp;

  private WefComJalterelDapingWftluo14ActivityHrdbod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCfywnp) {
    this.rootView = rootView;
    this.tvTextCfywnp = tvTextCfywnp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityHrdbod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityHrdbod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent. The optional
    // addView attaches it before bind wraps it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wftluo14_activity_hrdbod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityHrdbod3Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking this labeled block on a miss skips construction and leaves id set for the thrown
    // message.
    missingId: {
      id = R.id.tv_text_cfywnp;
      TextView tvTextCfywnp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCfywnp == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout.
      return new WefComJalterelDapingWftluo14ActivityHrdbod3Binding((LinearLayout) rootView, tvTextCfywnp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resolved name, such as package:id/tv_text_cfywnp, to the decoded prefix.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
