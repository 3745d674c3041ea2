/*
 * Holds a LinearLayout root and the single TextView inside it. Callers either inflate the layout,
 * which then goes through bind, or call bind on a view they already have. In both cases the
 * TextView is looked up once by id, and a missing view stops construction with an exception
 * instead of leaving a null field.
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

public final class WefComJalterelDapingAngdgjc61ActivityAlrpze4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVbpuac;

  private WefComJalterelDapingAngdgjc61ActivityAlrpze4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVbpuac) {
    this.rootView = rootView;
    this.tvTextVbpuac = tvTextVbpuac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityAlrpze4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityAlrpze4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params without attaching it; attachToParent then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_alrpze4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityAlrpze4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vbpuac;
      TextView tvTextVbpuac = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVbpuac == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new WefComJalterelDapingAngdgjc61ActivityAlrpze4Binding((LinearLayout) rootView,
          tvTextVbpuac);
    }
    // Only the break lands here; the resource name of the missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
