/*
 * Wraps a layout whose root is a LinearLayout with a single TextView, and exposes both as typed
 * fields. The inflate overloads create the view tree and hand it to bind, which looks up the
 * TextView by id and either builds the binding or throws.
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

public final class WefComJalterelDapingWftluo14ActivityNntgqj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNlpuyo;

  private WefComJalterelDapingWftluo14ActivityNntgqj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNlpuyo) {
    this.rootView = rootView;
    this.tvTextNlpuyo = tvTextNlpuyo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityNntgqj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityNntgqj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root; the
    // lines below attach it instead, calling addView on parent, so parent cannot be null then.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wftluo14_activity_nntgqj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWftluo14ActivityNntgqj9Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_nlpuyo;
      TextView tvTextNlpuyo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNlpuyo == null) {
        break missingId;
      }

      // The cast means bind only accepts a view whose root is a LinearLayout; any other root type
      // fails with ClassCastException.
      return new WefComJalterelDapingWftluo14ActivityNntgqj9Binding((LinearLayout) rootView,
          tvTextNlpuyo);
    }
    // Reached only after the lookup failed; the message ends with the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
