/*
 * Inflates or binds a layout whose root is a LinearLayout holding a TextView, and keeps both in
 * final fields. Callers either go through inflate, which creates the views and hands them to bind,
 * or call bind directly on a view tree they already have; in both paths bind is the only place
 * that validates the tree and creates an instance.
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

public final class WefComJalterelDapingJqgabqb42ActivityYbvajb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIbxpkp;

  private WefComJalterelDapingJqgabqb42ActivityYbvajb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIbxpkp) {
    this.rootView = rootView;
    this.tvTextIbxpkp = tvTextIbxpkp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingJqgabqb42ActivityYbvajb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is attached
    // nowhere; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingJqgabqb42ActivityYbvajb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_ybvajb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingJqgabqb42ActivityYbvajb1Binding bind(
      @NonNull View rootView) {
    // Falls through to the exception with the resource name of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_ibxpkp;
      TextView tvTextIbxpkp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIbxpkp == null) {
        break missingId;
      }

      return new WefComJalterelDapingJqgabqb42ActivityYbvajb1Binding((LinearLayout) rootView,
          tvTextIbxpkp);
    }
    // getResourceName yields a name such as package:id/tv_text_ibxpkp, which is appended to the
    // value returned by StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
