/*
 * Holds the root LinearLayout and its single TextView from one layout resource as final fields.
 * Callers reach an instance only through bind, either directly or through the inflate methods,
 * which inflate first and then call bind. A missing TextView makes bind throw a
 * NullPointerException carrying the resource name of the id it looked for.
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

public final class WefComJalterelDapingOsfllpb41ActivityVoxiya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextViauli;

  private WefComJalterelDapingOsfllpb41ActivityVoxiya0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextViauli) {
    this.rootView = rootView;
    this.tvTextViauli = tvTextViauli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityVoxiya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityVoxiya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout params at this point. When attachToParent
    // is true the view is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_osfllpb41_activity_voxiya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingOsfllpb41ActivityVoxiya0Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this block so the error path below can still name the id after break
    // exits the block.
    missingId: {
      id = R.id.tv_text_viauli;
      TextView tvTextViauli = ViewBindings.findChildViewById(rootView, id);
      if (tvTextViauli == null) {
        break missingId;
      }

      return new WefComJalterelDapingOsfllpb41ActivityVoxiya0Binding((LinearLayout) rootView,
          tvTextViauli);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
