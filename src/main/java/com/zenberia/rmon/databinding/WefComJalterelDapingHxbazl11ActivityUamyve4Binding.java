/*
 * Gives one object holding a LinearLayout root and its single TextView child, found by id when
 * bound. inflate creates the tree, attaches it only when asked, and passes the root to bind. bind
 * either returns a complete binding or throws naming the missing child.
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

public final class WefComJalterelDapingHxbazl11ActivityUamyve4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVjhlmj;

  private WefComJalterelDapingHxbazl11ActivityUamyve4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVjhlmj) {
    this.rootView = rootView;
    this.tvTextVjhlmj = tvTextVjhlmj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityUamyve4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityUamyve4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, while a non-null parent still sets layout
    // params. The explicit addView below attaches when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hxbazl11_activity_uamyve4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityUamyve4Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets a null lookup skip the return and reach the throw with id still set.
    missingId: {
      id = R.id.tv_text_vjhlmj;
      TextView tvTextVjhlmj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVjhlmj == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WefComJalterelDapingHxbazl11ActivityUamyve4Binding((LinearLayout) rootView,
          tvTextVjhlmj);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
              .concat(missingId));
  }
}
