/*
 * Gives typed access to one layout's LinearLayout root and its single TextView. inflate builds the
 * view tree, attaches it to a parent only on request, and calls bind, which finds the TextView by
 * id or throws, naming the missing resource.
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

public final class WefComJalterelDapingMukryd3ActivityMfxvrf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVnycug;

  private WefComJalterelDapingMukryd3ActivityMfxvrf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVnycug) {
    this.rootView = rootView;
    this.tvTextVnycug = tvTextVnycug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityMfxvrf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityMfxvrf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, while attaching happens by addView below, where a null
    // parent fails if attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mukryd3_activity_mfxvrf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityMfxvrf5Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_vnycug;
      TextView tvTextVnycug = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVnycug == null) {
        break missingId;
      }

      // Reached only after a successful lookup; a root of any other type than LinearLayout fails
      // this cast.
      return new WefComJalterelDapingMukryd3ActivityMfxvrf5Binding((LinearLayout) rootView,
          tvTextVnycug);
    }
    // id still holds R.id.tv_text_vnycug, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
