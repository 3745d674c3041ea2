/*
 * Inflates one layout rooted in a LinearLayout and holds typed references to the root and its only
 * TextView. Each inflate overload finishes in bind, which finds the TextView by id a single time
 * and wraps both views in an immutable holder. If the child is absent, bind throws and names the
 * missing id.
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

public final class WefComJalterelDapingQctqbkc62ActivityJxbhuc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRlpflu;

  private WefComJalterelDapingQctqbkc62ActivityJxbhuc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRlpflu) {
    this.rootView = rootView;
    this.tvTextRlpflu = tvTextRlpflu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityJxbhuc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the return value as the layout root rather than the parent. The root is
   * added to parent only afterwards when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityJxbhuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_jxbhuc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityJxbhuc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rlpflu;
      TextView tvTextRlpflu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRlpflu == null) {
        // The break bypasses the return and lands on the throw, with id still set to the id that
        // was looked up.
        break missingId;
      }

      return new WefComJalterelDapingQctqbkc62ActivityJxbhuc2Binding((LinearLayout) rootView,
          tvTextRlpflu);
    }
    // Looks up the full resource name for the id, for example com.zenberia.rmon:id/tv_text_rlpflu,
    // and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
