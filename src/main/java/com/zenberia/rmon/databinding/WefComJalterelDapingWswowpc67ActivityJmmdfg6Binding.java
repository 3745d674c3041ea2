/*
 * Presents one layout as a typed object holding its LinearLayout root and a single TextView child.
 * The two inflate overloads both delegate to bind, which can also take a tree that already exists.
 * Bind does the only lookup and throws when the TextView is missing.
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

public final class WefComJalterelDapingWswowpc67ActivityJmmdfg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null because the constructor is private and called only after a found view.
   */
  @NonNull
  public final TextView tvTextPzmrgj;

  private WefComJalterelDapingWswowpc67ActivityJmmdfg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPzmrgj) {
    this.rootView = rootView;
    this.tvTextPzmrgj = tvTextPzmrgj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityJmmdfg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives a tree that has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityJmmdfg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps layout params from parent while the addView below does the attach,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wswowpc67_activity_jmmdfg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWswowpc67ActivityJmmdfg6Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so the failure path can still read it.
    missingId: {
      id = R.id.tv_text_pzmrgj;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComJalterelDapingWswowpc67ActivityJmmdfg6Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's result followed by the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
