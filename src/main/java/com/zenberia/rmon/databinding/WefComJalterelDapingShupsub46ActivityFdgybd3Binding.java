/*
 * Wraps one layout, a LinearLayout root holding a single TextView, in a holder whose final fields
 * are set once. Both inflate overloads build the view tree and hand it to bind, which finds the
 * TextView by id and either builds the holder or throws when the child is absent.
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

public final class WefComJalterelDapingShupsub46ActivityFdgybd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQgyuin;

  private WefComJalterelDapingShupsub46ActivityFdgybd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQgyuin) {
    this.rootView = rootView;
    this.tvTextQgyuin = tvTextQgyuin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityFdgybd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityFdgybd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_shupsub46_activity_fdgybd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityFdgybd3Binding bind(
      @NonNull View rootView) {
    int id;
    // A missing child leaves this block early, so no holder is ever built with a null view.
    missingId: {
      id = R.id.tv_text_qgyuin;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComJalterelDapingShupsub46ActivityFdgybd3Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id that was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
