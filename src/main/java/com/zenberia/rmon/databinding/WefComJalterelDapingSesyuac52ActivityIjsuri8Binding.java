/*
 * Wraps a layout whose root is a LinearLayout holding one TextView, and exposes both. The inflate
 * overloads build the tree, optionally add it to a parent, and pass it to bind. Bind finds the
 * TextView by id, then either creates the binding or throws with the missing id's name. The fields
 * never change once set.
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

public final class WefComJalterelDapingSesyuac52ActivityIjsuri8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIogfjc;

  private WefComJalterelDapingSesyuac52ActivityIjsuri8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIogfjc) {
    this.rootView = rootView;
    this.tvTextIogfjc = tvTextIogfjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityIjsuri8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityIjsuri8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not the parent. Bind needs that root, and attaching
    // is handled separately just after.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sesyuac52_activity_ijsuri8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityIjsuri8Binding bind(@NonNull View rootView) {
    // Leaves the block to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_iogfjc;
      TextView tvTextIogfjc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIogfjc == null) {
        break missingId;
      }

      // Runs only after the TextView was found. A root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new WefComJalterelDapingSesyuac52ActivityIjsuri8Binding((LinearLayout) rootView,
          tvTextIogfjc);
    }
    // id holds the single id that was searched for. Its resource name is appended to the decoded
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
