/*
 * Gives typed access to the layout wef_com_jalterel_daping_bqacumb38_activity_cmriua0: a
 * LinearLayout root holding one TextView. The single-argument inflate forwards a null parent and
 * false to the full overload. The full overload inflates, attaches on request and calls bind. bind
 * looks the TextView up by id once and stores it with the root for later use through the field and
 * getRoot.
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

public final class WefComJalterelDapingBqacumb38ActivityCmriua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQpddrz;

  private WefComJalterelDapingBqacumb38ActivityCmriua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQpddrz) {
    this.rootView = rootView;
    this.tvTextQpddrz = tvTextQpddrz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityCmriua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityCmriua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this method can return the layout's root. If
    // attachToParent is true with a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_bqacumb38_activity_cmriua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityCmriua0Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null result breaks out to the throw, so the constructor only ever receives
    // a found TextView.
    missingId: {
      id = R.id.tv_text_qpddrz;
      TextView tvTextQpddrz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQpddrz == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new WefComJalterelDapingBqacumb38ActivityCmriua0Binding((LinearLayout) rootView,
          tvTextQpddrz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
