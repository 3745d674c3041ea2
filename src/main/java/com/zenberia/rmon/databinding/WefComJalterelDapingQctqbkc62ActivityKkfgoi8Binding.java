/*
 * Inflates one LinearLayout-rooted layout and keeps typed references to the root and its single
 * TextView. Each inflate overload passes the root to bind, which looks up the TextView once by id
 * and creates the immutable holder. A missing child makes bind throw an exception that names the
 * absent id.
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

public final class WefComJalterelDapingQctqbkc62ActivityKkfgoi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCmgmsr;

  private WefComJalterelDapingQctqbkc62ActivityKkfgoi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCmgmsr) {
    this.rootView = rootView;
    this.tvTextCmgmsr = tvTextCmgmsr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityKkfgoi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attach is false here, the inflater returns the inflated root rather than the parent.
   * When attachToParent is true the root is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityKkfgoi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_kkfgoi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityKkfgoi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cmgmsr;
      TextView tvTextCmgmsr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCmgmsr == null) {
        // Leaving the labeled block skips the return and reaches the error path, with id still at
        // the value that was searched.
        break missingId;
      }

      return new WefComJalterelDapingQctqbkc62ActivityKkfgoi8Binding((LinearLayout) rootView,
          tvTextCmgmsr);
    }
    // Resolves the id to its full name, for example com.zenberia.rmon:id/tv_text_cmgmsr, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
