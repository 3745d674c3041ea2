/*
 * Exposes a layout's LinearLayout root and its single TextView through a binding created only by
 * bind. The inflate methods inflate the resource, optionally attach it, and then call bind. If the
 * TextView cannot be found, bind throws a NullPointerException whose message carries the resource
 * name of the id that was searched for.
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

public final class WefComJalterelDapingOsfllpb41ActivityXqbefb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMaeony;

  private WefComJalterelDapingOsfllpb41ActivityXqbefb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMaeony) {
    this.rootView = rootView;
    this.tvTextMaeony = tvTextMaeony;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityXqbefb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no container and no attach, so the caller must add the root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityXqbefb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, while parent still yields layout params. The next check adds the view
    // itself, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_osfllpb41_activity_xqbefb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityXqbefb1Binding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the block so that, after break on a failed lookup, the exception message
    // can name it.
    missingId: {
      id = R.id.tv_text_maeony;
      TextView tvTextMaeony = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMaeony == null) {
        break missingId;
      }

      return new WefComJalterelDapingOsfllpb41ActivityXqbefb1Binding((LinearLayout) rootView,
          tvTextMaeony);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
